/*
 * Static helpers that put text or images into views and set visibility according to whether there
 * is content. Text helpers hide their view for null or empty input and show it otherwise, and
 * ignore a null view. Image helpers load through Fresco controllers and either hide the view or
 * show a fallback drawable when the URL is missing. There is no shared state, so the helpers can
 * be called in any order.
 */
package com.lorlavan.socxo.utility;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.socxo.socialarmy.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;

public class UIDataBindHelper {

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
     */
    public static void setViewVisibility(View view, boolean isVisible) {
        if(isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    public static int getViewVisibility(View view){
        return view.getVisibility();
    }

    /**
     * Shows the view only for non-empty text and hides it otherwise; a null view is skipped
     * silently rather than throwing.
     */
    public static void setTextViewText(String text, TextView view) {

        if(text!=null && !TextUtils.isEmpty(text) && view!=null){
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }

        else {
            if(view!= null)
            view.setVisibility(View.GONE);
        }
    }

    public static void setTextViewTextFromHtml(String text, TextView view) {

        if(text!=null && !TextUtils.isEmpty(text) && view!=null){
            view.setVisibility(View.VISIBLE);
            // Html.fromHtml turns markup into styled text, and LinkMovementMethod lets any links
            // in it respond to taps, so "<a href='x'>more</a>" shows as a tappable "more".
            view.setText(Html.fromHtml(text));
            view.setMovementMethod(LinkMovementMethod.getInstance());

        }

        else {
            if(view!= null)
                view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setOrHideFrescoImage, a null or empty url shows the bundled no_image drawable instead
     * of hiding the view. The fallback leaves visibility unchanged, and the view must not be null.
     */
    public static void setFrescoImage(String url,final SimpleDraweeView simpleDraweeView) {

        if(url!=null && TextUtils.isEmpty(url)==false){
            // Trimming removes surrounding whitespace before the string is parsed into a Uri.
            String imagePath = url.trim();
            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(imagePath)) //Uri
                    .setAutoPlayAnimations(true)
                    .build());}
        else{
            simpleDraweeView.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.no_image).build().getSourceUri());
        }

    }
    public static void setOrHideFrescoImage(String url,final SimpleDraweeView simpleDraweeView) {

        if(url!=null && TextUtils.isEmpty(url)==false && simpleDraweeView!=null){
            String imagePath = url.trim();
            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(imagePath)) //Uri
                    .setAutoPlayAnimations(true)
                    .build());}
        else{
            if(simpleDraweeView!=null)
            simpleDraweeView.setVisibility(View.GONE);
        }

    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null description hides the view without a
     * separate null check.
     */
    public static void setTextViewTextShowMore(String blurbDateDesc,ExpandableTextView txtBlurbDesc) {

        if(!TextUtils.isEmpty(blurbDateDesc) && txtBlurbDesc != null ){
            txtBlurbDesc.setVisibility(View.VISIBLE);
            txtBlurbDesc.setText(blurbDateDesc);

        }
        else{
            if(txtBlurbDesc != null)
                txtBlurbDesc.setVisibility(View.GONE);
        }
    }

/**
 * Takes the fallback drawable from the caller as a resource id, shown through a res-scheme Uri
 * whose path is that id. Visibility is not changed on either path.
 */
public static void setFrescoImage(String url, SimpleDraweeView  simpleDraweeView, int id ) {

    if(url!=null && TextUtils.isEmpty(url)==false){
        String imagePath = url.trim();
        imagePath = imagePath.replaceFirst("(?i)^http://", "https://");
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(imagePath)) //Uri
                .setAutoPlayAnimations(true)
                .build());}
    else
        simpleDraweeView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(id)).build());
        }


/**
 * Has no empty check, so imageURI must be a parseable, non-null string. setOldController hands the
 * view's current controller to the builder, so it can be reused instead of replaced.
 */
public static void setFrescoCompressedImage(String imageURI, final SimpleDraweeView simpleDraweeView) {

    ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().build();

    Uri uri = Uri.parse(imageURI);

    // Auto-rotate follows the image's stored orientation, local thumbnail previews let an embedded
    // thumbnail show first for local files, and ResizeOptions asks the pipeline to decode a
    // downsized bitmap.
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setImageDecodeOptions(decodeOptions)
            .setAutoRotateEnabled(true).setLocalThumbnailPreviewsEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE).setProgressiveRenderingEnabled(true)
            .setImageDecodeOptions(ImageDecodeOptions.defaults())
            .setResizeOptions(new ResizeOptions(300,100))
            .build();

  simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
            .setOldController(simpleDraweeView.getController())
            .setImageRequest(request)
           .setAutoPlayAnimations(true)
            .build());




}

}
