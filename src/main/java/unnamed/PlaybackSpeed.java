package unnamed;

public enum PlaybackSpeed {
	/**
	 * Rates are relative to NORMAL at 1.0: LOW is half, HIGH one and a half.
	 */
	LOW(0.5f),
	NORMAL(1.0f),
	HIGH(1.5f);

	private final float multiplier;

	PlaybackSpeed(float value) {
		multiplier = value;
	}
}
