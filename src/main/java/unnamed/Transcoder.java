package unnamed;

/**
 * Transcodes an image to another format.
 */
public interface Transcoder {
}
