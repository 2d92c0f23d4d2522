package unnamed;

/**
 * A transcoder that may resize the image it transcodes, in the given mode.
 */
public class ResizingTranscoder implements Transcoder {
    private final boolean resizingEnabled;
    private final int mode;

    public ResizingTranscoder(boolean resizingEnabled, int mode) {
        this.resizingEnabled = resizingEnabled;
        this.mode = mode;
    }
}
