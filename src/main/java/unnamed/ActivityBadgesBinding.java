/*
 * Binds the views of the activity_badges layout: a TabLayout, a ViewPager and an included toolbar,
 * each looked up once by id. inflate builds the layout and passes its root to bind, which checks
 * the three lookups in order and throws on the first that comes back null. The nested
 * ToolbarLayoutBinding wraps the included view, which must itself be a Toolbar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.socxo.socialarmy.R;

/**
 * View binding of layout/activity_badges.xml, written by hand.
 */
public final class ActivityBadgesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final ToolbarLayoutBinding toolbarLayout;

    public final ViewPager viewPager;

    private ActivityBadgesBinding(LinearLayout rootView, TabLayout tabLayout, ToolbarLayoutBinding toolbarLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBadgesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBadgesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout's root; attaching happens only
        // afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_badges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBadgesBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the view that failed.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout != null) {
                // The toolbar is bound before the view pager is looked up, so a toolbar view that
                // is not a Toolbar throws a ClassCastException even when the pager is missing.
                ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbarLayout);
                id = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new ActivityBadgesBinding((LinearLayout) rootView, tabLayout, toolbarLayoutBinding, viewPager);
                }
            }
        }
        // Reached after the first failed lookup; getResourceName turns the id left in id into the
        // resource name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * View binding of the included layout/badges_toolbar.xml (a lone Toolbar).
     */
    public static final class ToolbarLayoutBinding implements ViewBinding {

        private final Toolbar rootView;

        private ToolbarLayoutBinding(Toolbar rootView) {
            this.rootView = rootView;
        }

        @Override
        public Toolbar getRoot() {
            return rootView;
        }

        /**
         * Unlike the outer bind, no lookup happens: the given view is the included root itself,
         * checked only for null and then cast to Toolbar.
         */
        public static ToolbarLayoutBinding bind(View rootView) {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            return new ToolbarLayoutBinding((Toolbar) rootView);
        }
    }
}
