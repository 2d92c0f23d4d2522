package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes of known size.
 */
public interface ByteSource {
    InputStream openStream() throws IOException;

    long size();
}
