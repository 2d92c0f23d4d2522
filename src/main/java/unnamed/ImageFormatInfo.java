package unnamed;

/**
 * The format of an encoded image.
 */
public interface ImageFormatInfo {
}
