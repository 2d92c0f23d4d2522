package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.socxo.socialarmy.R;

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

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarLayoutBinding((MaterialToolbar) rootView);
    }
}
