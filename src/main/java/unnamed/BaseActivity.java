/*
 * A plain Activity that keeps its own LifecycleRegistry, hooks androidx's ReportFragment in at
 * creation, and routes key events through KeyDispatcher before normal Activity handling. Key and
 * shortcut events first go to KeyDispatcher.dispatchBeforeHierarchy on the decor view, and they
 * continue only if that call returns false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class BaseActivity extends Activity implements LifecycleProvider, KeyDispatcher.Component {
    private ExtraDataMap<Class<Object>, Object> tagMap = new ExtraDataMap<>();
    /**
     * getLifecycle returns this registry, and onSaveInstanceState lowers it.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseActivity() {
    }

    @SuppressLint("RestrictedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and injects ReportFragment, which reports this activity's
        // lifecycle events.
        androidx.lifecycle.ReportFragment.injectIfNeededIn(this);
    }

    protected void onSaveInstanceState(Bundle outState) {
        // Lowers the registry to CREATED before the state is saved, so observers no longer see the
        // activity as started.
        this.lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        if(decorView != null && KeyDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        } else {
            return KeyDispatcher.dispatch(this, decorView, this, event);
        }
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return decorView != null && KeyDispatcher.dispatchBeforeHierarchy(decorView, event)?true:super.dispatchKeyShortcutEvent(event);
    }

    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
