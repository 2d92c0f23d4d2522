/*
 * Runs the onboarding shown before login. onCreate loads the saved language labels, sets the
 * button and hint texts from them, and builds a three-page fragment pager with a circle indicator
 * attached. The back key moves the pager one page back, and only closes the activity from the
 * first page. The button replaces this screen with LoginActivity and finishes it. The hint opens
 * AboutUs on top of it.
 */
package com.lorlavan.socxo.UI_Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.CustomViews.CirclePageIndicator;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import unnamed.OnboardingPageFragment;

/**
 * Onboarding screen shown before login.
 */
public class GetStarted extends AppCompatActivity {

    private ViewPager viewPager;

    private Button getStartedButton;

    private CustomRegularTextView hintText;

    private PagerAdapter pagerAdapter;

    CirclePageIndicator pageIndicator;

    SocxoLoader loader;

    private LanguageLabelResponse labels;

    /**
     * Needs viewPager, which onCreate assigns first. The adapter is set on the pager before the
     * indicator is attached to it.
     */
    private void setupPager() {
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(),this);
        viewPager.setAdapter(pagerAdapter);
        pageIndicator =  findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Only from page 0 does the default back behaviour close the activity. On a later page,
        // for example page 2, back moves to page 1 instead.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstarted);
        Utilities.postPageLoadAnalytics("get_started_page");
        // The labels must be present, because their getters are called just below for the button
        // and hint texts.
        labels = LocalLangaugeUtility.getSavedLanguageLabels(GetStarted.this);
        loader = new SocxoLoader(this);
        viewPager = findViewById(R.id.getstarted_pager);
        getStartedButton = findViewById(R.id.bt_get_started);
        getStartedButton.setText(labels.getGetStartedAction());
        hintText = findViewById(R.id.tv_get_started_hint);
        hintText.setText(labels.getSXPrerequisite());
        // Must come after viewPager is looked up above, since setupPager uses it.
        setupPager();

        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent login_page = new Intent(GetStarted.this, LoginActivity.class);
                startActivity(login_page);
                // Finishing takes onboarding off the back stack, so pressing back from login does
                // not reopen it.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.no_change);
            }
        });

        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aboutUs = new Intent(GetStarted.this,AboutUs.class);
                startActivity(aboutUs);
                // No finish here, so back from AboutUs returns to this screen.
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            }
        });
    }

    /**
     * This class handles the onboarding pager's fragments.
     */
    private static class OnboardingPagerAdapter extends FragmentPagerAdapter {

        LayoutInflater inflater;

        OnboardingPagerAdapter(FragmentManager fm, Activity context) {
            // With this behaviour only the page fragment on screen is moved to the resumed state.
            // The other loaded pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Fragment getItem(int i) {
            // Builds a fresh fragment for the given position. FragmentPagerAdapter calls this only
            // when it has no fragment kept for that position.
            return new OnboardingPageFragment().forPage(i);
        }

        @Override
        public int getCount() {
            // Fixed count, so getItem receives only positions 0, 1 and 2.
            return 3;
        }
    }
}
