/*
 * Shows, in tabs, the users who engaged with one blurb. onCreate reads the blurb id and the read
 * and share counts from the launching intent. It then sets up the toolbar, looks up the pager and
 * tab layout, and passes the three values to EngagedUsersAdapter. The tabs are linked to the pager
 * so that each tab follows a pager page. The Up button and back both close the screen with a
 * slide-out animation.
 */
package com.lorlavan.socxo.UI_Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.socxo.socialarmy.R;
import com.lorlavan.socxo.utility.Utilities;

import unnamed.EngagedUsersAdapter;

/**
 * Shows the users who read or shared a particular blurb.
 */
public class InAppEngagements extends AppCompatActivity {

    /**
     * Each instance holds its own pager reference, which initViews assigns.
     */
    private ViewPager viewPager;

    private TabLayout tabLayout;
    /**
     * Each value defaults to 0 when its extra is missing, and stays at the field default of 0 when
     * there is no intent.
     */
    private int blurbId, readCount, shareCount;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        viewPager = findViewById(R.id.vp_user_details);
        tabLayout = findViewById(R.id.tl_user_details);
    }

    /**
     * Needs initViews to have run. The values passed are the ones onCreate read from the intent
     * before this call.
     */
    private void setupAdapter() {
        EngagedUsersAdapter usersAdapter = new EngagedUsersAdapter(getSupportFragmentManager(), blurbId, readCount, shareCount);
        viewPager.setAdapter(usersAdapter);
        // setupWithViewPager builds the tabs from the adapter, so it must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up is routed through onBackPressed so it closes with the same animation.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The leaving screen slides out while the screen underneath stays still.
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engaged_user_details);
        Utilities.postPageLoadAnalytics("engaged_users_page");
        if (getIntent() != null) {
            blurbId = getIntent().getIntExtra("blurb_id", 0);
            readCount = getIntent().getIntExtra("read_count", 0);
            shareCount = getIntent().getIntExtra("share_count", 0);
        }

        setupToolbar();
        initViews();
        setupAdapter();
    }
}
