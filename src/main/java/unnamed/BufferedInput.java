package unnamed;

import java.io.IOException;

/**
 * A buffered source of text lines.
 */
public interface BufferedInput {
    /**
     * Reads one line of at most limit characters; a longer line throws.
     */
    String readLineStrict(long limit) throws IOException;
}
