/*
 * Returns a new ResizingTranscoder on each call, using the caller's resizing flag and the fixed
 * mode; imageFormat is ignored.
 */
package unnamed;

public  class ImageTranscoderFactory implements TranscoderProvider {

    private final int mode;
    public ImageTranscoderFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Transcoder createImageTranscoder(
            ImageFormatInfo imageFormat, boolean isResizingEnabled) {
        return new ResizingTranscoder( isResizingEnabled, mode);

    }
}
