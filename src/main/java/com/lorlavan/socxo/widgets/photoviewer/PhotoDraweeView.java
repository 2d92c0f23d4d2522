/*
 * The app's zoomable image view (the photodraweeview library's, kept in the app's package), with
 * only the members the app calls: a SimpleDraweeView that zooms with
 * pinch and double tap, pans while zoomed, and reports taps.
 */
package com.lorlavan.socxo.widgets.photoviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Zoom and pan live in one matrix, which onDraw applies to the canvas. The gesture detectors built
 * in init change the matrix, and keepInBounds corrects it after each change. getScale reads the
 * zoom back from the matrix, and taps are mapped through the same matrix to choose between a photo
 * tap and a view tap.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    /**
     * Double tap cycles the zoom through 1, 1.75 and 3, then back to 1.
     */
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    /**
     * These stay -1 until updateImageSize is called; getDisplayRect returns null while either one
     * is not positive.
     */
    private int imageWidth = -1;
    private int imageHeight = -1;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is clamped to 1..3. For example, a scale of 2.5 times a pinch of
                // 1.5 gives 3.75, which is clamped to 3, so the factor applied is 3/2.5 = 1.2.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes the detector keep sending the scroll and tap
                // callbacks for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to move the content with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInBounds();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // For example, a scale of 1.2 goes to 1.75, a scale of 2 goes to 3, and a scale of
                // 3 goes to 1, which keepInBounds then turns into a full reset.
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                float factor = target / scale;
                matrix.postScale(factor, factor, e.getX(), e.getY());
                keepInBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF image = getDisplayRect();
                // The tap is turned into a fraction of the drawn image. For example, with the
                // image drawn from x 100 to x 500, a tap at x 200 gives (200-100)/400 = 0.25. A
                // tap outside the image goes to the view tap listener instead.
                if (photoTapListener != null && image != null && image.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoDraweeView.this,
                            (e.getX() - image.left) / image.width(), (e.getY() - image.top) / image.height());
                    return true;
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    /**
     * Tells the view the loaded image's size, so that taps and panning know where the picture is;
     * the zoom is reset.
     */
    public void updateImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        matrix.reset();
        invalidate();
    }

    public float getScale() {
        // Only the x scale is read, because every scale applied here uses the same factor on both
        // axes.
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the (fit-centred) image is drawn on the view after zooming, or null before its size is
     * known.
     */
    private RectF getDisplayRect() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // For example, a 1000x500 view showing a 2000x2000 image gives fit = min(0.5, 0.25) =
        // 0.25, so a 500x500 rectangle from x 250 to x 750 and from y 0 to y 500.
        float fit = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        RectF rect = new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        matrix.mapRect(rect);
        return rect;
    }

    private void keepInBounds() {
        // At scale 1 or below, the matrix is reset, which also drops any leftover pan.
        if (getScale() <= MIN_SCALE) {
            matrix.reset();
        } else {
            // The zoomed view bounds must keep covering the view. For example, a mapped left edge
            // of 30 gives dx = -30, and a right edge short of the width is pulled out to it.
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            matrix.mapRect(rect);
            float dx = rect.left > 0 ? -rect.left : (rect.right < getWidth() ? getWidth() - rect.right : 0);
            float dy = rect.top > 0 ? -rect.top : (rect.bottom < getHeight() ? getHeight() - rect.bottom : 0);
            matrix.postTranslate(dx, dy);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        // While the view is zoomed in, the parent is asked not to intercept touches so that drags
        // pan the image instead of scrolling the parent.
        if (getScale() > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // super.onTouchEvent runs only when neither detector reports the event as handled.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the matrix limited to this view's own drawing.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
