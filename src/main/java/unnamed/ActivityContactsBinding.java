/*
 * Binds the views of the activity_contacts layout: the contacts RecyclerView, two text views and
 * two included layouts that get bindings of their own. bind looks the five ids up in a fixed
 * order, empty layout first, and builds the binding only when all are found; any miss throws.
 * inflate is the usual way in, building the layout and handing its root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.socxo.socialarmy.R;

/**
 * Binding of layout/activity_contacts.xml (the Contacts screen).
 */
public final class ActivityContactsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LayoutEmptyBinding emptyLayout;

    public final RecyclerView rvContacts;

    public final ToolbarLayoutBinding toolbarLayout;

    public final TextView tvContactsMessage;

    public final TextView tvListTitle;

    private ActivityContactsBinding(LinearLayout rootView, LayoutEmptyBinding emptyLayout, RecyclerView rvContacts,
                                    ToolbarLayoutBinding toolbarLayout, TextView tvContactsMessage, TextView tvListTitle) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rvContacts = rvContacts;
        this.toolbarLayout = toolbarLayout;
        this.tvContactsMessage = tvContactsMessage;
        this.tvListTitle = tvListTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout root;
        // when attachToParent is true the root is added here, so parent must not be null in that
        // case.
        View root = inflater.inflate(R.layout.activity_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactsBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the view that is missing.
        int id = R.id.empty_layout;
        View emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout != null) {
            // The included layouts are bound as soon as they are found, so their own bind runs
            // even if a later lookup, such as rv_contacts, fails and the whole call throws.
            LayoutEmptyBinding emptyLayoutBinding = LayoutEmptyBinding.bind(emptyLayout);
            id = R.id.rv_contacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts != null) {
                id = R.id.toolbar_layout;
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout != null) {
                    ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbarLayout);
                    id = R.id.tv_contacts_message;
                    TextView tvContactsMessage = ViewBindings.findChildViewById(rootView, id);
                    if (tvContactsMessage != null) {
                        id = R.id.tv_list_title;
                        TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvListTitle != null) {
                            // The cast requires the inflated layout's top view to be a
                            // LinearLayout; otherwise a ClassCastException is thrown even though
                            // every child was found.
                            return new ActivityContactsBinding((LinearLayout) rootView, emptyLayoutBinding, rvContacts,
                                    toolbarLayoutBinding, tvContactsMessage, tvListTitle);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, e.g. R.id.tv_list_title when only that view is absent, and
        // getResourceName expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
