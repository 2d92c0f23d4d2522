/*
 * Converts colors between XYZ coordinates and CIE Lab, dividing by the standard illuminant's white
 * point on the way in and multiplying by it on the way out. The forward path (toLab, convertTo)
 * applies a cube root above LAB_E and a linear formula below it, then clamps L to 0–100 and a, b
 * to ±128. toXyz reverses this after the same clamps, and getMinValue and getMaxValue report those
 * ranges. Arrays passed to toLab and toXyz are overwritten in place and returned.
 */
package unnamed;

import androidx.core.math.MathUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LabColorSpace extends ColorSpace {
    // (6/29)^3
    private static final float LAB_E = 0.008856452F;
    // (29/6)^2 / 3
    private static final float LAB_K = 7.787037F;

    public LabColorSpace(String name, int id) {
        super(name, ColorModel.Companion.getLab(), id, null);
    }

    @Override
    public float[] toLab(float[] v) {
        float x = v[0] / Illuminant.STANDARD.getWhitePoint()[0];
        float y = v[1] / Illuminant.STANDARD.getWhitePoint()[1];
        float z = v[2] / Illuminant.STANDARD.getWhitePoint()[2];

        // Below LAB_E a straight line is used instead of the cube root, which is very steep near
        // zero.
        float fx = (x > LAB_E) ? (float) Math.pow(x, 1.0F / 3.0F) : (LAB_K * x + 0.13793103F);
        float fy = (y > LAB_E) ? (float) Math.pow(y, 1.0F / 3.0F) : (LAB_K * y + 0.13793103F);
        float fz = (z > LAB_E) ? (float) Math.pow(z, 1.0F / 3.0F) : (LAB_K * z + 0.13793103F);

        v[0] = MathUtils.clamp(116.0F * fy - 16.0F, 0.0F, 100.0F);
        v[1] = MathUtils.clamp(500.0F * (fx - fy), -128.0F, 128.0F);
        v[2] = MathUtils.clamp(200.0F * (fy - fz), -128.0F, 128.0F);

        return v;
    }

    @Override
    public float getMinValue(int component) {
        return component == 0 ? 0.0F : -128.0F;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 100.0F : 128.0F;
    }

    @Override
    public float[] toXyz(float[] v) {
        v[0] = MathUtils.clamp(v[0], 0.0F, 100.0F);
        v[1] = MathUtils.clamp(v[1], -128.0F, 128.0F);
        v[2] = MathUtils.clamp(v[2], -128.0F, 128.0F);

        float fy = (v[0] + 16.0F) / 116.0F;
        float fx = fy + v[1] * 0.002F;
        float fz = fy - v[2] * 0.005F;

        float X = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
        float Y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
        float Z = fz > 0.20689656F ? fz * fz * fz : (fz - 0.13793103F) * 0.12841855F;

        v[0] = X * Illuminant.STANDARD.getWhitePoint()[0];
        v[1] = Y * Illuminant.STANDARD.getWhitePoint()[1];
        v[2] = Z * Illuminant.STANDARD.getWhitePoint()[2];

        return v;
    }

    @Override
    public long toPackedLong(float r, float g, float b) {
        r = MathUtils.clamp(r, 0.0F, 100.0F);
        g = MathUtils.clamp(g, -128.0F, 128.0F);

        float ll = (r + 16.0F) / 116.0F;
        float fx = ll + g * 0.002F;

        float X = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
        float Y = ll > 0.20689656F ? ll * ll * ll : (ll - 0.13793103F) * 0.12841855F;

        X *= Illuminant.STANDARD.getWhitePoint()[0];
        Y *= Illuminant.STANDARD.getWhitePoint()[1];

        return packFloats(X, Y);
    }

    @Override
    public float getLuminance(float r, float g, float b) {
        r = MathUtils.clamp(r, 0.0F, 100.0F);
        b = MathUtils.clamp(b, -128.0F, 128.0F);

        float fz = (r + 16.0F) / 116.0F - b * 0.005F;
        float Z = fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F);

        return Z * Illuminant.STANDARD.getWhitePoint()[2];
    }

    @Override
    public long convertTo(
            float r,
            float g,
            float b,
            float a,
            ColorSpace destination
    ) {
        float x = r / Illuminant.STANDARD.getWhitePoint()[0];
        float y = g / Illuminant.STANDARD.getWhitePoint()[1];
        float z = b / Illuminant.STANDARD.getWhitePoint()[2];

        float fx = (x > LAB_E) ? (float) Math.pow(x, 1.0F / 3.0F) : (LAB_K * x + 0.13793103F);
        float fy = (y > LAB_E) ? (float) Math.pow(y, 1.0F / 3.0F) : (LAB_K * y + 0.13793103F);
        float fz = (z > LAB_E) ? (float) Math.pow(z, 1.0F / 3.0F) : (LAB_K * z + 0.13793103F);

        float l = MathUtils.clamp(116.0F * fy - 16.0F, 0.0F, 100.0F);
        float aa = MathUtils.clamp(500.0F * (fx - fy), -128.0F, 128.0F);
        float bb = MathUtils.clamp(200.0F * (fy - fz), -128.0F, 128.0F);
        return ColorConverter.convertLab(l, aa, bb, a, destination);
    }

    // Packs two floats' bits into one long, first one in the high half
    static private long packFloats(float v1, float v2) {
        // Masking the low int keeps a negative second float from sign-extending over the first
        // float's bits.
        return ((long) Float.floatToIntBits(v1) << 32) | ((long) Float.floatToIntBits(v2) & 0xffffffffL);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Single Companion instance, created when the class loads. The public constructor ignores its
     * marker argument and delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
