package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the font families; it records whether the family can be loaded synchronously.
 */
public abstract class FontFamilyBase {
    private final boolean canLoadSynchronously;

    protected FontFamilyBase(boolean canLoadSynchronously, DefaultConstructorMarker marker) {
        this.canLoadSynchronously = canLoadSynchronously;
    }
}
