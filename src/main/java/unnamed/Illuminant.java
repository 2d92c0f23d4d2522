package unnamed;

/**
 * A reference white; STANDARD is D50, the white of the Lab space.
 */
public final class Illuminant {
    public static final Illuminant STANDARD = new Illuminant(new float[] {0.964212F, 1.0F, 0.825188F});

    private final float[] whitePoint;

    private Illuminant(float[] whitePoint) {
        this.whitePoint = whitePoint;
    }

    /**
     * The white point as XYZ.
     */
    public float[] getWhitePoint() {
        return whitePoint;
    }
}
