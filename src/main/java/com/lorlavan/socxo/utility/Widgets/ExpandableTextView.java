/*
 * Shows text cut to a fixed number of lines and animates the view's height when it is expanded to
 * full length or collapsed again. Both expand and collapse measure the target height at the
 * current width, flip the expanded flag, then pass the start and end heights to animateHeight.
 * That method sets a fixed layout height on each frame and restores WRAP_CONTENT at the end. The
 * animating flag makes further expand or collapse calls do nothing until the running animation
 * finishes.
 */
package com.lorlavan.socxo.utility.Widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows its android:maxLines (2 when none is set) while collapsed and all of its
 * text while expanded; expand() and collapse() animate the height with the set interpolator.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_COLLAPSED_LINES = 2;
    private static final long ANIMATION_DURATION = 300;

    private final int collapsedMaxLines;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private boolean expanded = false;
    private boolean animating = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        // A value outside 1..Integer.MAX_VALUE-1 falls back to 2 lines; this includes the
        // unlimited Integer.MAX_VALUE and the -1 reported when the height limit is set in pixels.
        collapsedMaxLines = (maxLines > 0 && maxLines < Integer.MAX_VALUE) ? maxLines : DEFAULT_COLLAPSED_LINES;
        setMaxLines(collapsedMaxLines);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows all lines. Does nothing while expanded or animating.
     */
    public void expand() {
        if (expanded || animating) {
            return;
        }
        // The collapsed height comes from the last measure pass, so it is 0 if the view was never
        // measured.
        int startHeight = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Falls back to the laid-out width when there is no measured width yet.
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
        // An exact width with an unspecified height makes the text report its full height with no
        // line limit.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = getMeasuredHeight();
        expanded = true;
        animateHeight(startHeight, endHeight, null);
    }

    /**
     * Goes back to the collapsed line count. Does nothing while collapsed or animating.
     */
    public void collapse() {
        if (!expanded || animating) {
            return;
        }
        int startHeight = getMeasuredHeight();
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
        setMaxLines(collapsedMaxLines);
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = getMeasuredHeight();
        // The line limit stays open during the animation so the text is not cut off before the
        // height has shrunk; onEnd applies the collapsed limit afterwards.
        setMaxLines(Integer.MAX_VALUE);
        expanded = false;
        animateHeight(startHeight, endHeight, () -> setMaxLines(collapsedMaxLines));
    }

    private void animateHeight(int from, int to, Runnable onEnd) {
        // A start height of 0 means the view was never measured, and equal heights mean there is
        // nothing to animate; onEnd still runs first, so a collapse still ends at
        // collapsedMaxLines.
        if (from <= 0 || from == to || !isLaidOut()) {
            // Not on screen yet (or nothing to animate): apply the state at once.
            if (onEnd != null) {
                onEnd.run();
            }
            wrapHeight();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // For example, going from 80 to 200 pixels over 300 ms sets an ever larger fixed
                // height until it reaches 200.
                params.height = (int) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before onEnd so the next expand or collapse is accepted once this one
                // ends.
                animating = false;
                if (onEnd != null) {
                    onEnd.run();
                }
                wrapHeight();
            }
        });
        // Set just before start so that calls made during the animation return early.
        animating = true;
        animator.start();
    }

    private void wrapHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Going back to WRAP_CONTENT lets later text changes resize the view; the check skips a
        // needless relayout when the height already wraps.
        if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
    }
}
