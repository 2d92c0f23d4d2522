/*
 * Glide header parser that only reports EXIF orientation, which it reads with ExifInterface. Both
 * getType overloads return UNKNOWN, so it never identifies an image type. The ByteBuffer overload
 * wraps the buffer in a stream and reuses the stream overload.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OrientationImageHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A missing tag defaults to 1, the normal orientation. A stored 0 (undefined) is mapped to
        // -1, which is Glide's value for an unknown orientation.
        if (orientation != 0) {
            return orientation;
        }
        return -1;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        // Read through a stream over the buffer, the same way as from an InputStream.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }
}
