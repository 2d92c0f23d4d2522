/*
 * Binds the empty-list layout by looking up its message text under the root. The root LinearLayout
 * is stored twice, as the root and as emptyContainer, so callers can show or hide the whole block
 * through either field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.socxo.socialarmy.R;

/**
 * Binding of layout/layout_empty.xml, the message shown in place of an empty list.
 */
public final class LayoutEmptyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout emptyContainer;

    public final TextView tvEmptyMessage;

    private LayoutEmptyBinding(LinearLayout rootView, LinearLayout emptyContainer, TextView tvEmptyMessage) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding bind(View rootView) {
        // The root is the container itself.
        int id = R.id.tv_empty_message;
        TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyMessage != null) {
            // Both casts need the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new LayoutEmptyBinding((LinearLayout) rootView, (LinearLayout) rootView, tvEmptyMessage);
        }
        // Reached only when the message view is missing, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
