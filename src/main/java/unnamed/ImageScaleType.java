package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * The profile pictures' scale type: the image is scaled to cover the view and centred, and what
 * overflows is cropped (as Fresco's own centre-crop, which is not public).
 */
public class ImageScaleType extends ScalingUtils.AbstractScaleType {

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
                                 float focusX, float focusY, float scaleX, float scaleY) {
        float scale, dx, dy;
        if (scaleY > scaleX) {
            scale = scaleY;
            dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f;
            dy = parentRect.top;
        } else {
            scale = scaleX;
            dx = parentRect.left;
            dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;
        }
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    }

    @Override
    public String toString() {
        return "center_crop";
    }
}
