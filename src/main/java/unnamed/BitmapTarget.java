/*
 * Marks resource targets whose resource type is Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTarget extends ResourceTarget<Bitmap> {
}
