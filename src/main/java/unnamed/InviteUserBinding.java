/*
 * Looks up each required child of the invite_user layout once, in bind, and keeps them in public
 * final fields for the screen to use. inflate always inflates without attaching, adds the root
 * itself when asked and then hands the root to bind. The toolbar child is wrapped in its own
 * ToolbarLayoutBinding. If a view is missing, bind throws a NullPointerException that names that
 * view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.socxo.socialarmy.R;

/**
 * Binding of layout/invite_user.xml (the InviteUser screen).
 */
public final class InviteUserBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextInputEditText commentInput;

    public final TextInputEditText emailInput;

    public final Button inviteButton;

    public final TextView subtitleText;

    /**
     * This is the nested binding of the included toolbar layout, not the toolbar view itself.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextInputLayout usernameLayout;

    private InviteUserBinding(LinearLayout rootView, TextInputEditText commentInput, TextInputEditText emailInput,
                              Button inviteButton, TextView subtitleText, ToolbarLayoutBinding toolbar,
                              TextInputLayout usernameLayout) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.emailInput = emailInput;
        this.inviteButton = inviteButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.usernameLayout = usernameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteUserBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static InviteUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the returned root the layout's own
        // LinearLayout rather than the parent. The parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.invite_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteUserBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the view that is missing.
        int id = R.id.comment_input;
        TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
        if (commentInput != null) {
            id = R.id.email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput != null) {
                id = R.id.btn_invite;
                Button inviteButton = ViewBindings.findChildViewById(rootView, id);
                if (inviteButton != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.toolbar;
                        // Looked up as a plain View so the included layout can be handed to
                        // ToolbarLayoutBinding.bind.
                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);
                            id = R.id.username_layout;
                            TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
                            if (usernameLayout != null) {
                                // The lookups are nested so the first missing view ends the chain
                                // with its id still set. The cast needs the layout's root to be a
                                // LinearLayout.
                                return new InviteUserBinding((LinearLayout) rootView, commentInput, emailInput,
                                        inviteButton, subtitleText, toolbarBinding, usernameLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. getResourceName turns the last id tried into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
