/*
 * Shows one image, loaded by URL from the fragment arguments, full screen in a dialog with
 * pinch-zoom. newInstance attaches the arguments, onCreate reads the URL, onCreateDialog builds a
 * black untitled full-screen window, and onCreateView inflates the layout, finds the zoomable view
 * and binds a Fresco controller to it. When Fresco delivers the final image, its width and height
 * are passed to the zoomable view so that zoom and pan work against the picture's real size.
 */
package com.lorlavan.socxo.utility.popups;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.socxo.socialarmy.R;
import com.lorlavan.socxo.widgets.photoviewer.OnPhotoTapListener;
import com.lorlavan.socxo.widgets.photoviewer.OnViewTapListener;
import com.lorlavan.socxo.widgets.photoviewer.PhotoDraweeView;

import java.util.Objects;

public class ImageViewerPopup extends DialogFragment {
    public static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";
    public static final String IMAGE_COMMENT = "IMAGE_COMMENT";

    public static final String TAG = "ImageViewerPopup";

    private PhotoDraweeView mPhotoDraweeView;
    private TextView mCommentET;

    private View mRootView;

    private String mImageUrl, mImageComment;

    /**
     * Builds a Fresco controller for mImageUrl and attaches it; mPhotoDraweeView must already be
     * set by initUi, and mImageUrl by onCreate.
     */
    private void bindPhotoDrawee() {
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setUri(Uri.parse(mImageUrl));
        // Passing the current controller lets Fresco reuse it rather than build a fresh one on
        // each bind.
        controllerBuilder.setOldController(mPhotoDraweeView.getController());
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id,
                                        @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // imageInfo can be null when no image info is available, and the view check guards
                // a callback that arrives with no view to size.
                if (imageInfo == null || mPhotoDraweeView == null) {
                    return;
                }
                // Fit the zoomable view to the loaded image's dimensions
                mPhotoDraweeView.updateImageSize(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        mPhotoDraweeView.setController(controllerBuilder.build());
        mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {

            }
        });
        mPhotoDraweeView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {

            }
        });
        mPhotoDraweeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no other long-click handling reacts
                // to it.
                return true;
            }
        });
    }

    private void initUi() {
        mPhotoDraweeView = mRootView.findViewById(R.id.image_view_popup);
    }

    /**
     * The bundle should hold IMAGE_URL_KEY; onCreate reads it through requireArguments, which
     * throws when no arguments were set.
     */
    public static ImageViewerPopup newInstance(Bundle bundle) {
        ImageViewerPopup fragment = new ImageViewerPopup();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = requireArguments().getString(IMAGE_URL_KEY);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder content only; DialogFragment later installs the view returned by
        // onCreateView as the dialog's content.
        RelativeLayout mRlayout = new RelativeLayout(getActivity());
        mRlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog mDialog = new Dialog(requireActivity());
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRlayout);
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Sized after setContentView so that the window fills the screen in both directions.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.image_viewer_popup, container, false);

        // Order matters: initUi assigns mPhotoDraweeView, which bindPhotoDrawee then dereferences.
        initUi();

        bindPhotoDrawee();

        return mRootView;
    }
}
