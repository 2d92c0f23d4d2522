/*
 * The three overflow strategies: suspend, drop the oldest, drop the latest.
 */
package unnamed;

public enum BufferOverflow {
	SUSPEND,
	DROP_OLDEST,
	DROP_LATEST,
}
