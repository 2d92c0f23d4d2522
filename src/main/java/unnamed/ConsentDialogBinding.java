/*
 * Inflates consent_dialog and looks up its four required children once, keeping them in public
 * fields so callers reach the progress text, title, content and positive button without further
 * lookups. Both inflate overloads end in bind, which either returns a full binding or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.socxo.socialarmy.R;

/**
 * View binding of consent_dialog.xml, the body of one consent dialog.
 */
public final class ConsentDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView progressText;

    public final TextView titleText;

    public final TextView contentText;

    public final MaterialButton positiveButton;

    private ConsentDialogBinding(LinearLayout rootView, TextView progressText, TextView titleText, TextView contentText, MaterialButton positiveButton) {
        this.rootView = rootView;
        this.progressText = progressText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.positiveButton = positiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsentDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static ConsentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root takes its layout parameters, but attaching is done by
        // hand below; with attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.consent_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view raises a NullPointerException naming its id.
     */
    public static ConsentDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so after a failed lookup it names that view;
        // if title_text is missing, the nested checks stop with id set to R.id.title_text and that
        // name goes into the message.
        int id = R.id.progress_text;
        TextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText != null) {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.content_text;
                TextView contentText = ViewBindings.findChildViewById(rootView, id);
                if (contentText != null) {
                    id = R.id.positive_button;
                    MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
                    if (positiveButton != null) {
                        // The root must be a LinearLayout; any other root throws
                        // ClassCastException here.
                        return new ConsentDialogBinding((LinearLayout) rootView, progressText, titleText, contentText, positiveButton);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
