package unnamed;

import static com.lorlavan.socxo.utility.Utilities.dismissLoader;
import static com.lorlavan.socxo.utility.Utilities.doLogout;
import static com.lorlavan.socxo.utility.Utilities.enableView;
import static com.lorlavan.socxo.utility.Utilities.enableVisibility;
import static com.lorlavan.socxo.utility.Utilities.isInternetAvailable;
import static com.lorlavan.socxo.utility.Utilities.isPermissionGranted;
import static com.lorlavan.socxo.utility.Utilities.isViewEnabled;
import static com.lorlavan.socxo.utility.Utilities.isViewVisible;
import static com.lorlavan.socxo.utility.Utilities.showGotoSettingsAlert;
import static com.lorlavan.socxo.utility.Utilities.showLoader;
import static com.lorlavan.socxo.utility.Utilities.showLongMessage;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AdminList.AdminTeam;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.model.BlurbPreviewModel;
import com.lorlavan.socxo.utility.Base64Custom;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class SuggestBlurbFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the admin-list and preview callbacks can
     * see that the view is gone before they touch it.
     */
    private SuggestBinding binding;
    /**
     * Never created here; it is only injected through setPresenter, so the pickers, submit and
     * video update all depend on that call.
     */
    private SuggestPresenter presenter;
    private SocxoLoader loader;
    private LanguageLabelResponse labels;

    /**
     * Stays null until the server returns a non-empty list, and the admin section is offered only
     * while this list has entries and suggest is on.
     */
    private List<AdminTeam> adminTeams = null;
    private AlertDialog alertDialog;
    /**
     * Assigned together with selectedAdminIndex in onAdminSelected, and showSelectedAdmin treats
     * an admin as chosen only when both are set.
     */
    private AdminTeam selectedAdmin = null;
    /**
     * Replaced wholesale by a fetched link preview, or by a fresh instance for image and text
     * posts, then filled in just before submitPost.
     */
    private BlurbPreviewModel blurbPreview;
    /**
     * Last picked image, decoded; prepareBlurbPreview encodes it into the model, and a new link
     * preview clears it so an older pick is not attached to that link.
     */
    private Bitmap selectedBitmap = null;
    private Uri imageUri;
    /**
     * Stays 0 until a chosen admin with a non-null user id is shown, and is sent with every
     * submission.
     */
    private int adminUserId = 0;
    /**
     * -1 means no admin chosen yet; the picker adapter receives it so it can mark the current
     * choice.
     */
    private int selectedAdminIndex = -1;
    /**
     * Comment length as of the last edit, read by confirmDiscard to decide whether to ask before
     * closing.
     */
    private int textLength = 0;
    // 1000 means the previewed URL is not a duplicate
    private int errorCode = 1000;
    /**
     * videoUri and mediaName are stored by showVideoPreview and handed to presenter.updateBlurb
     * when a video blurb is submitted.
     */
    private Uri videoUri;
    private String mediaName;
    /**
     * Set when the link-preview image is tapped, so the next picked image replaces that thumbnail
     * instead of opening the standalone image preview.
     */
    private boolean awaitingThumbnail = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onOptionsItemSelected receive the toolbar's up arrow.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Loaded first because both server calls, for admin teams and for link previews, take
        // these labels.
        labels = LocalLangaugeUtility.getSavedLanguageLabels(getContext());
        binding = SuggestBinding.inflate(inflater, container, false);
        setupToolbar();
        loader = new SocxoLoader(getContext());
        // Admins are fetched only when this preference is true; otherwise adminTeams stays null
        // and the admin section never appears.
        loadAdminTeams(Utilities.getBooleanSharedPreference(getContext(), "is_send_content_to_admin"));
        // Runs after inflation and toolbar setup because it wires listeners on the binding and
        // runs the initial toggle checks.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves exactly like the system back action.
            requireActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        MaterialToolbar toolbar = binding.toolbarBinding.getRoot();
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            requireActivity().setTitle(getString(R.string.title_activity_suggest_blurb));
        }
    }

    private void setupViews() {

        // The saved company logo is drawn on the suggest toggle; with no saved logo, the launcher
        // icon is loaded through a resource request URI.
        String logoUrl = Utilities.getStringSharedPreference(getContext(), Constants.SHARED_PREF_COMPANY_LOGO);
        if (!TextUtils.isEmpty(logoUrl)) {
            binding.shareToggles.suggestToggle.setImageURI(Uri.parse(logoUrl));
        } else {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.ic_launcher).build();
            binding.shareToggles.suggestToggle.setImageURI(imageRequest.getSourceUri());
        }

        setupTextWatcher();
        binding.resetButton.setOnClickListener(this::onResetClick);
        binding.shareCounters.imageButton.setOnClickListener(this::onImageClick);
        binding.shareCounters.videoButton.setOnClickListener(this::onVideoClick);
        binding.shareToggles.suggestToggle.setOnClickListener(this::onSuggestClick);
        binding.shareToggles.twitterToggle.setOnClickListener(this::onTwitterClick);
        binding.shareToggles.linkedInToggle.setOnClickListener(this::onLinkedInClick);

        // With showMessages false, each check turns its toggle off if it is already on, or on when
        // all its conditions hold, and stays silent when a condition fails.
        checkSuggestShare(false);
        checkTwitterShare(false);
        checkLinkedInShare(false);
        // Shows the comment input and makes each counter's enabled state match its toggle.
        setMediaSectionEnabled(true);
    }

    private void showSelectedAdmin() {

        // An admin counts as chosen only when both the model and its index are set; otherwise the
        // "select admin" prompt is shown instead.
        if (selectedAdmin != null && selectedAdminIndex >= 0) {

            Utilities.enableVisibility(binding.adminSection.clSelectedAdmin, true);
            Utilities.enableVisibility(binding.adminSection.tvSelectAdmin, false);

            // A null user id keeps the previous adminUserId, which starts at 0.
            if (selectedAdmin.getUserId() != null)
                adminUserId = selectedAdmin.getUserId();

            if (selectedAdmin.getDisplayName() != null)
                binding.adminSection.tvAdminName.setText(selectedAdmin.getDisplayName());

            if (selectedAdmin.getTeamName() != null)
                binding.adminSection.tvAdminTeam.setText(selectedAdmin.getTeamName());

            // Falls back to the bundled default avatar when the admin has no image URL.
            if (selectedAdmin.getUserImageUrl() != null)
                binding.adminSection.sdvAdminDp.setImageURI(Uri.parse(selectedAdmin.getUserImageUrl()));
            else
                binding.adminSection.sdvAdminDp.setImageResource(R.drawable.user_default_image);

        } else {
            Utilities.enableVisibility(binding.adminSection.tvSelectAdmin, true);
            Utilities.enableVisibility(binding.adminSection.clSelectedAdmin, false);
        }
    }

    private void loadAdminTeams(boolean enableAdminSelection) {
        if (enableAdminSelection)
            SuggestApi.fetchAdminTeams(labels, getContext(), new AdminListCallback() {
                @Override
                public void onAdminTeamsLoaded(List<AdminTeam> adminTeamList) {
                    // A null or empty list leaves adminTeams unchanged, so the admin section stays
                    // hidden.
                    if (adminTeamList != null && adminTeamList.size() > 0) {
                        adminTeams = adminTeamList;
                        if (binding != null)
                            updateAdminButton(isViewEnabled(binding.shareToggles.suggestToggle));
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A detached fragment has no activity, so the failure message is dropped.
                    if (getActivity() == null) return;
                    showLongMessage(getContext(), message);
                }

                @Override
                public void onUnauthorized() {
                    if (getActivity() == null) return;
                    // An unauthorized response logs the user out instead of showing an error.
                    Utilities.doLogout(requireActivity());
                }
            });
    }

    // Toggle operations - directly modifying UI

    private void updateSuggestToggle(boolean checked) {
        // The counter is enabled together with the toggle, the admin section follows suggest as
        // long as admins are loaded, and the action button is recomputed after every toggle
        // change.
        enableView(binding.shareToggles.suggestToggle, checked);
        enableView(binding.shareCounters.suggestCount, checked);
        boolean showAdmin = checked && (adminTeams != null && adminTeams.size() > 0);
        updateAdminButton(showAdmin);
        updateSubmitButton();
    }

    private void updateTwitterToggle(boolean checked) {
        enableView(binding.shareToggles.twitterToggle, checked);
        enableView(binding.shareCounters.twitterCount, checked);
        updateSubmitButton();
    }

    private void updateLinkedInToggle(boolean checked) {
        enableView(binding.shareToggles.linkedInToggle, checked);
        enableView(binding.shareCounters.linkedInCount, checked);
        updateSubmitButton();
    }


    private void onResetClick(@NonNull View view) {
        clearSelectedMedia();
    }

    private void onSuggestClick(@NonNull View view) {
        checkSuggestShare(true);
    }

    private void onTwitterClick(@NonNull View view) {
        checkTwitterShare(true);
    }

    private void onLinkedInClick(@NonNull View view) {
        checkLinkedInShare(true);
    }

    private void onAdminClick(@NonNull View view) {
        showAdminPicker();
    }

    private void onNextClick(@NonNull View view) {
        onNextClicked();
    }

    private void onNoShareSelected(@NonNull View view) {
        Utilities.showLongMessage(getContext(), "Select Suggest or at least one Share option to continue.");
    }

    /**
     * For a link preview the description is cleared; for a video the title is copied back into the
     * comment, since showVideoPreview moved the comment into the title and hid the input.
     */
    private void clearSelectedMedia() {
        if (isViewVisible(binding.blurbSection.blurbImage)) {
            binding.blurbSection.blurbDescription.setText("");
        } else if (isViewVisible(binding.blurbSection.videoThumbnail)) {
            binding.commentInput.setText(binding.blurbSection.blurbTitle.getText());
        }
        enableVisibility(binding.mediaLayout, false);
        imageUri = null;
        // Hiding the media layout and showing the input again re-enables URL detection in the text
        // watcher.
        setMediaSectionEnabled(true);
    }

    private void onImageClick(@NonNull View view) {
        showImagePickerDialog();
    }


    private void onVideoClick(@NonNull View view) {
        showVideoPickerDialog();
    }

    private void onImageFullScreen(Uri imageUri, View view) {
        Utilities.showImageInFullScreen(imageUri.toString(), requireActivity());
    }

    private void onVideoFullScreen(Uri videoUri, View view) {
        Utilities.showVideoInFullScreen(videoUri.toString(), requireActivity());
    }

    private void onThumbnailClick(@NonNull View view) {
        // The pick result arrives later through onImageSelected, which reads this flag and clears
        // it.
        showImagePickerDialog();
        awaitingThumbnail = true;
    }

    private void setupTextWatcher() {
        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A URL preview is attempted only when the last typed character is a space,
                // newline or comma and no media is shown, so an existing preview or picked media
                // is never replaced by typing.
                if (!s.toString().isEmpty()) {
                    String lastChar = s.toString().substring(s.length() - 1);
                    if ((lastChar.equals(" ") || lastChar.equals("\n") || lastChar.equals(",")) && !isViewVisible(binding.mediaLayout)) {
                        suggestUrlFromInput();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    textLength = s.toString().length();
                    // Twitter's count weighs each URL as a fixed link length, while LinkedIn and
                    // suggest use the raw text length.
                    int twitterLength = countCharsWithLinks(s.toString());
                    binding.shareCounters.twitterCount.setText(twitterLength + "/280");
                    binding.shareCounters.linkedInCount.setText(textLength + "/1250");
                    binding.shareCounters.suggestCount.setText(textLength + "/2000");

                    // Going over 280 turns Twitter off and shows the message only if it was on;
                    // the counter stays red until the text shrinks, and the toggle does not turn
                    // itself back on.
                    if (twitterLength > 280) {
                        if (isViewEnabled(binding.shareToggles.twitterToggle)) {
                            updateTwitterToggle(false);
                            Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                        }
                        binding.shareCounters.twitterCount.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.shareCounters.twitterCount.setTextColor(getResources().getColor(R.color.colorGrey));
                    }
                    // LinkedIn allows up to 1250 raw characters; 1251 turns it off and colours its
                    // counter red.
                    if (s.length() > 1250) {
                        if (isViewEnabled(binding.shareToggles.linkedInToggle)) {
                            updateLinkedInToggle(false);
                            Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                        }
                        binding.shareCounters.linkedInCount.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.shareCounters.linkedInCount.setTextColor(getResources().getColor(R.color.colorGrey));
                    }

                    // Suggest allows up to 2000 raw characters and reacts in the same way as the
                    // other two.
                    if (s.length() > 2000) {
                        if (isViewEnabled(binding.shareToggles.suggestToggle)) {
                            updateSuggestToggle(false);
                            Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                        }
                        binding.shareCounters.suggestCount.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.shareCounters.suggestCount.setTextColor(getResources().getColor(R.color.colorGrey));
                    }
                }
            }
        });
    }

    // Toggle validation
    private void checkSuggestShare(boolean showMessages) {
        // Tapping an enabled toggle always turns it off; turning it on passes, in order, the
        // co-creation flag, the 2000-character limit and the duplicate-URL check.
        if (isViewEnabled(binding.shareToggles.suggestToggle)) {
            updateSuggestToggle(false);
        } else {
            if (!Utilities.getBooleanSharedPreference(getContext(), "is_content_cocreation_enabled")) {
                if (showMessages)
                    Utilities.showLongMessage(getContext(), "Content Suggestion feature is disabled for your instance . Contact Admin for more details.");
            } else {
                if (binding.commentInput.getText().toString().length() > 2000) {
                    if (showMessages)
                        Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                } else {
                    // Only a link preview (blurb image visible) whose errorCode is not 1000 blocks
                    // suggest; picked images and videos never trigger this check.
                    if ((isViewVisible(binding.mediaLayout) && isViewVisible(binding.blurbSection.blurbLayout) && isViewVisible(binding.blurbSection.blurbImage)) && errorCode != 1000) {
                        if (showMessages)
                            showDuplicateMessage();
                    } else {
                        updateSuggestToggle(true);
                    }
                }
            }
        }
    }

    private void checkTwitterShare(boolean showMessages) {
        if (isViewEnabled(binding.shareToggles.twitterToggle)) {
            updateTwitterToggle(false);
        } else {
            // Twitter needs the admin flag, a connected account and a connection that has not
            // expired, in that order; a failed connection check points the user to Settings.
            if (!Utilities.getBooleanSharedPreference(getContext(), "ADVOCATE_CREATE_AND_SHARE")) {
                if (showMessages)
                    Utilities.showLongMessage(getContext(), "This feature is disabled by admin.");
            } else if (Utilities.getDefaultSharedPreference(getContext(), "twitter") && !Utilities.getDefaultSharedPreference(getContext(), "tw_expired")) {
                // Uses the same link-weighted count as the live Twitter counter, so both agree on
                // the 280 limit.
                if (countCharsWithLinks(binding.commentInput.getText().toString()) > 280) {
                    if (showMessages)
                        Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                } else {
                    // Twitter stays off while a video blurb is attached, because that content goes
                    // to the admin for approval only.
                    if (isViewVisible(binding.mediaLayout) && isViewVisible(binding.blurbSection.blurbLayout) && isViewVisible(binding.blurbSection.videoThumbnail)) {
                        if (showMessages)
                            Utilities.showLongMessage(getContext(), "Video uploaded will get submitted to Admin for approval. It won't get posted to social channels directly.");
                    } else {
                        updateTwitterToggle(true);
                    }
                }
            } else {
                if (showMessages)
                    showGotoSettingsAlert("Your Twitter connection has been disconnected or expired. Reconnect from Settings to share this post", getActivity(), false);
            }
        }
    }

    private void checkLinkedInShare(boolean showMessages) {
        if (isViewEnabled(binding.shareToggles.linkedInToggle)) {
            updateLinkedInToggle(false);
        } else {
            if (!Utilities.getBooleanSharedPreference(getContext(), "ADVOCATE_CREATE_AND_SHARE")) {
                if (showMessages)
                    Utilities.showLongMessage(getContext(), "This feature is disabled by admin.");
            } else if (Utilities.getDefaultSharedPreference(getContext(), "linkedin") && !Utilities.getDefaultSharedPreference(getContext(), "li_expired")) {
                // LinkedIn checks the raw text length against 1250, unlike Twitter's weighted
                // count.
                if (binding.commentInput.getText().toString().length() > 1250) {
                    if (showMessages)
                        Utilities.showLongMessage(getContext(), "Text limit exceeded.");
                } else {
                    // As with Twitter, an attached video keeps LinkedIn off.
                    if (isViewVisible(binding.mediaLayout) && isViewVisible(binding.blurbSection.blurbLayout) && isViewVisible(binding.blurbSection.videoThumbnail)) {
                        if (showMessages)
                            Utilities.showLongMessage(getContext(), "Video uploaded will get submitted to Admin for approval. It won't get posted to social channels directly.");
                    } else {
                        updateLinkedInToggle(true);
                    }
                }
            } else {
                if (showMessages)
                    Utilities.showGotoSettingsAlert("Your LinkedIn connection has been disconnected or expired. Reconnect from Settings to share this post", getActivity(), false);
            }
        }
    }

    private void updateAdminButton(boolean show) {
        if (show) {
            enableVisibility(binding.adminSection.root, true);
            showSelectedAdmin();
            // The click listener is attached each time the section is shown; hiding the section
            // only changes its visibility.
            binding.adminSection.root.setOnClickListener(this::onAdminClick);
        } else {
            enableVisibility(binding.adminSection.root, false);
        }
    }

    private void updateSubmitButton() {
        // The button is enabled if any toggle is on; it reads "next" when a social share is on and
        // "submit" for suggest alone, and submitPost later compares this label to decide which
        // flow the presenter runs.
        if (isViewEnabled(binding.shareToggles.suggestToggle) || isViewEnabled(binding.shareToggles.twitterToggle) || isViewEnabled(binding.shareToggles.linkedInToggle)) {
            setSubmitEnabled(true);
            if (isViewEnabled(binding.shareToggles.twitterToggle) || isViewEnabled(binding.shareToggles.linkedInToggle)) {
                binding.actionButton.setText(getString(R.string.next));
            } else {
                binding.actionButton.setText(getString(R.string.submit));
            }
            binding.actionButton.setOnClickListener(this::onNextClick);
        } else {
            setSubmitEnabled(false);
            binding.actionButton.setOnClickListener(this::onNoShareSelected);
        }
    }

    private void onNextClicked() {
        // Nothing happens unless validation passes and a connection is available.
        if (validateInput() && Utilities.isInternetAvailable(getContext())) {
            // Four cases: a picked image (IMAGE), a link preview (BLURB, reusing the fetched
            // model), a video (sent through presenter.updateBlurb), or no media (TEXT).
            if (isViewVisible(binding.mediaLayout)) {
                if (isViewVisible(binding.selectedImage)) {
                    blurbPreview = new BlurbPreviewModel();
                    prepareBlurbPreview();
                    blurbPreview.setContentTypeString("IMAGE");
                    Utilities.postButtonClickAnalytics("suggest_page", Constants.NEXT_BUTTON);
                    submitPost();
                } else if (isViewVisible(binding.blurbSection.blurbLayout)) {

                    if (isViewVisible(binding.blurbSection.blurbImage)) {

                        // Here blurbPreview is the model fetched for the link; selectedBitmap is
                        // non-null only if the user replaced the thumbnail, and in that case the
                        // uploaded image takes the place of the URL.
                        prepareBlurbPreview();

                        if (isViewVisible(binding.blurbSection.blurbTitle) && !TextUtils.isEmpty(binding.blurbSection.blurbTitle.getText()))
                            blurbPreview.setTitle(Objects.requireNonNull(binding.blurbSection.blurbTitle.getText()).toString());

                        // An emptied description is sent as an empty string rather than keeping
                        // the fetched one.
                        if (isViewVisible(binding.blurbSection.blurbDescription)) {
                            if (!TextUtils.isEmpty(binding.blurbSection.blurbDescription.getText()))
                                blurbPreview.setDescription(Objects.requireNonNull(binding.blurbSection.blurbDescription.getText()).toString());
                            else
                                blurbPreview.setDescription("");
                        }

                        blurbPreview.setContentTypeString("BLURB");

                        Utilities.postButtonClickAnalytics("suggest_page", Constants.NEXT_BUTTON);

                        submitPost();

                    } else {
                        // Video content goes through the presenter with its title, description,
                        // URI, name and admin id, and skips submitPost.
                        presenter.updateBlurb(Objects.requireNonNull(binding.blurbSection.blurbTitle.getText()).toString(), Objects.requireNonNull(binding.blurbSection.blurbDescription.getText()).toString(), videoUri, mediaName, adminUserId);
                    }
                }
            } else {
                blurbPreview = new BlurbPreviewModel();
                blurbPreview.setComment(Objects.requireNonNull(binding.commentInput.getText()).toString());
                blurbPreview.setContentTypeString("TEXT");
                Utilities.postButtonClickAnalytics("suggest_page", Constants.NEXT_BUTTON);
                submitPost();
            }
        }
    }

    private boolean validateInput() {

        // When the admin section is visible, an admin must be chosen before anything else is
        // checked.
        if (isViewVisible(binding.adminSection.root) && !isViewVisible(binding.adminSection.clSelectedAdmin)) {
            Utilities.showLongMessage(getContext(), "Select Admin to whom the content needs to be submitted for review");
            return false;
        }

        // Comment text is required only when no media is attached.
        if (!isViewVisible(binding.mediaLayout) && TextUtils.isEmpty(binding.commentInput.getText())) {
            Utilities.showLongMessage(getContext(), "Content cannot be empty!!");
            return false;
        }

        // For link and video blurbs the title must be 1 to 2000 characters and the description at
        // most 3600.
        if (isViewVisible(binding.mediaLayout) && isViewVisible(binding.blurbSection.blurbLayout)) {

            if (TextUtils.isEmpty(binding.blurbSection.blurbTitle.getText())) {
                Utilities.showLongMessage(getContext(), "Title should not be empty.");
                return false;
            } else if (Objects.requireNonNull(binding.blurbSection.blurbTitle.getText()).toString().length() > 2000) {
                Utilities.showLongMessage(getContext(), "Title exceeded limit.");
                return false;
            }

            if (Objects.requireNonNull(binding.blurbSection.blurbDescription.getText()).toString().length() > 3600) {
                Utilities.showLongMessage(getContext(), "Description exceeded limit.");
                return false;
            }

        }


        return true;
    }

    private void submitPost() {

        // Sends an empty string when no image was picked.
        String uriString = (imageUri != null) ? imageUri.toString() : "";

        presenter.submitBlurbContent(blurbPreview, isViewEnabled(binding.shareToggles.twitterToggle),
                isViewEnabled(binding.shareToggles.linkedInToggle), adminUserId, uriString, isViewEnabled(binding.shareToggles.suggestToggle),
                binding.actionButton.getText().toString().equalsIgnoreCase(getString(R.string.next)));
    }

    private void suggestUrlFromInput() {
        String input = binding.commentInput.toString();
        if (input.length() != 0) {

            // Splits on whitespace and previews only the first token that is a valid URL; for text
            // holding two links, only the first is fetched.
            String[] texts = binding.commentInput.getText().toString().split("\\s+");

            for (int i = 0; i < texts.length; i++) {
                if (URLUtil.isValidUrl(texts[i]) && isInternetAvailable(getContext())) {
                    fetchBlurbPreview(texts[i]);
                    return;
                }
            }
        }
    }

    private void showAdminPicker() {

        // Nothing is shown until a non-empty admin list has loaded.
        if (adminTeams != null && adminTeams.size() > 0) {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getContext());
            AdminPickerBinding alertBinding = AdminPickerBinding.inflate(LayoutInflater.from(getContext()));
            materialAlertDialogBuilder.setView(alertBinding.getRoot());
            alertBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the current index so the existing choice is marked.
            AdminAdapter adminAdapter = new AdminAdapter(getActivity(), selectedAdminIndex);
            adminAdapter.setItems(adminTeams);
            alertBinding.recyclerView.setAdapter(adminAdapter);
            materialAlertDialogBuilder.setTitle(getString(R.string.select_admin));
            materialAlertDialogBuilder.setNegativeButton(R.string.cancel, SuggestBlurbFragment::onDialogCancel);
            alertDialog = materialAlertDialogBuilder.create();
            alertDialog.show();
        }
    }

    public void onAdminSelected(AdminTeam teamList, int position) {
        // The dialog is closed before the choice is applied; a null team closes it without
        // changing the current choice.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (teamList != null) {
            selectedAdminIndex = position;
            selectedAdmin = teamList;
            showSelectedAdmin();
        }
    }

    private static void onDialogCancel(DialogInterface di, int i) {
        di.dismiss();
    }


    /**
     * Passing false hides the comment input and disables all counters, as done for video; passing
     * true shows the input and makes each counter follow its toggle.
     */
    private void setMediaSectionEnabled(boolean showMediaButtons) {
        enableVisibility(binding.commentInput, showMediaButtons);

        if (!showMediaButtons) {
            enableView(binding.shareCounters.suggestCount, false);
            enableView(binding.shareCounters.twitterCount, false);
            enableView(binding.shareCounters.linkedInCount, false);
        } else {
            enableView(binding.shareCounters.suggestCount, isViewEnabled(binding.shareToggles.suggestToggle));
            enableView(binding.shareCounters.twitterCount, isViewEnabled(binding.shareToggles.twitterToggle));
            enableView(binding.shareCounters.linkedInCount, isViewEnabled(binding.shareToggles.linkedInToggle));

        }
    }

    private void showImagePreview(Uri imageUri) {
        enableVisibility(binding.mediaLayout, true);
        enableVisibility(binding.selectedImage, true);
        // A picked image replaces any link or video blurb in the media area, and tapping the image
        // opens it full screen.
        enableVisibility(binding.blurbSection.blurbLayout, false);
        setMediaSectionEnabled(true);
        binding.selectedImage.setImageURI(imageUri);
        binding.selectedImage.setOnClickListener(view -> onImageFullScreen(imageUri, view));
    }

    private void showBlurbPreview(final BlurbPreviewModel blurbPreview) {
        enableVisibility(binding.mediaLayout, true);
        enableVisibility(binding.blurbSection.blurbLayout, true);
        enableVisibility(binding.blurbSection.blurbImage, true);
        enableVisibility(binding.blurbSection.videoThumbnail, false);
        enableVisibility(binding.blurbSection.videoPlayIcon, false);
        enableVisibility(binding.selectedImage, false);
        setMediaSectionEnabled(true);
        // Loads the preview image from the URL returned by the server.
        UIDataBindHelper.setFrescoImage(blurbPreview.getImageUrl(), binding.blurbSection.blurbImage);

        if (blurbPreview.getTitle() != null) {
            binding.blurbSection.blurbTitle.setText(blurbPreview.getTitle());
        }

        // A description equal to the text "null", in any case, is ignored and the field keeps its
        // current text.
        if (blurbPreview.getDescription() != null && !blurbPreview.getDescription().equalsIgnoreCase("null")) {
            binding.blurbSection.blurbDescription.setText(blurbPreview.getDescription());
        }

        // Tapping the preview image opens the image picker to replace it.
        binding.blurbSection.blurbImage.setOnClickListener(this::onThumbnailClick);

        // If suggest is on and the link is a duplicate, suggest is turned off and the reason is
        // shown; if suggest is off, checkSuggestShare blocks it later.
        if (isViewEnabled(binding.shareToggles.suggestToggle)) {
            if (errorCode != 1000) {
                updateSuggestToggle(false);
                showDuplicateMessage();
            }
        }

    }

    private void showDuplicateMessage() {
        String message = "";
        // Any other code, including 1000, leaves the message empty and nothing is shown.
        switch (errorCode) {
            case 1010:
                message = "This Content URL has already been published by the Admin and cannot be suggested again. Try another URL or turn off suggest to continue.";
                break;
            case 1014:
                message = "This URL has already been suggested by another user and is pending for Admin approval. Try another URL or turn off suggest to continue.";
                break;
            case 1015:
                message = "This Content URL has already been suggested by another user & published to a different team. Try another URL or please contact your admin to access this post.";
                break;
        }
        if (!message.isEmpty()) Utilities.showLongMessage(getContext(), message);
    }

    public void showVideoPreview(Uri videoUri, String mediaName) {
        enableVisibility(binding.mediaLayout, true);
        enableVisibility(binding.blurbSection.blurbLayout, true);
        enableVisibility(binding.blurbSection.videoThumbnail, true);
        enableVisibility(binding.blurbSection.videoPlayIcon, true);
        enableVisibility(binding.blurbSection.blurbImage, false);
        enableVisibility(binding.selectedImage, false);
        // The comment is copied into the title before the input is hidden; clearSelectedMedia
        // copies it back.
        binding.blurbSection.blurbTitle.setText(binding.commentInput.getText());
        setMediaSectionEnabled(false);
        // The video views are made visible first, so these checks turn an enabled share off, and
        // the video condition keeps a disabled one off; both end up off.
        checkTwitterShare(false);
        checkLinkedInShare(false);


        // Uses a frame from the video as the thumbnail; on any failure the thumbnail is left
        // unchanged, and the retriever is released in every case.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), videoUri);
            Bitmap image = retriever.getFrameAtTime();
            binding.blurbSection.videoThumbnail.setImageBitmap(image);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.blurbSection.videoThumbnail.setOnClickListener(view -> onVideoFullScreen(videoUri, view));
        // Stored for presenter.updateBlurb when the video blurb is submitted.
        this.videoUri = videoUri;
        this.mediaName = mediaName;
    }

    private void showImagePickerDialog() {
        UiAlertUtility.showAlertDialog(getContext(), getString(R.string.select_image), getString(R.string.suggest_image_dialog_message), getString(R.string.gallery), getString(R.string.camera), null, true, new AlertDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                presenter.openGallery();
            }

            @Override
            public void onNegativeButtonClicked() {
                // Opening the camera requires the camera permission; request code 101 is used for
                // images and 105 for videos.
                if (isPermissionGranted(Manifest.permission.CAMERA, "Camera permission is required", 101, (AppCompatActivity) requireActivity())) {
                    presenter.openCamera();
                }
            }

            @Override
            public void onNeutralButtonClicked() {
            }

        });
    }

    private void showVideoPickerDialog() {
        UiAlertUtility.showAlertDialog(getContext(), getString(R.string.select_video), getString(R.string.suggest_image_dialog_message), getString(R.string.gallery), getString(R.string.camera), null, true, new AlertDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                presenter.openVideoGallery();
            }

            @Override
            public void onNegativeButtonClicked() {
                if (isPermissionGranted(Manifest.permission.CAMERA, "Camera permission is required", 105, (AppCompatActivity) requireActivity())) {
                    presenter.openVideoCamera();
                }
            }

            @Override
            public void onNeutralButtonClicked() {
            }

        });
    }

    private void prepareBlurbPreview() {

        // The picked bitmap is sent as a base64 JPEG at quality 100, and the image URL is cleared
        // so the uploaded image replaces it.
        if (selectedBitmap != null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] b = outputStream.toByteArray();
            String encodedImage = Base64Custom.encode(b);
            blurbPreview.setB64ImageString(encodedImage);
            blurbPreview.setImageUrl(null);
        }

        // The comment is set only when the input is visible and not empty, so a video, which hides
        // the input, carries no comment here.
        if (isViewVisible(binding.commentInput) && !TextUtils.isEmpty(binding.commentInput.getText()))
            blurbPreview.setComment(Objects.requireNonNull(binding.commentInput.getText()).toString());
    }

    private void setSubmitEnabled(boolean enable) {
        enableView(binding.actionButton, enable);
        // Clickability is set together with the enabled state.
        binding.actionButton.setClickable(enable);
    }

    private void fetchBlurbPreview(String url) {
        // The loader is dismissed on every callback path that finds the page still attached.
        showLoader(loader, requireActivity());
        SuggestApi.fetchPreview(labels, getContext(), url, new BlurbPreviewCallback() {
            @Override
            public void onSuccess(BlurbPreviewModel preview, int error) {
                // The loader is dismissed even when the view is gone, but no view is touched after
                // that.
                if (getActivity() != null) dismissLoader(loader, getActivity());
                if (binding == null) return;
                blurbPreview = preview;
                // errorCode must be updated before showBlurbPreview, which reads it to decide
                // whether suggest is blocked.
                errorCode = error;
                // Clears any earlier picked image so it is not encoded into this new link blurb.
                selectedBitmap = null;
                showBlurbPreview(blurbPreview);
            }

            @Override
            public void onFailure(String message) {
                if (getActivity() == null) return;
                dismissLoader(loader, requireActivity());
                showLongMessage(getContext(), message);
            }

            @Override
            public void onUnauthorized() {
                if (getActivity() == null) return;
                dismissLoader(loader, requireActivity());
                doLogout(requireActivity());
            }
        });
    }

    public void setPresenter(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    public void onImageSelected(Uri imageFileUri) {
        this.imageUri = imageFileUri;
        // The stream closes through try-with-resources; if opening or reading fails,
        // selectedBitmap keeps its previous value while imageUri already points to the new file.
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(imageFileUri)) {
            selectedBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A thumbnail replacement only swaps the preview image, while an ordinary pick shows the
        // standalone image preview.
        if (awaitingThumbnail) {
            binding.blurbSection.blurbImage.setImageURI(imageFileUri);
            awaitingThumbnail = false;
        } else {
            showImagePreview(imageFileUri);
        }
    }

    /**
     * Counts raw length, then swaps each URL's length for Constants.TW_LINK_CHAR_LIMIT; for
     * example, a 40-character text holding one 30-character URL counts as 40 − 30 +
     * TW_LINK_CHAR_LIMIT.
     */
    private int countCharsWithLinks(String text) {
        int countChars = text.length();
        // Splits on runs of spaces, commas and newlines, the same separators the watcher reacts
        // to; a repeated URL is adjusted once for each occurrence.
        String[] words = text.split("[ ,\n]+");
        for (String word : words) {
            if (Utilities.isUrlValid(word)) {
                countChars = (countChars + Constants.TW_LINK_CHAR_LIMIT) - word.length();
            }
        }
        return countChars;
    }

    public void setSharedText(String s) {
        binding.commentInput.setText(s);
        // Called directly because the watcher starts a preview only after a trailing separator,
        // which shared text may not end with.
        if (!isViewVisible(binding.mediaLayout)) suggestUrlFromInput();
    }

    public void confirmDiscard() {
        // Asks for confirmation only when media is attached or text has been typed; otherwise the
        // activity simply closes.
        if (isViewVisible(binding.mediaLayout) || (isViewVisible(binding.commentInput) && textLength > 0)) {
            UiAlertUtility.showAlertDialog(getContext(), "Discard Post?", "Do you wish to discard this post? Changes won’t be saved.", getString(R.string.yes), getString(R.string.No), null, true, new AlertDialogListener() {
                @Override
                public void onPositiveButtonClicked() {
                    requireActivity().finish();
                }

                @Override
                public void onNegativeButtonClicked() {
                }

                @Override
                public void onNeutralButtonClicked() {

                }
            });
        } else {
            requireActivity().finish();
        }
    }
}
