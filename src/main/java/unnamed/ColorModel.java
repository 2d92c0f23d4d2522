/*
 * Keeps one shared Lab model with three components and hands it out through the Companion
 * instance; with a private constructor, no model can be made outside this class.
 */
package unnamed;

/**
 * A color model; the models are reached through Companion.
 */
public final class ColorModel {
    public static final Companion Companion = new Companion();
    private static final ColorModel LAB = new ColorModel("Lab", 3);

    private final String name;
    private final int componentCount;

    private ColorModel(String name, int componentCount) {
        this.name = name;
        this.componentCount = componentCount;
    }

    public static final class Companion {
        private Companion() {
        }

        public ColorModel getLab() {
            return LAB;
        }
    }
}
