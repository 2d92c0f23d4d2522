/*
 * Holds two integer dimension resource identifiers as constants, the first assigned in a static
 * initializer.
 */
package unnamed;

public final class DimenResources {

    public static final int bottomsheet_default_sheet_width;
    public static final int bottomsheet_image_tile_spacing = 2131165272;

    static {
        bottomsheet_default_sheet_width = 2131165271;
    }
}
