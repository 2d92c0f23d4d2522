/*
 * Lets the user invite someone by email, with every visible text taken from the saved language
 * labels. onCreate inflates the view binding, creates the loader and loads the labels before
 * setting up the toolbar, listener and texts, since those steps read binding and labels. A click
 * on the invite button checks for internet, a non-blank email and a valid email format. sendInvite
 * then shows the loader and passes the email and comment to InviteSender. Each callback dismisses
 * the loader, then closes the screen on success, logs out on an unauthorized reply, or shows the
 * failure message.
 */
package com.lorlavan.socxo.UI_Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.Objects;

import unnamed.InviteCallback;
import unnamed.InviteSender;
import unnamed.InviteUserBinding;

/**
 * Activity to invite a user by email.
 */

public class InviteUser extends AppCompatActivity implements View.OnClickListener {

    /**
     * Loaded in onCreate before setupToolbar and bindLabels, which both read it.
     */
    private LanguageLabelResponse labels;
    private SocxoLoader loader;
    private InviteUserBinding binding;

    /**
     * Method to setup the toolbar for this activity.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(labels.getInviteTitle());
        }
    }

    /**
     * Method to attach functional buttons to listener and handler.
     */
    private void setupListeners() {
        binding.commentInput.setPressed(true);
        binding.inviteButton.setOnClickListener(this);
    }

    /**
     * Method to bind the saved labels to the ui components.
     */
    private void bindLabels() {
        binding.subtitleText.setText(labels.getInviteSubtitle());
        binding.usernameLayout.setHint(labels.getInviteUsername());
        binding.commentInput.setText(labels.getInviteCommentDefault());
        // Places the cursor at the end of the default comment so that typing appends to it. For
        // example, a 12-character default puts the cursor at position 12.
        binding.commentInput.setSelection(labels.getInviteCommentDefault().length());
        binding.inviteButton.setText(labels.getInviteAction());
    }

    /**
     * Method to handle finish that also handles "up" navigation. Also does navigation animation.
     */
    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the animation then applies to the closing
        // transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
    }

    /**
     * Method to handle onclick events for the invite activity.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Reacts only to the view whose id is btn_invite. When there is no internet, this method
        // does nothing and shows no message.
        if (i == R.id.btn_invite) {
            if (Utilities.isInternetAvailable(InviteUser.this)) {

                // Input made only of spaces counts as empty after trim. The format check below
                // receives the untrimmed text.
                if (Objects.requireNonNull(binding.emailInput.getText()).toString().trim().length()>0) {
                    if (Utilities.isEmailValid(binding.emailInput.getText().toString())) {
                        // Analytics is posted only for an email that passed both checks.
                        Utilities.postButtonClickAnalytics("invite_user_page", Constants.INVITE_BUTTON);
                        sendInvite();
                    } else {
                        Utilities.showLongMessage(InviteUser.this, labels.getInviteEmailInvalidInfo());
                    }
                } else {
                    Utilities.showLongMessage(InviteUser.this, labels.getInviteEmailRequiredInfo());
                }
            }
        }
    }

    /**
     * Sends the invite and reports the result.
     */
    private void sendInvite() {
        Utilities.showLoader(loader, InviteUser.this);
        // The email is sent exactly as typed, without trimming.
        String email = Objects.requireNonNull(binding.emailInput.getText()).toString();
        String comment = Objects.requireNonNull(binding.commentInput.getText()).toString();
        InviteSender.send(labels, InviteUser.this, email, comment, new InviteCallback() {
            @Override
            public void onSuccess() {
                Utilities.dismissLoader(loader, InviteUser.this);
                Utilities.showLongMessage(InviteUser.this, labels.getInviteSuccessInfo());
                finish();
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, InviteUser.this);
                // The loader is dismissed before logout leaves this screen.
                Utilities.doLogout(InviteUser.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, InviteUser.this);
                Utilities.showLongMessage(InviteUser.this, message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InviteUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.postPageLoadAnalytics("invite_user_page");
        loader = new SocxoLoader(this);
        labels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        setupToolbar();
        setupListeners();
        bindLabels();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
