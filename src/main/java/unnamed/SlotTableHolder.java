/*
 * Holds a single SlotTable reference, fixed at construction.
 */
package unnamed;

public final class SlotTableHolder {

	private final SlotTable slotTable;

	public SlotTableHolder(SlotTable slotTable) {
		this.slotTable = slotTable;
	}

	public final SlotTable getSlotTable() {
		return this.slotTable;
	}
}
