package unnamed;

/**
 * Gives the transcoder for an image format.
 */
public interface TranscoderProvider {
    Transcoder createImageTranscoder(ImageFormatInfo imageFormat, boolean isResizingEnabled);
}
