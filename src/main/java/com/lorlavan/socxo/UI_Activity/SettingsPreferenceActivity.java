/*
 * Hosts the settings screen as a fragment in the preference container and can swap in a
 * user-deletion fragment. The host finds the settings fragment by its tag, and that tag ties the
 * methods together: password-change and reCAPTCHA events go to the tagged SettingsFragment, and so
 * do activity results. Whenever no fragment with that tag is attached, onCreate, onResume and
 * onActivityResult add a new SettingsFragment.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.socxo.socialarmy.R;
import com.lorlavan.socxo.utility.Utilities;

import unnamed.SettingsActionListener;
import unnamed.SettingsFragment;
import unnamed.UserDeletionFragment;
import unnamed.SettingsHost;

public class SettingsPreferenceActivity extends AppCompatActivity implements SettingsActionListener, SettingsHost {

    private SettingsFragment preferenceFragment;
    String preferenceFragmentTag = "PreferenceFragment";
    String userDeletionFragmentTag = "UserDeletionFragment";

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Swaps in the deletion fragment only while the settings fragment is attached. It adds the
     * swap to the back stack so that back or showSettingsTitle returns to settings.
     * commitAllowingStateLoss lets the swap run even after the state has been saved.
     */
    @Override
    public void requestAccountDeletion() {
        if (getSupportFragmentManager().findFragmentByTag(preferenceFragmentTag) != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.preference, new UserDeletionFragment(), userDeletionFragmentTag).addToBackStack(userDeletionFragmentTag).commitAllowingStateLoss();
        }
    }

    /**
     * Pops the deletion fragment off the back stack, then shows the toolbar again with the
     * settings title.
     */
    @Override
    public void showSettingsTitle() {
        getSupportFragmentManager().popBackStack();
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setTitle(getString(R.string.settings));
        }
    }

    @Override
    public void onChangePasswordRequested(String oldPassword, String newPassword, AlertDialog recaptchaDialog) {
        // Requires the settings fragment to be attached, because a null from findFragmentByTag
        // would throw on the next call.
        preferenceFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(preferenceFragmentTag);
        preferenceFragment.changePassword(oldPassword, newPassword, recaptchaDialog);
    }

    @Override
    public void onRecaptchaReady(AlertDialog dialog) {
        preferenceFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(preferenceFragmentTag);
        preferenceFragment.onRecaptchaDialogReady(dialog);
    }

    /**
     * Results are forwarded to the settings fragment. If that fragment is missing, a new one is
     * installed and this result is not delivered to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment preferenceFragment = getSupportFragmentManager().findFragmentByTag(preferenceFragmentTag);
        if (preferenceFragment != null) {
            preferenceFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.preference, new SettingsFragment(), preferenceFragmentTag).commit();
        }

    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        Utilities.postPageLoadAnalytics("account_page");
        setupToolbar();
        // A recreated activity (after a theme change) gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.preference, new SettingsFragment(), preferenceFragmentTag).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Fragment preferenceFragment = getSupportFragmentManager().findFragmentByTag(preferenceFragmentTag);
        // Covers the case where no tagged fragment is attached on return, for example after the
        // deletion fragment replaced it without a back stack entry being popped.
        if (preferenceFragment == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.preference, new SettingsFragment(), preferenceFragmentTag).commit();
        }


    }

}
