/*
 * Wraps an already inflated toolbar view so that callers get it typed as a MaterialToolbar; bind
 * is the only way to create one, since the constructor is private.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/toolbar_layout.xml, the toolbar that screens include as their action bar.
 */
public final class ToolbarLayoutBinding implements ViewBinding {

    private final MaterialToolbar rootView;

    private ToolbarLayoutBinding(MaterialToolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException for a null view and ClassCastException for a view that is not a
     * MaterialToolbar; no child is looked up.
     */
    public static ToolbarLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarLayoutBinding((MaterialToolbar) rootView);
    }
}
