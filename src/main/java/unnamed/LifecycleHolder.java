package unnamed;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LifecycleHolder extends LifecycleOwner {

    Lifecycle getLifecycle();
}
