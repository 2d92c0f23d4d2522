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

/**
 * Hosts SettingsFragment under preferenceFragmentTag and opens UserDeletionFragment under
 * userDeletionFragmentTag.
 */
public class SettingsPreferenceActivity extends AppCompatActivity implements SettingsActionListener, SettingsHost {

    private SettingsFragment preferenceFragment;
    String preferenceFragmentTag = "PreferenceFragment";
    String userDeletionFragmentTag = "UserDeletionFragment";

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().t(true);
        }
    }

    @Override
    public void showUserDeletion() {
        // The deletion screen is opened only when the settings fragment under
        // preferenceFragmentTag is present.
        if (getSupportFragmentManager().i0(preferenceFragmentTag) != null) {
            getSupportFragmentManager().n().q(R.id.preference, new UserDeletionFragment(), userDeletionFragmentTag).g(userDeletionFragmentTag).i();
        }
    }

    @Override
    public void showSettingsTitle() {
        getSupportFragmentManager().X0();
        if (getSupportActionBar() != null) {
            getSupportActionBar().z();
            getSupportActionBar().x(getString(R.string.settings));
        }
    }

    @Override
    public void onChangePasswordRequested(String oldPassword, String newPassword, AlertDialog recaptchaDialog) {
        // Fetched again on each call instead of being kept from onCreate, so it is whichever
        // fragment is currently registered under the tag.
        preferenceFragment = (SettingsFragment) getSupportFragmentManager().i0(preferenceFragmentTag);
        preferenceFragment.changePassword(oldPassword, newPassword, recaptchaDialog);
    }

    @Override
    public void onRecaptchaReady(AlertDialog dialog) {
        preferenceFragment = (SettingsFragment) getSupportFragmentManager().i0(preferenceFragmentTag);
        preferenceFragment.onRecaptchaDialogReady(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the settings fragment. If it is gone, a new SettingsFragment is
        // put back under its tag.
        Fragment preferenceFragment = getSupportFragmentManager().i0(preferenceFragmentTag);
        if (preferenceFragment != null) {
            preferenceFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            getSupportFragmentManager().n().q(R.id.preference, new SettingsFragment(), preferenceFragmentTag).h();
        }

    }

    @Override
    public void onBackPressed() {
        // The transition is set before super so it applies to this back navigation.
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        Utilities.postPageLoadAnalytics("account_page");
        setupToolbar();
        getSupportFragmentManager().n().q(R.id.preference, new SettingsFragment(), preferenceFragmentTag).h();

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
        Fragment preferenceFragment = getSupportFragmentManager().i0(preferenceFragmentTag);
        // Restores the settings fragment if it is gone when the activity resumes.
        if (preferenceFragment == null) {
            getSupportFragmentManager().n().q(R.id.preference, new SettingsFragment(), preferenceFragmentTag).h();
        }


    }

}
