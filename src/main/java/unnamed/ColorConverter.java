package unnamed;

import android.util.Half;

/**
 * Converts Lab colors to other color spaces.
 */
public final class ColorConverter {
    private static final LabColorSpace LAB = new LabColorSpace("Generic L*a*b*", 15);

    private ColorConverter() {
    }

    /**
     * The color l, a, b with alpha, in destination, packed as a color long: three half floats,
     * ten bits of alpha and six bits of the destination's id.
     */
    public static long convertLab(float l, float a, float b, float alpha, ColorSpace destination) {
        float[] v = destination.toLab(LAB.toXyz(new float[] {l, a, b}));
        long alphaBits = (long) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F);
        return ((Half.toHalf(v[0]) & 0xffffL) << 48)
                | ((Half.toHalf(v[1]) & 0xffffL) << 32)
                | ((Half.toHalf(v[2]) & 0xffffL) << 16)
                | (alphaBits << 6)
                | (destination.getId() & 0x3fL);
    }
}
