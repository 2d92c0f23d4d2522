/*
 * A stand-in for the flipboard bottomsheet library (com.flipboard:bottomsheet-core), which is not on
 * this machine. It holds only the members the app calls: a FrameLayout around the screen's content
 * that shows one sheet view at its bottom over a dimmed backdrop; a tap on the backdrop dismisses it.
 */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLayout extends FrameLayout {

    public enum State {
        HIDDEN,
        PREPARING,
        PEEKED,
        EXPANDED
    }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final List<OnSheetDismissedListener> dismissedListeners = new ArrayList<>();
    private final List<OnSheetStateChangeListener> stateListeners = new ArrayList<>();
    private View dimView;
    private View sheetView;
    private State state = State.HIDDEN;
    private boolean peekOnDismiss = false;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Kept for the library's API: with true, a sheet that is dismissed while expanded would first
     * drop to its peeked height. Sheets here have one height, so dismissal always hides them.
     */
    public void setPeekOnDismiss(boolean peekOnDismiss) {
        this.peekOnDismiss = peekOnDismiss;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public boolean isSheetShowing() {
        return state != State.HIDDEN;
    }

    public State getState() {
        return state;
    }

    /**
     * Shows sheetView at the bottom, replacing a sheet that is already showing.
     */
    public void showWithSheetView(View sheetView) {
        if (this.sheetView != null) {
            removeSheetViews();
        }
        setState(State.PREPARING);
        dimView = new View(getContext());
        dimView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        dimView.setOnClickListener(v -> dismissSheet());
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.sheetView = sheetView;
        sheetView.setClickable(true);
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setState(State.EXPANDED);
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeSheetViews();
        setState(State.HIDDEN);
        for (OnSheetDismissedListener listener : new ArrayList<>(dismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    private void removeSheetViews() {
        removeView(sheetView);
        removeView(dimView);
        sheetView = null;
        dimView = null;
    }

    private void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (OnSheetStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onSheetStateChanged(newState);
        }
    }
}
