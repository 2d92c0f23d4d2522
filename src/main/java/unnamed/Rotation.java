package unnamed;

import java.util.Locale;

/**
 * Describes a rotation to be applied to an image.
 */
public class Rotation {

    /** Rotation angle to use the EXIF orientation. */
    private static final int ROTATE_AUTO = -1;

    /** Rotation angle to specify that the rotation should be deferred. */
    private static final int ROTATE_DEFER = -2;

    /**
     * The constructor is private, so these three are the only instances. AUTO and EXIF share -1
     * and differ only in flip.
     */
    private static final Rotation AUTO = new Rotation(ROTATE_AUTO, false);
    private static final Rotation DEFER = new Rotation(ROTATE_DEFER, false);
    private static final Rotation EXIF = new Rotation(ROTATE_AUTO, true);

    private final int degrees;
    private final boolean flip;

    private Rotation(int degrees, boolean flip) {
        this.degrees = degrees;
        this.flip = flip;
    }

    public static Rotation auto() {
        return AUTO;
    }

    public static Rotation exif() {
        return EXIF;
    }

    public static Rotation defer() {
        return DEFER;
    }

    public boolean isFlip() {
        return this.flip;
    }

    /**
     * @return the rotation angle in degrees
     */
    public int getDegrees() {
        // Both AUTO and EXIF use -1 and throw here; only DEFER returns, giving -2.
        if (isExif()) {
            throw new IllegalStateException("Rotation is set to use EXIF");
        }
        return this.degrees;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Rotation)) {
            return false;
        }
        Rotation that = (Rotation) o;
        return this.degrees == that.degrees && this.flip == that.flip;
    }

    /**
     * @return whether the rotation is not deferred
     */
    public boolean isImmediate() {
        // AUTO and EXIF count as immediate; only DEFER does not.
        return this.degrees != ROTATE_DEFER;
    }

    /**
     * @return whether to rotate based on the EXIF metadata
     */
    public boolean isExif() {
        return this.degrees == ROTATE_AUTO;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal rotations hash alike.
        return HashCodes.combine(this.degrees,this.flip);
    }

    @Override
    public String toString() {
        // A null Locale applies no localisation. AUTO prints "-1 defer:false".
        return String.format((Locale) null, "%d defer:%b", this.degrees, this.flip);
    }
}
