package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

/**
 * Dispatches key events, letting the view hooks see them first.
 */
public final class KeyDispatcher {
    private KeyDispatcher() {
    }

    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    public static boolean dispatch(Component component, View root, Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(component::dispatchKeyEventSuper, root, callback, event);
    }

    /**
     * An activity or dialog whose own dispatch is reached through dispatchKeyEventSuper.
     */
    public interface Component {
        boolean dispatchKeyEventSuper(KeyEvent event);
    }
}
