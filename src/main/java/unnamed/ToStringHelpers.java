/*
 * Wraps Objects.toStringHelper so callers get a ToStringHelper without importing Objects.
 */
package unnamed;

import com.facebook.common.internal.Objects;

/**
 * Builds toString texts.
 */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static Objects.ToStringHelper of(Object self) {
        return Objects.toStringHelper(self);
    }
}
