package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.Utilities;

/**
 * The launcher. A logged-in user goes to the main screen, or to the blurb that a notification
 * names; otherwise the first start of this version shows the onboarding, and later starts the
 * login.
 */
public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.initializeFresco(getApplicationContext());
        Intent next;
        int blurbId = getIntent().getIntExtra(Constants.BLURB_ID, 0);
        if (Utilities.getBooleanSharedPreference(this, Constants.SHARED_PREF_IS_LOGGED_IN)) {
            if (blurbId != 0) {
                next = new Intent(this, BlurbDetail.class);
                next.putExtra(Constants.BLURB_ID, blurbId);
                next.putExtra("is_coming_from_splash", true);
            } else
                next = new Intent(this, MainActivity.class);
        } else if (!Utilities.getBooleanSharedPreference(this, Utilities.getCurrentAppVersion(this))) {
            Utilities.setBooleanSharedPreference(this, Utilities.getCurrentAppVersion(this), true);
            next = new Intent(this, GetStarted.class);
        } else
            next = new Intent(this, LoginActivity.class);
        startActivity(next);
        finish();
    }
}
