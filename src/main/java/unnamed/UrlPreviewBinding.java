/*
 * View binding for a URL preview layout. bind looks up the image, description and title children
 * by ID, in that order, and wraps them together with the root, which it casts to ConstraintLayout.
 * If any child is missing, it throws with that child's resource name.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.socxo.CustomViews.CustomBoldTextView;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;

public final class UrlPreviewBinding {

    /**
     * The same object as root, because bind passes rootView for both.
     */
    public final ConstraintLayout layout;

    private final ConstraintLayout root;

    public final SimpleDraweeView previewImage;

    public final CustomRegularTextView description;

    public final CustomBoldTextView title;

    private UrlPreviewBinding(ConstraintLayout root, ConstraintLayout layout, SimpleDraweeView previewImage, CustomRegularTextView description, CustomBoldTextView title) {
        this.root = root;
        this.layout = layout;
        this.previewImage = previewImage;
        this.description = description;
        this.title = title;
    }

    public static UrlPreviewBinding bind(View rootView) {
        // id holds the ID being checked, so after a failed lookup it names the missing view in the
        // exception.
        int id = R.id.sdv_url_preview;
        SimpleDraweeView sdvUrlPreview = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (sdvUrlPreview != null) {
            id = R.id.tv_description;
            CustomRegularTextView tvDescription = (CustomRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription != null) {
                id = R.id.tv_title;
                CustomBoldTextView tvTitle = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here.
                    return new UrlPreviewBinding((ConstraintLayout)rootView, (ConstraintLayout)rootView, sdvUrlPreview, tvDescription, tvTitle);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
