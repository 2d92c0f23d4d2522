/*
 * Lets the user pick or type a comment and hands it back to the calling screen as an activity
 * result. onCreate creates the loader and calls initialize, which reads the intent extras before
 * it sets up the toolbar and views, because both of those depend on enableAddComment. Tapping a
 * row in the list copies that comment into the input box, asking first if the box already holds
 * text. The done menu item checks the text against the character limit and only then returns it
 * under EXTRA_COMMENT_SELECTION. Every count goes through countCharacters, which, for the Twitter
 * share media, counts each URL at a fixed length.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.CustomViews.CustomFontEditText;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.CommentListAdapter;
import unnamed.OnCommentSelectedListener;
import unnamed.SocialShareHelper;

public class CommentSelection extends AppCompatActivity
        implements OnCommentSelectedListener {

    /**
     * Intent extra keys that readIntentExtras looks up; the launching screen must put its values
     * under these same strings.
     */
    public static String EXTRA_IS_COMING_FROM_SCHEDULE
            = "IS_COMING_FROM_SCHEDULE";
    public static String EXTRA_SHARE_MEDIA
            = "SHARE_MEDIA";
    public static String EXTRA_COMMENT_LIST
            = "COMMENT_LIST";
    public static String EXTRA_PREFILLED_COMMENT
            = "PREFILLED_COMMENT";
    public static String EXTRA_CHARACTER_COUNT
            = "CHARACTER_COUNT";
    public static String EXTRA_ENABLE_ADD_COMMENT_OPTION
            = "ENABLE_ADD_COMMENT_OPTION";

    /**
     * Key under which returnResult places the chosen comment in the result intent.
     */
    public static String EXTRA_COMMENT_SELECTION
            = "COMMENT_SELECTION";
    /**
     * Static, so the static showMessage can reach it without an instance; onDestroy clears it only
     * while it still points at this activity's own view.
     */
    private static CoordinatorLayout snackbarContainer;
    private ConstraintLayout addCommentLayout;
    private CustomFontEditText commentInput;
    private CustomRegularTextView commentCountView;
    private CustomRegularTextView helpTextView;
    private RecyclerView commentList;
    private SocxoLoader loader;

    /**
     * Stays 0 when the caller sends no limit, and then only an empty comment passes the check in
     * submitComment.
     */
    private int characterLimit = 0;
    private boolean comingFromSchedule = false;
    private boolean enableAddComment;
    private ArrayList<String> comments;
    private String shareMedia;
    private String prefilledComment;


    private void readIntentExtras() {
        if (getIntent() != null) {
            comingFromSchedule = getIntent().getBooleanExtra(EXTRA_IS_COMING_FROM_SCHEDULE, false);
            shareMedia = getIntent().getStringExtra(EXTRA_SHARE_MEDIA);
            // Null when the extra is missing; setupInitialState treats null like an empty list and
            // hides the list.
            comments = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_COMMENT_LIST);
            prefilledComment = getIntent().getStringExtra(EXTRA_PREFILLED_COMMENT);
            characterLimit = getIntent().getIntExtra(EXTRA_CHARACTER_COUNT, 0);
            enableAddComment = getIntent().getBooleanExtra(EXTRA_ENABLE_ADD_COMMENT_OPTION, false);
        }
    }

    // Toolbar Settings
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        // In add-comment mode neither the up arrow nor the title is set; onCreateOptionsMenu shows
        // the done item instead.
        if (getSupportActionBar() != null && !enableAddComment) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.comments));
        }
    }

    // Bind the controls
    private void bindViews() {
        snackbarContainer = findViewById(R.id.col_comment_selection);
        addCommentLayout = findViewById(R.id.cl_add_comment);
        addCommentLayout.setVisibility(enableAddComment ? View.VISIBLE : View.GONE);
        commentInput = findViewById(R.id.et_comment);
        commentCountView = findViewById(R.id.tv_comment_count);
        helpTextView = findViewById(R.id.tv_copy_comment_help_text);
        commentList = findViewById(R.id.rv_comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(this));
    }

    // Dismiss the Loader
    private void dismissLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    /*_____________________ Core ______________________*/

    private void initialize() {
        readIntentExtras();
        setupToolbar();
        bindViews();
        // The watcher is only attached when the input panel is visible, because it is the only
        // thing that updates the counter.
        if (enableAddComment) {
            addTextWatcher();
        }
        setupInitialState();
    }

    // Count the characters in this string
    private int countCharacters(String message) {
        int toReturn = message.length();
        if (shareMedia.equalsIgnoreCase(SocialShareHelper.twitterName)) {
            // Splits on runs of spaces, commas and newlines, so a URL followed by a comma is still
            // checked as a word on its own.
            String[] words = message.split("[ ,\n]+");
            for (String word : words) {
                if (Utilities.isUrlValid(word))
                    // Count a twitter link as TW_LINK_CHAR_LIMIT characters
                    toReturn += (Constants.TW_LINK_CHAR_LIMIT - word.length());
            }
        }
        return toReturn;
    }

    // Submit comment to previous screen
    private void submitComment() {
        String input = Objects.requireNonNull(commentInput.getText()).toString();
        // The check is inclusive, so a comment that exactly reaches the limit is accepted.
        if (countCharacters(input) <= (characterLimit)) {
            returnResult(input);
        } else {
            showMessage("Comment limit exceeded");
        }
    }

    // Hide comment list and necessary subviews
    private void hideCommentList() {
        if (enableAddComment) {
            helpTextView.setVisibility(View.GONE);
        }
        commentList.setVisibility(View.GONE);
    }

    // Setup the initial state depending on the data
    private void setupInitialState() {

        // Display comment list or hide them
        if (enableAddComment) {
            commentInput.setPressed(true);
            // Marks web URLs in the input as links; the added spans leave the text, and so the
            // count, unchanged.
            commentInput.setAutoLinkMask(Linkify.WEB_URLS);
            Linkify.addLinks(commentInput, Patterns.WEB_URL, "");
            // The counter starts at "0/limit" and is replaced with the prefilled comment's count
            // when there is one.
            commentCountView.setText("0/" + characterLimit);
            if (Utilities.isStringNotNullOrEmpty(prefilledComment)) {
                int length = countCharacters(prefilledComment);
                commentInput.setText(prefilledComment);
                // Moves the cursor to the end so that typing continues after the prefilled text.
                commentInput.setSelection(Objects.requireNonNull(commentInput.getText()).length());
                commentCountView.setText(length + "/" + characterLimit);
            }
        }
        // The list is hidden when the screen is opened from the schedule flow, even if comments
        // were passed in.
        if (comingFromSchedule || comments == null || comments.size() <= 0) {
            hideCommentList();
        } else {
            showCommentList();
        }
    }

    // Return the selected comment
    private void returnResult(String input) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COMMENT_SELECTION, input);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Add TextWatcher to the commentInput. Displays number of characters left
    private void addTextWatcher() {
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The count is taken from the plain text before Linkify adds spans, and the
                    // spans do not change its length anyway.
                    int characterCount = countCharacters(editable.toString());

                    Linkify.addLinks(editable, Patterns.WEB_URL, "");

                    // When over the limit the counter shows how far over it is as a negative
                    // number, e.g. limit 280 and count 285 show "-5", and both views turn red;
                    // otherwise it shows "count/limit" in normal colours.
                    if (characterCount > characterLimit) {

                        commentCountView.setText("" + (characterLimit - characterCount));
                        commentInput.setTextColor(getResources().getColor(R.color.red));
                        commentCountView.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        commentCountView.setText(characterCount + "/" + characterLimit);
                        commentInput.setTextColor(getResources().getColor(R.color.colorOnSurface));
                        commentCountView.setTextColor(getResources().getColor(R.color.colorOnBackground));
                    }

                }
            }
        });
    }

    // Confirm whether to replace existing comment
    private void confirmReplaceComment(final String comment) {

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);

        alertDialog.setTitle("Replace Comment");
        alertDialog.setMessage("Existing comment will be replaced with the selected comment.\nDo you wish to continue ?");

        alertDialog.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes overwrites the whole input and puts the cursor at the end; No
                        // cancels the dialog and leaves the text as it was.
                        commentInput.setText(comment);
                        commentInput.setSelection(Objects.requireNonNull(commentInput.getText()).length());
                    }
                });

        alertDialog.setNegativeButton(getString(R.string.No),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();

    }

    // Display a snackbar message
    public static void showMessage(String message) {
        // Does nothing when no container is bound, e.g. after onDestroy has cleared it.
        if (snackbarContainer == null) return;
        UiAlertUtility.showSnackBar(message, snackbarContainer);
    }

    //show comments list into comment list activity
    private void showCommentList() {
        if (enableAddComment) {
            helpTextView.setVisibility(View.VISIBLE);
        }
        commentList.setVisibility(View.VISIBLE);
        // Passes this activity as the listener, so a row tap arrives at onCommentSelected.
        CommentListAdapter commentListAdapter = new CommentListAdapter(this, comments,
                enableAddComment, this);
        commentList.setAdapter(commentListAdapter);
    }


    /*_________________________ Interfaces _________________________*/

    // When a comment in the comment list is selected
    @Override
    public void onCommentSelected(String comment) {
        // Asks before replacing only when the box already holds text; an empty box takes the
        // comment straight away.
        if (!Objects.requireNonNull(commentInput.getText()).toString().isEmpty()) {
            confirmReplaceComment(comment);
        } else {
            commentInput.setText(comment);
            commentInput.setSelection(Objects.requireNonNull(commentInput.getText()).length());
        }
    }

    /*_______________________ Lifecycle ______________________*/

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_selection);
        Utilities.postPageLoadAnalytics("blurb_comment_selection_page");
        loader = new SocxoLoader(this);
        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (enableAddComment) {
            // The done item carries btn_submit, which onOptionsItemSelected routes to
            // submitComment.
            getMenuInflater().inflate(R.menu.menu_done, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        dismissLoader();
        // Clears the shared static only if it still belongs to this instance, so a newer
        // instance's container is not dropped.
        if (snackbarContainer == findViewById(R.id.col_comment_selection)) snackbarContainer = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submitComment();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
