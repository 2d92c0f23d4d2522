package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A color space: its name, its color model and its id, and the conversions of its components.
 */
public abstract class ColorSpace {
    private final String name;
    private final ColorModel model;
    private final int id;

    protected ColorSpace(String name, ColorModel model, int id, DefaultConstructorMarker marker) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    /**
     * Converts XYZ values in v to this space's components, in place.
     */
    public abstract float[] toLab(float[] v);

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /**
     * Converts this space's components in v to XYZ, in place.
     */
    public abstract float[] toXyz(float[] v);

    public abstract long toPackedLong(float r, float g, float b);

    public abstract float getLuminance(float r, float g, float b);

    public abstract long convertTo(float r, float g, float b, float a, ColorSpace destination);
}
