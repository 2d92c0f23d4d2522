package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorlavan.coremodule.model.BlurbPreviewModel;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

/**
 * Shows the composed post as it will go out (comment, link card or picked image) and lets the
 * user share it now or schedule it. The choices go to the listener, the suggest screen.
 */
public class PreviewFragment extends Fragment {

    private static final String ARG_PREVIEW = "blurb_preview";
    private static final String ARG_IMAGE_URI = "image_uri";

    private SuggestFragmentListener listener;
    private BlurbPreviewModel blurbPreview;
    private String imageUri;
    /**
     * The time last sent for scheduling. The screen closes once a schedule succeeds, so while this
     * is set the last attempt failed, and the next tap offers to retry it.
     */
    private String scheduledTime;

    /**
     * imageUri is the picked image's content or file Uri, or "" when no image was picked.
     */
    public static PreviewFragment newInstance(BlurbPreviewModel blurbPreview, String imageUri) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PREVIEW, blurbPreview);
        args.putString(ARG_IMAGE_URI, imageUri);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SuggestFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            blurbPreview = (BlurbPreviewModel) getArguments().getSerializable(ARG_PREVIEW);
            imageUri = getArguments().getString(ARG_IMAGE_URI);
        }
        // After a re-creation the activity is still the one listening.
        if (listener == null && getActivity() instanceof SuggestFragmentListener) {
            listener = (SuggestFragmentListener) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_preview, container, false);

        MaterialToolbar toolbar = view.findViewById(R.id.preview_toolbar);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        TextView commentView = view.findViewById(R.id.tv_preview_comment);
        View linkCard = view.findViewById(R.id.url_preview);
        SimpleDraweeView imageView = view.findViewById(R.id.sdv_preview_image);
        boolean hasPickedImage = !TextUtils.isEmpty(imageUri);

        if (blurbPreview != null) {
            Utilities.enableVisibility(commentView, !TextUtils.isEmpty(blurbPreview.getComment()));
            commentView.setText(blurbPreview.getComment());

            if ("BLURB".equalsIgnoreCase(blurbPreview.getContentTypeString())) {
                // The link card shows the picked image when one replaced the link's own picture
                // (the post then carries it as Base64 data instead of the image URL).
                UrlPreviewBinding card = UrlPreviewBinding.bind(linkCard);
                Utilities.enableVisibility(linkCard, true);
                card.title.setText(blurbPreview.getTitle());
                card.description.setText(blurbPreview.getDescription());
                if (hasPickedImage && blurbPreview.getB64ImageString() != null) {
                    card.previewImage.setImageURI(Uri.parse(imageUri));
                } else {
                    UIDataBindHelper.setFrescoImage(blurbPreview.getImageUrl(), card.previewImage);
                }
            } else if ("IMAGE".equalsIgnoreCase(blurbPreview.getContentTypeString()) && hasPickedImage) {
                Utilities.enableVisibility(imageView, true);
                imageView.setAspectRatio(191f / 100f);
                imageView.setImageURI(Uri.parse(imageUri));
            }
        }

        view.findViewById(R.id.btn_share_now).setOnClickListener(v -> {
            if (listener != null) listener.shareNow();
        });
        view.findViewById(R.id.btn_schedule).setOnClickListener(v -> onScheduleClick());
        return view;
    }

    private void onScheduleClick() {
        if (listener == null) return;
        if (scheduledTime == null) {
            pickScheduleTime();
            return;
        }
        String shownTime = DateUtility.getDate(scheduledTime, requireContext()) + ", "
                + DateUtility.getTime(scheduledTime, requireContext());
        UiAlertUtility.showAlertDialog(getContext(), getString(R.string.suggest_schedule),
                getString(R.string.suggest_schedule_retry_message, shownTime),
                getString(R.string.suggest_retry), getString(R.string.suggest_change_time), null, true,
                new AlertDialogListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        listener.retrySchedule();
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                        pickScheduleTime();
                    }

                    @Override
                    public void onNeutralButtonClicked() {
                    }
                });
    }

    private void pickScheduleTime() {
        // The picker hands back a future time as UTC text, the form ExpectedTime takes.
        Utilities.showCalendarDialogForOldTheme(requireContext(), time -> {
            scheduledTime = time;
            listener.onScheduleSelected(time);
        });
    }
}
