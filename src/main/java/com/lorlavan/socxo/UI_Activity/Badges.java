/*
 * Shows earned and available badges in two tabs, with the title taken from saved language labels.
 * BadgesTabsPagerAdapter supplies the tab pages. Data loading runs through the two BadgesHost
 * methods: each shows the loader, calls BadgesRepository and passes the result into the adapter.
 * The labels are read first in onCreate, because both the toolbar title and the adapter take them.
 */
package com.lorlavan.socxo.UI_Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Datum;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;

import unnamed.ActivityBadgesBinding;
import unnamed.AvailableBadgesCallback;
import unnamed.BadgesHost;
import unnamed.BadgesRepository;
import unnamed.BadgesTabsPagerAdapter;
import unnamed.EarnedBadgesCallback;

public class Badges extends AppCompatActivity implements BadgesHost {

    private ActivityBadgesBinding binding;
    private SocxoLoader loader;
    private BadgesTabsPagerAdapter pagerAdapter;
    private LanguageLabelResponse languageLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBadgesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.postPageLoadAnalytics("badge_list_page");
        // Must run before setupToolbar and setupViewPager, which both read the labels.
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        setupToolbar();
        loader = new SocxoLoader(this);
        setupViewPager();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.getRoot());
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(languageLabels.getBadgeTitle());
        }
    }

    private void setupViewPager() {
        pagerAdapter = new BadgesTabsPagerAdapter(getSupportFragmentManager(),languageLabels);
        binding.viewPager.setAdapter(pagerAdapter);
        // Links the tab strip to the pager, so each adapter page gets a tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with the slide-out exit animation.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    /**
     * Success, failure and session expiry dismiss the loader. Session expiry then logs out.
     */
    @Override
    public void loadEarnedBadges() {
        Utilities.showLoader(loader, this);
        BadgesRepository.fetchEarnedBadges(languageLabels, this, new EarnedBadgesCallback() {
            @Override
            public void onEarnedBadgesLoaded(List<Userbadge> list) {
                Utilities.dismissLoader(loader, Badges.this);
                // The adapter receives the earned list only after the loader is dismissed.
                pagerAdapter.setEarnedBadges(list);
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, Badges.this);
                Utilities.doLogout(Badges.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, Badges.this);
                Utilities.showLongMessage(Badges.this, message);
            }
        });
    }

    @Override
    public void loadAvailableBadges() {
        Utilities.showLoader(loader, this);
        BadgesRepository.fetchAvailableBadges(languageLabels, this, new AvailableBadgesCallback() {
            @Override
            public void onAvailableBadgesLoaded(List<Userbadge> list, List<Datum> list1) {
                Utilities.dismissLoader(loader, Badges.this);
                pagerAdapter.setAvailableBadges(list, list1);
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, Badges.this);
                // A session expiry dismisses the loader and then logs out, as in the earned-badges
                // request.
                Utilities.doLogout(Badges.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, Badges.this);
                Utilities.showLongMessage(Badges.this, message);
            }
        });
    }
}
