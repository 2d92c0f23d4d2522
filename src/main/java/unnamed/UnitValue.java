package unnamed;

/**
 * The result of a function that returns nothing.
 */
public final class UnitValue {
    private UnitValue() {
    }
}
