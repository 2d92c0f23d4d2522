package unnamed;

/**
 * A corner size given in pixels and as a fraction.
 */
public final class CornerSizeFixed implements CornerSize {
    private final float px;
    private final float percent;

    public CornerSizeFixed(float px, float percent) {
        this.px = px;
        this.percent = percent;
    }
}
