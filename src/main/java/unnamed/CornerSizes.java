package unnamed;

public final class CornerSizes {

    public static final CornerSize of(float px, float percent) {
        return new CornerSizeFixed(px, percent);
    }

    // Uses 1.0F as the second value when bit 2 of the mask is set.
    public static CornerSize of$default(float px, float percent, int mask, Object marker) {
        // Only bit 2 is read; other mask bits and marker have no effect.
        if ((mask & 2) != 0) {
            percent = 1.0F;
        }

        return of(px, percent);
    }
}
