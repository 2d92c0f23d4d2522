/*
 * Holds one integer resource ID, white_radius, as a compile-time constant.
 */
package unnamed;

public final class WhiteRadiusRes {

    public static final int white_radius = 2131231162;
}
