/*
 * Lets the user share one blurb, received through intent extras, by email. On creation it shows
 * the blurb, sets up the chip-based recipient editor and requests the contact list. The contact
 * reply feeds subscribed contacts to the editor as suggestions and keeps unsubscribed ones so they
 * can be refused. The send action joins the chips into one comma-separated string and posts the
 * share. Both requests report back through the NetworkManager listener and are told apart by
 * request id. An optional comment is picked in CommentSelection and returned through
 * onActivityResult.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Contacts.Contact;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.materialChip.ChipsInput;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.BlurbViewModel;
import unnamed.ShareResponseParser;
import unnamed.UserProfileStore;

/**
 * Implements OnNetWorkListener so that both the contacts reply (request 21) and the share reply
 * (request 32) arrive in onResponse or onErrorResponse here.
 */
public class ShareByEmail extends AppCompatActivity implements NetworkManager.OnNetWorkListener {

    /**
     * Callers put a Bundle in the intent extras under this key, and that Bundle holds the
     * serialized Blurb under blurbModelKey; getBlurbFromIntent reads both levels.
     */
    public static String shareByEmailKey = "ShareByEmail";
    public static String blurbModelKey = "BLURB MODEL";
    /**
     * Static so that the static showMessage can reach it; onDestroy clears it only while it still
     * points at this activity's own layout.
     */
    private static CoordinatorLayout coordinatorLayout;
    private ChipsInput emailInput;
    /**
     * Filled from the contacts reply: subscribed contacts become editor suggestions, and
     * unsubscribed ones are checked against each typed address.
     */
    private List<Contact> subscribedContacts;
    private List<Contact> unsubscribedContacts;
    private List<Contact> contacts;
    private NetworkManager networkManager;
    private SocxoLoader loader;
    /**
     * Captured in onCreateOptionsMenu and null before the menu exists, so every use checks for
     * null first.
     */
    private MenuItem sendMenuItem;
    private CustomRegularTextView blurbCommentView, editCommentHintView;
    private SimpleDraweeView blurbImageView, contentCreatorImageView;
    private Blurb blurb;
    private TextView blurbTitleView, blurbDescriptionView, blurbCategoryView, contentCreatorNameView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_by_email);
        Utilities.postPageLoadAnalytics("share_by_email_page");
        loader = new SocxoLoader(this);
        // The listener is registered before fetchContacts so the contacts reply is delivered to
        // this activity.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        initToolbar();
        // bindViews must run before setUpEmailEditor and bindBlurb, which use the views it
        // assigns; the blurb is read from the intent before bindBlurb dereferences it.
        bindViews();
        setUpEmailEditor();
        fetchContacts();
        blurb = getBlurbFromIntent();
        bindBlurb();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share_by_email, menu);
        // The first item of menu_share_by_email is taken as the send action, which is disabled
        // while a share request is in flight.
        sendMenuItem = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.send) {
            sendEmail();
            return true;
        }
        if (id == android.R.id.home) {
            // The home arrow goes through onBackPressed so that an open suggestion list is closed
            // first instead of leaving the screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Initialize toolbar
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar can be null, so the up arrow and title are set only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Share");
        }
    }

    /**
     * Bind all the views
     */
    private void bindViews() {
        coordinatorLayout = findViewById(R.id.cl_share_by_email);
        blurbTitleView = findViewById(R.id.blurb_title);
        blurbDescriptionView = findViewById(R.id.blurb_description);
        blurbImageView = findViewById(R.id.blurb_image);
        blurbCategoryView = findViewById(R.id.blurb_category);
        blurbCommentView = findViewById(R.id.tv_blurb_comment);
        editCommentHintView = findViewById(R.id.tv_edit_comment_hint);
        contentCreatorNameView = findViewById(R.id.tv_content_creator_name);
        contentCreatorImageView = findViewById(R.id.img_content_creator);
        emailInput = findViewById(R.id.et_email);
        // The comment text and its hint both open the same comment picker.
        blurbCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentSelection();
            }
        });
        editCommentHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentSelection();
            }
        });
    }

    /**
     * Fetch all the contacts from contact service
     */
    private void fetchContacts() {
        // When offline only a snackbar is shown; the loader is not shown and no request is made.
        if (Utilities.isNetworkAvailable(this)) {
            loader.show();
            SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
            String accessToken = Utilities.getAccessTkn(this);
            try {
                // 21 is the request id that onResponse matches to parse the contact list; an
                // exception here is only printed.
                service.getContacts(accessToken, 21, networkManager, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMessage("Please check your internet connection and try again.");
        }
    }

    /**
     * Share blurb by email
     *
     * @param emails blurb receipient
     */
    private void shareBlurbByEmail(String emails) {
        if (Utilities.isNetworkAvailable(this)) {
            loader.show();
            // The NetworkManager comes from getInstance, so the listener is set again before
            // sending to make sure the share reply reaches this activity.
            networkManager.setOnNetworkListener(this);
            String accessToken = Utilities.getAccessTkn(this);
            SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
            if (blurb != null) {
                UserProfileModel profile = UserProfileStore.getUserProfile(this);
                // Subject examples: with display name "Ann" and title "Tips" it becomes "Ann
                // shared an article : Tips"; with the name but no title it is "Ann shared an
                // article"; with no name it is " : Tips", or this default when the title is also
                // null.
                String subject = "This article was shared to you";
                if (profile != null) {
                    profile = UserProfileStore.getUserProfile(this);
                    if (profile != null && profile.getUser() != null && profile.getUser().getDisplayName() != null) {
                        subject = profile.getUser().getDisplayName() + " shared an article";
                        if (blurb.getTitle() != null) {
                            subject = subject + " : " + blurb.getTitle();
                        }
                    } else {
                        if (blurb.getTitle() != null) {
                            subject = " : " + blurb.getTitle();
                        }
                    }
                } else {
                    if (blurb.getTitle() != null) {
                        subject = " : " + blurb.getTitle();
                    }
                }
                // The description prefers the blurb description, then its comment, and is
                // otherwise an empty string, the same order bindBlurb uses for display.
                String description = "";
                if (blurb.getDescription() != null && !blurb.getDescription().isEmpty()) {
                    description = blurb.getDescription();
                } else if (blurb.getComment() != null && !blurb.getComment().isEmpty()) {
                    description = blurb.getComment();
                }
                // The comment is whatever onActivityResult last placed in the comment view, or
                // empty.
                String comment = "";
                if (blurbCommentView.getText() != null && !blurbCommentView.getText().toString().isEmpty()) {
                    comment = blurbCommentView.getText().toString();
                }
                try {
                    // 32 is the request id onResponse matches as the share reply; "gmail" is
                    // passed as the share medium together with the joined recipient string.
                    service.shareByEmail(accessToken, blurb, "gmail", subject, comment, description, emails, 32, networkManager, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
                }
            }
        } else {
            // sendEmail disabled the send item before calling here, so the offline path enables it
            // again.
            if (sendMenuItem != null) {
                sendMenuItem.setEnabled(true);
            }
            showMessage("Please check your internet connection and try again.");
        }
    }

    /**
     * Set up email receipient editor
     */
    private void setUpEmailEditor() {
        // The editor's inner text field can be null, in which case no action listener is attached.
        if (emailInput.getEditText() != null) {
            emailInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done, Send and Next all commit the typed address; any other action returns
                    // false so the editor's default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT) {
                        String currentEmail = emailInput.getEditText().getText().toString().trim();
                        // The checks run in order: valid format, not an unsubscribed contact, not
                        // already a chip (both compared case-insensitively), then room left below
                        // ten chips.
                        if (Utilities.isEmailValid(currentEmail)) {
                            if (unsubscribedContacts != null && unsubscribedContacts.size() > 0) {
                                for (Contact contact : unsubscribedContacts) {
                                    if (currentEmail.equalsIgnoreCase(contact.getEmail())) {
                                        showMessage("User unsubscribed from receiving content from this service");
                                        return true;
                                    }
                                }
                            }
                            List<Contact> selectedEmailList = emailInput.getSelectedChipList();
                            if (selectedEmailList != null && selectedEmailList.size() > 0) {
                                for (Contact contact : selectedEmailList) {
                                    if (currentEmail.equalsIgnoreCase(contact.getEmail())) {
                                        showMessage("Email already entered");
                                        return true;
                                    }
                                }
                                // With 9 chips a tenth is still added; with 10 chips an eleventh
                                // is refused.
                                if (selectedEmailList.size() < 10) {
                                    emailInput.addChip(new Contact(currentEmail));
                                } else {
                                    showMessage("Maximum of 10 emails permitted.");
                                }
                            } else {
                                emailInput.addChip(new Contact(currentEmail));
                            }
                        } else {
                            showMessage("Invalid Email address");
                        }
                        // True is returned for every handled action, accepted or refused, so the
                        // editor does not also run its default action.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Validate and process email sending
     */
    private void sendEmail() {
        List<Contact> emails = emailInput.getSelectedChipList();
        if (null != emails && emails.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (Contact contact : emails) {
                builder.append(contact.getEmail().trim());
                builder.append(", ");
            }
            String emailString = trimTrailingSeparator(builder.toString());
            if (sendMenuItem != null) {
                // Send is disabled before the request so repeated taps don't send again; the
                // offline, failed-status and error paths enable it again.
                sendMenuItem.setEnabled(false);
            }
            shareBlurbByEmail(emailString);

        } else if (emailInput != null && emailInput.getEditText() != null && !emailInput.getEditText().getText().toString().isEmpty()) {
            showMessage("Invalid Email address");
        } else {
            showMessage("Email is required");
        }
    }

    /**
     * Trim extra characters in the email string
     *
     * @param value email string
     * @return normalised email string
     */
    private String trimTrailingSeparator(String value) {
        if (null != value && value.length() > 1 && value.charAt(value.length() - 1) == ' ' && value.charAt(value.length() - 2) == ',') {
            value = value.substring(0, value.length() - 2);
        } else if (null != value && value.length() > 0 && value.charAt(value.length() - 1) == ',') {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * Check subscription
     *
     * @param c contact object
     * @return true if subscribed
     */
    private static boolean isSubscribed(Contact c) {
        // Used as a stream filter in onResponse to build subscribedContacts; isUnsubscribed is its
        // negation and builds the other list.
        return !c.getIsUnSubscribed();
    }

    /**
     * Check subscription
     *
     * @param c contact object
     * @return true if unsubscribed
     */
    private static boolean isUnsubscribed(Contact c) {
        return c.getIsUnSubscribed();
    }

    /**
     * Handle comment section
     */
    private void openCommentSelection() {
        // The picker gets the email medium, the email character limit, the blurb's own comments
        // and the current comment as the prefilled value.
        Intent intent = new Intent(this, CommentSelection.class);
        intent.putExtra(CommentSelection.EXTRA_SHARE_MEDIA, Constants.GMAIL);
        intent.putExtra(CommentSelection.EXTRA_CHARACTER_COUNT, Constants.EMAIL_CHAR_LIMIT);
        intent.putExtra(CommentSelection.EXTRA_COMMENT_LIST, blurb.getBlurbComments());
        intent.putExtra(CommentSelection.EXTRA_PREFILLED_COMMENT, blurbCommentView.getText().toString());
        intent.putExtra(CommentSelection.EXTRA_ENABLE_ADD_COMMENT_OPTION, true);
        // Request code 115 is the one onActivityResult matches to read the chosen comment.
        startActivityForResult(intent, 115);
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 115 is handled: a non-empty selection is shown with the
        // edit hint visible, and an empty one clears the comment and hides the hint.
        if (resultCode == RESULT_OK) {
            if (requestCode == 115) {
                String commentToadd = data.getStringExtra(CommentSelection.EXTRA_COMMENT_SELECTION);
                if (Utilities.isStringNotNullOrEmpty(commentToadd)) {
                    blurbCommentView.setText(commentToadd);
                    editCommentHintView.setVisibility(View.VISIBLE);
                } else {
                    blurbCommentView.setText("");
                    editCommentHintView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the blurb from the server reply to the caller under the key "blurb" with RESULT_OK;
     * a null blurb leaves the result unset.
     */
    private void setSharedResult(Blurb share) {
        if (share != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("blurb", share);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses a visible suggestion list and only leaves the screen when none is
        // shown.
        if (emailInput.getEditText().getFilterableListView() != null && emailInput.getEditText().getFilterableListView().isShown()) {
            emailInput.getEditText().getFilterableListView().dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is static, so it is cleared only while it still holds this instance's layout;
        // a layout assigned by a newer instance is left in place.
        if (coordinatorLayout == findViewById(R.id.cl_share_by_email)) coordinatorLayout = null;
        super.onDestroy();
    }

    /**
     * Show messages through snackbar in this window
     *
     * @param messageToShow message to display
     */
    public static void showMessage(String messageToShow) {
        // With no layout registered the message is dropped.
        if (coordinatorLayout == null) return;
        UiAlertUtility.showSnackBar(messageToShow, coordinatorLayout);
    }

    /**
     * Bind blurb details
     */
    public void bindBlurb() {
        if (blurb.getImageUrl() != null && blurb.getImageUrl().contains("#")) {
            UIDataBindHelper.setViewVisibility(blurbImageView, true);
            String[] items = blurb.getImageUrl().split("#");
            if (items.length > 1) {
                UIDataBindHelper.setFrescoImage(items[1], blurbImageView);
            }
        } else if (blurb.getImageUrl() != null) {
            UIDataBindHelper.setViewVisibility(blurbImageView, true);
            UIDataBindHelper.setFrescoImage(blurb.getImageUrl(), blurbImageView);
        } else {
            // A null image URL hides the image view.
            UIDataBindHelper.setViewVisibility(blurbImageView, false);
        }
        UIDataBindHelper.setTextViewText(blurb.getTitle(), blurbTitleView);

        if (blurb.getDescription() != null && !blurb.getDescription().isEmpty()) {
            UIDataBindHelper.setTextViewText(blurb.getDescription(), blurbDescriptionView);
        } else if (blurb.getComment() != null) {
            UIDataBindHelper.setTextViewText(blurb.getComment(), blurbDescriptionView);
        }

        UIDataBindHelper.setTextViewText(blurb.getCategoryName(), blurbCategoryView);
        // The author's name and picture are bound only when present, and the picture uses the
        // default user image as its placeholder.
        if (blurb.getAuthor() != null && blurb.getAuthor().getName() != null) {
            UIDataBindHelper.setTextViewText(blurb.getAuthor().getName(), contentCreatorNameView);
        }
        if (blurb.getAuthor() != null && blurb.getAuthor().getPictureUrl() != null) {
            UIDataBindHelper.setFrescoImage(blurb.getAuthor().getPictureUrl(), contentCreatorImageView, R.drawable.user_default_image);
        }
    }

    /**
     * Get blurb model from the intent
     *
     * @return blurb model
     */
    public Blurb getBlurbFromIntent() {
        // Without the nested extra an empty Blurb is returned; with it, the object stored under
        // blurbModelKey is returned, which is null if that key is absent.
        Blurb blurb = new Blurb();
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get(shareByEmailKey) != null) {
            Bundle arguments = getIntent().getExtras().getBundle(shareByEmailKey);
            blurb = (Blurb) arguments.getSerializable(blurbModelKey);
        }
        return blurb;
    }

    @Override
    public void onResponse(Object response, int executionCode, int requestId) {
        if (requestId == 32) {
            if (!isFinishing() && loader != null && loader.isShowing()) {
                loader.dismiss();
            }
            ExternalPostResponse shareResponse = ShareResponseParser.parseExternalPostResponse(response.toString());
            // Only status 1000 counts as success. It updates the stored blurb, returns it to the
            // caller and closes the screen. Any other status re-enables send and shows a message.
            if (shareResponse.getStatus() == 1000) {
                Utilities.showShortMessage(this, "Blurb shared successfully");
                BlurbViewModel mBlurbViewModel = new BlurbViewModel(getApplication());
                mBlurbViewModel.updateBlurb(shareResponse.getBlurb());
                // The result is set before finish so the calling screen receives the updated
                // blurb.
                setSharedResult(shareResponse.getBlurb());
                finish();
            } else {
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(true);
                }
                showMessage("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
            }
        } else if (requestId == 21) {
            if (!isFinishing() && loader != null && loader.isShowing()) {
                loader.dismiss();
            }
            // Reply to request 21; when the parsed list is null or empty, neither split list is
            // built and the editor gets no suggestions.
            contacts = ShareResponseParser.parseContactsResponse(response.toString()).getContacts();
            if (contacts != null && contacts.size() > 0) {
                subscribedContacts = contacts.stream().filter(ShareByEmail::isSubscribed).collect(Collectors.toList());
                unsubscribedContacts = contacts.stream().filter(ShareByEmail::isUnsubscribed).collect(Collectors.toList());
                if (subscribedContacts != null && subscribedContacts.size() > 0) {
                    // Only subscribed contacts are offered as suggestions; unsubscribed ones stay
                    // in their own list so the editor can refuse them when typed.
                    emailInput.setFilterableList(subscribedContacts);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are not told apart by request, so the loader is dismissed and send is enabled
        // again after a failure of either request.
        if (!isFinishing() && loader != null && loader.isShowing()) {
            loader.dismiss();
        }
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(true);
        }
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", "" + error);
        // Status routing: 500 shows a generic posting message, 401 logs the user out, and any
        // other status shows the message parsed from the response body; an error without a
        // response body is only logged.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            int error_code = error.networkResponse.statusCode;
            if (error_code == 500) {
                showMessage("Posting failed. Please try again. If problem persists, Please contact your admin");
            } else if (error_code == 401) {
                Utilities.doLogout(this);
            } else {
                try {
                    String response;
                    response = new String(error.networkResponse.data);
                    showMessage(CommonHelper.getCommonResponse(response).getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
