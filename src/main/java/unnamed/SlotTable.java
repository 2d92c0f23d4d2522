package unnamed;

/**
 * The table of slots a composition is recorded in.
 */
public final class SlotTable {
}
