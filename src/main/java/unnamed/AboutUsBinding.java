/*
 * Holds the views of the about_us layout after one lookup pass, so screen code reads fields
 * instead of searching the tree. Callers get an instance through inflate, which builds the layout
 * and then calls bind, or they call bind on a view tree they already have. bind either returns a
 * complete binding or throws, so every public field is non-null once the constructor runs. The
 * header child is wrapped in its own ToolbarLayoutBinding rather than kept as a raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;

/**
 * Binding of layout/about_us.xml (the AboutUs screen).
 */
public final class AboutUsBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts it, so a layout whose top view is not a LinearLayout fails
     * there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final ToolbarLayoutBinding header;

    public final SimpleDraweeView logo;

    public final TextView privacyPolicy;

    public final TextView termsAndConditions;

    public final TextView title;

    public final TextView version;

    private AboutUsBinding(LinearLayout rootView, ToolbarLayoutBinding header, SimpleDraweeView logo,
                           TextView privacyPolicy, TextView termsAndConditions, TextView title, TextView version) {
        this.rootView = rootView;
        this.header = header;
        this.logo = logo;
        this.privacyPolicy = privacyPolicy;
        this.termsAndConditions = termsAndConditions;
        this.title = title;
        this.version = version;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the inflater returns the layout's own root, which bind needs;
        // attaching is then done by hand, and passing true with a null parent throws.
        View root = inflater.inflate(R.layout.about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutUsBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the view that is missing.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);
            id = R.id.logo;
            SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = R.id.privacy_policy;
                TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                if (privacyPolicy != null) {
                    id = R.id.terms_and_conditions;
                    TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
                    if (termsAndConditions != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.version;
                            TextView version = ViewBindings.findChildViewById(rootView, id);
                            if (version != null) {
                                return new AboutUsBinding((LinearLayout) rootView, headerBinding, logo, privacyPolicy,
                                        termsAndConditions, title, version);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds the id that failed, e.g. a missing
        // logo leaves id at R.id.logo even though the header was already bound, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
