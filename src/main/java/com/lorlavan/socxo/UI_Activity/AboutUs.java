/*
 * About screen showing the stored organization name and logo, localized link labels and a version
 * line. Tapping the privacy policy or terms link logs an analytics event and opens the page in a
 * custom Chrome tab. onCreate loads the localized labels before setupToolbar and populateTexts,
 * which both read them.
 */
package com.lorlavan.socxo.UI_Activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;

import unnamed.AboutUsBinding;

public class AboutUs extends AppCompatActivity implements View.OnClickListener {
    private AboutUsBinding binding;
    /**
     * Loaded once in onCreate; setupToolbar and populateTexts dereference it, so they must run
     * after it is set.
     */
    private LanguageLabelResponse labels;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.postPageLoadAnalytics("about_page");
        labels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        setupToolbar();
        setupClickListeners();
        populateTexts();
        String name = Utilities.getStringSharedPreference(this,"organization");
        String companyLogoUrl=Utilities.getStringSharedPreference(this, Constants.SHARED_PREF_COMPANY_LOGO);
        if (!TextUtils.isEmpty(companyLogoUrl)) {
            PipelineDraweeControllerBuilder draweeController = Fresco.newDraweeControllerBuilder();
            Uri imageUri = Uri.parse(companyLogoUrl);
            draweeController.setUri(imageUri);
            draweeController.setLowResImageRequest(ImageRequest.fromUri(imageUri));
            draweeController.setCallerContext(imageUri);
            // The logo view loads the saved URL itself through setImageURI.
            binding.logo.setImageURI(imageUri);
        }else{
            // Without a saved logo URL, the app's launcher foreground is shown through a resource
            // URI.
            ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.ic_launcher_foreground).build();
            binding.logo.setImageURI(request.getSourceUri());
        }
        // A missing or empty organization name hides the title instead of leaving a blank line.
        if(!TextUtils.isEmpty(name)){
            binding.title.setText(name);
        }else{
            binding.title.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void populateTexts() {

        binding.privacyPolicy.setText(labels.getAboutPrivacyPolicy());
        binding.termsAndConditions.setText(labels.getAboutTerms());
        // The version is a fixed literal appended after the localized label with one space; for a
        // label "Version" it reads "Version 23.10.20".
        binding.version.setText(labels.getAboutVersion() +" "+ "23.10.20");

    }

    private void setupClickListeners() {
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsAndConditions.setOnClickListener(this);

    }

    private void setupToolbar() {
        setSupportActionBar(binding.header.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(labels.getAboutTitle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed so it plays the same exit animation as
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed so the custom transition applies to this finishing
        // activity, keeping the screen below still while this one slides out to the right.
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_policy:
                // The event uses the same "about_page" name as the page-load event and is sent
                // before the link opens.
                Utilities.postButtonClickAnalytics(
                        "about_page",
                        Constants.PRIVACY_POLICY
                );
                Utilities.openUrlInCustomChromeTab(Constants.PRIVACY_POLICY_LINK, AboutUs.this);
                break;

            case R.id.terms_and_conditions:
                Utilities.postButtonClickAnalytics(
                        "about_page",
                        Constants.TERMS_AND_CONDITIONS
                );
                Utilities.openUrlInCustomChromeTab(Constants.TERMS_AND_CONDITIONS_LINK, AboutUs.this);
                break;
        }
    }

}
