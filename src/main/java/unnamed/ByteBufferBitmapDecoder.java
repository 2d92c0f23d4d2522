/*
 * Adapts Glide's Downsampler so bitmaps can be decoded from ByteBuffer sources. decode exposes the
 * buffer as an InputStream and hands it to the downsampler, and handles passes the buffer directly
 * to the downsampler's own check.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from {@link java.nio.ByteBuffer ByteBuffers}
 * using {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final Downsampler decoder;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.decoder = downsampler;
  }

  @Override
  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
      throws IOException {
    // The downsampler is called with a stream here, so the buffer is wrapped first. Width, height
    // and options are forwarded unchanged.
    InputStream is = ByteBufferUtil.toStream(source);
    return decoder.decode(is, width, height, options);
  }

  @Override
  public boolean handles(ByteBuffer source, Options options) {
    return decoder.handles(source);
  }
}
