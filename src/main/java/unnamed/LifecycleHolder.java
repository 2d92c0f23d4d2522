/*
 * Deprecated LifecycleOwner subtype that redeclares getLifecycle and adds no members.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LifecycleHolder extends LifecycleOwner {

    Lifecycle getLifecycle();
}
