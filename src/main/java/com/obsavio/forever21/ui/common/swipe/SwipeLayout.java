/*
 * A FrameLayout whose last child is a surface that the user drags along one axis to reveal a view
 * mapped to a drag edge, snapping open or shut on release. Touch events go to a ViewDragHelper,
 * whose callback clamps each move to the current edge's drag distance and reports positions to
 * onSurfaceMoved. onSurfaceMoved stores the offset, re-places pull-out views, sets the revealed
 * views' visibility and derives a Close/Middle/Open status. Listeners hear about changes in that
 * status. open and close move the surface either at once or by settling the helper, which
 * computeScroll keeps animating, and onLayout re-applies the stored offset after each layout pass.
 */
package com.obsavio.forever21.ui.common.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.obsavio.forever21.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose surface (its last child) slides aside to show the view added for an edge with
 * addDrag. From XML (R.styleable.SwipeLayout): drag_edge (flags left=1, right=2, top=4, bottom=8;
 * the children before the surface are taken for these edges in that order), show_mode (0
 * lay_down: the revealed view stays in place under the surface; 1 pull_out: it slides in with the
 * surface), clickToClose (a tap on the open surface closes it) and the four *EdgeSwipeOffset
 * dimensions (how much less than the revealed view's size the surface travels).
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Close, Middle, Open }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /**
     * Insertion order matters: open() falls back to the first edge put here when no edge is
     * current.
     */
    private final LinkedHashMap<DragEdge, View> dragEdges = new LinkedHashMap<>();
    /**
     * Indexed by DragEdge.ordinal(); the constructor fills it from the four offset dimensions.
     */
    private final float[] edgeOffsets = new float[DragEdge.values().length];
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private final int xmlEdgeFlags;
    private ShowMode showMode;
    private boolean clickToClose;

    private DragEdge currentDragEdge;
    // The surface's offset from its closed place; kept so a relayout does not snap it back.
    private int surfaceLeft;
    private int surfaceTop;
    /**
     * The status last reported to listeners; dispatchSwipeEvent compares against it so each
     * transition fires once.
     */
    private Status lastStatus = Status.Close;
    /**
     * Where the last ACTION_DOWN landed, used to tell a tap (within touchSlop) from a drag.
     */
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, dragCallback);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
        // Bit flags left=1, right=2, top=4, bottom=8; 0 leaves every edge to addDrag.
        xmlEdgeFlags = a.getInt(R.styleable.SwipeLayout_drag_edge, 0);
        edgeOffsets[DragEdge.Left.ordinal()] = a.getDimension(R.styleable.SwipeLayout_leftEdgeSwipeOffset, 0);
        edgeOffsets[DragEdge.Right.ordinal()] = a.getDimension(R.styleable.SwipeLayout_rightEdgeSwipeOffset, 0);
        edgeOffsets[DragEdge.Top.ordinal()] = a.getDimension(R.styleable.SwipeLayout_topEdgeSwipeOffset, 0);
        edgeOffsets[DragEdge.Bottom.ordinal()] = a.getDimension(R.styleable.SwipeLayout_bottomEdgeSwipeOffset, 0);
        clickToClose = a.getBoolean(R.styleable.SwipeLayout_clickToClose, false);
        // Any show_mode other than 1 falls back to LayDown.
        showMode = a.getInt(R.styleable.SwipeLayout_show_mode, 0) == 1 ? ShowMode.PullOut : ShowMode.LayDown;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int next = 0;
        // Children are handed out in this fixed order. For example, drag_edge=10 (right|bottom)
        // with three children maps child 0 to Right and child 1 to Bottom, and child 2 is the
        // surface.
        for (DragEdge edge : new DragEdge[]{DragEdge.Left, DragEdge.Right, DragEdge.Top, DragEdge.Bottom}) {
            // The bound keeps the last child for the surface, so flags beyond the available
            // children are ignored.
            if ((xmlEdgeFlags & flagOf(edge)) != 0 && next < getChildCount() - 1) {
                dragEdges.put(edge, getChildAt(next++));
            }
        }
        updateBottomVisibility();
    }

    private static int flagOf(DragEdge edge) {
        switch (edge) {
            case Left: return 1;
            case Right: return 2;
            case Top: return 4;
            default: return 8;
        }
    }

    /**
     * Makes child the view revealed when the surface is dragged away from edge.
     */
    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        updateBottomVisibility();
        requestLayout();
    }

    /**
     * Drops every edge, so the row can no longer be swiped; an open row closes at once.
     */
    public void clearDragEdge() {
        close(false);
        dragEdges.clear();
        currentDragEdge = null;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public Status getOpenStatus() {
        // Only one axis is ever offset, because the clamp for the other axis returns its base, so
        // the sum below is the signed offset along the current edge.
        if (surfaceLeft == 0 && surfaceTop == 0) return Status.Close;
        // For example, a Right view 120 wide with a 20 offset gives a distance of 100, and
        // surfaceLeft -100 counts as Open.
        if (currentDragEdge != null
                && Math.abs(surfaceLeft + surfaceTop) >= getDragDistance(currentDragEdge)) {
            return Status.Open;
        }
        return Status.Middle;
    }

    /**
     * Opens toward the edge last dragged, or the first one added.
     */
    public void open(boolean smooth) {
        if (getSurfaceView() == null || dragEdges.isEmpty()) return;
        // The current edge may be null after a close, or gone from the map after addDrag replaced
        // it.
        if (currentDragEdge == null || !dragEdges.containsKey(currentDragEdge)) {
            currentDragEdge = dragEdges.keySet().iterator().next();
        }
        int d = getDragDistance(currentDragEdge);
        // The surface moves away from the edge: opening Left shifts it right by d, and opening
        // Bottom shifts it up.
        switch (currentDragEdge) {
            case Left: moveSurface(d, 0, smooth); break;
            case Right: moveSurface(-d, 0, smooth); break;
            case Top: moveSurface(0, d, smooth); break;
            default: moveSurface(0, -d, smooth);
        }
    }

    public void close(boolean smooth) {
        if (getSurfaceView() == null) return;
        moveSurface(0, 0, smooth);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance(DragEdge edge) {
        View bottom = dragEdges.get(edge);
        if (bottom == null) return 0;
        int size = (edge == DragEdge.Left || edge == DragEdge.Right)
                ? bottom.getMeasuredWidth() : bottom.getMeasuredHeight();
        // Floored at 0, so an offset larger than the view gives no travel, and an unmeasured view
        // has size 0.
        return Math.max(0, size - (int) edgeOffsets[edge.ordinal()]);
    }

    private void moveSurface(int x, int y, boolean smooth) {
        View surface = getSurfaceView();
        // A smooth move only starts settling; computeScroll continues it, and the helper's
        // onViewPositionChanged updates the stored offset as it goes.
        if (smooth) {
            if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft() + x, getPaddingTop() + y)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
            return;
        }
        // The views are shifted by the difference from the stored offset, because they already sit
        // at that offset.
        int fromX = surfaceLeft;
        int fromY = surfaceTop;
        dragHelper.abort();
        surface.offsetLeftAndRight(x - fromX);
        surface.offsetTopAndBottom(y - fromY);
        onSurfaceMoved(x, y);
    }

    private void onSurfaceMoved(int x, int y) {
        surfaceLeft = x;
        surfaceTop = y;
        // In PullOut the revealed views follow the surface on every move, so they are placed again
        // each time.
        if (showMode == ShowMode.PullOut) {
            for (Map.Entry<DragEdge, View> e : dragEdges.entrySet()) placeBottom(e.getKey(), e.getValue());
        }
        updateBottomVisibility();
        dispatchSwipeEvent();
        invalidate();
    }

    private void dispatchSwipeEvent() {
        Status status = getOpenStatus();
        // Repeated positions within one status are ignored, so a drag reports each transition only
        // once.
        if (status == lastStatus) return;
        Status previous = lastStatus;
        lastStatus = status;
        // Leaving Close fires onStartOpen even when the move jumps straight to Open, as
        // open(false) does.
        if (previous == Status.Close) {
            // Listeners run over a copy so that one can add or remove listeners during the
            // callback.
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartOpen(this);
        }
        if (status == Status.Open) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onOpen(this);
        } else if (status == Status.Close) {
            // Clearing the edge lets the next drag from rest choose a direction afresh.
            currentDragEdge = null;
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onClose(this);
        }
    }

    // Only the view of the edge being opened shows, and only while the surface is off its place.
    private void updateBottomVisibility() {
        boolean closed = surfaceLeft == 0 && surfaceTop == 0;
        for (Map.Entry<DragEdge, View> e : dragEdges.entrySet()) {
            boolean shown = !closed && e.getKey() == currentDragEdge;
            e.getValue().setVisibility(shown ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout puts the surface back at its closed place, so the stored offset is applied
        // again on top.
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.offsetLeftAndRight(surfaceLeft);
        surface.offsetTopAndBottom(surfaceTop);
        for (Map.Entry<DragEdge, View> e : dragEdges.entrySet()) placeBottom(e.getKey(), e.getValue());
    }

    /**
     * For LayDown the view sits fixed under the surface against its edge. For PullOut it starts
     * just outside that edge and moves by the surface offset: with width 400, no padding, a Right
     * view 100 wide and surfaceLeft -60, x = 340.
     */
    private void placeBottom(DragEdge edge, View v) {
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getWidth() - getPaddingRight();
        int b = getHeight() - getPaddingBottom();
        boolean pull = showMode == ShowMode.PullOut;
        int x = l;
        int y = t;
        switch (edge) {
            case Left: x = pull ? l - w + surfaceLeft : l; break;
            case Right: x = pull ? r + surfaceLeft : r - w; break;
            case Top: y = pull ? t - h + surfaceTop : t; break;
            default: y = pull ? b + surfaceTop : b - h;
        }
        v.layout(x, y, x + w, y + h);
    }

    @Override
    public void computeScroll() {
        // Keeps the settle started by smoothSlideViewTo running one frame at a time until the
        // helper reports it done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragEdges.isEmpty() || !isEnabled()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // An open surface with clickToClose takes the whole gesture, so a tap on it closes
            // the row instead of reaching the surface's own children.
            if (clickToClose && getOpenStatus() == Status.Open && isOnSurface(ev)) {
                return true;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without edges, or when disabled, the row behaves as a plain FrameLayout.
        if (dragEdges.isEmpty() || !isEnabled()) return super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        dragHelper.processTouchEvent(ev);
        // The tap counts only if the finger moved less than touchSlop on both axes and lifted on
        // the open surface.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && clickToClose
                && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                && getOpenStatus() == Status.Open && isOnSurface(ev)) {
            close(true);
        }
        // Consuming every event keeps the move and up events of this gesture coming here.
        return true;
    }

    private boolean isOnSurface(MotionEvent ev) {
        View s = getSurfaceView();
        // The surface's bounds include its current offset, so on an open row a tap on the revealed
        // view is not on the surface.
        return s != null && ev.getX() >= s.getLeft() && ev.getX() < s.getRight()
                && ev.getY() >= s.getTop() && ev.getY() < s.getBottom();
    }

    private boolean hasEdge(DragEdge a, DragEdge b) {
        return dragEdges.containsKey(a) || dragEdges.containsKey(b);
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the surface can be captured; the revealed views are never dragged directly.
            return child == getSurfaceView() && !dragEdges.isEmpty();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // An axis with no edge reports a range of 0, which ViewDragHelper takes as an axis
            // this child cannot be dragged along.
            return hasEdge(DragEdge.Left, DragEdge.Right) ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return hasEdge(DragEdge.Top, DragEdge.Bottom) ? getHeight() : 0;
        }

        // A drag from the closed place picks its edge by direction: leftward reveals the right
        // edge's view, rightward the left one's, and likewise up and down.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int base = getPaddingLeft();
            // The edge is chosen only while the surface is at rest; after that the drag stays on
            // that edge until it closes.
            if (getOpenStatus() == Status.Close) {
                if (dx < 0 && dragEdges.containsKey(DragEdge.Right)) currentDragEdge = DragEdge.Right;
                else if (dx > 0 && dragEdges.containsKey(DragEdge.Left)) currentDragEdge = DragEdge.Left;
            }
            if (currentDragEdge == DragEdge.Left) {
                // For example, with no padding and a distance of 100, a requested left of 130 is
                // held at 100 and one of -20 at 0.
                return Math.max(base, Math.min(left, base + getDragDistance(DragEdge.Left)));
            }
            if (currentDragEdge == DragEdge.Right) {
                return Math.min(base, Math.max(left, base - getDragDistance(DragEdge.Right)));
            }
            // A vertical edge, or no edge, keeps the surface at its horizontal base.
            return base;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int base = getPaddingTop();
            // Here the edge is chosen only if no horizontal drag has already chosen one.
            if (getOpenStatus() == Status.Close && currentDragEdge == null) {
                if (dy < 0 && dragEdges.containsKey(DragEdge.Bottom)) currentDragEdge = DragEdge.Bottom;
                else if (dy > 0 && dragEdges.containsKey(DragEdge.Top)) currentDragEdge = DragEdge.Top;
            }
            if (currentDragEdge == DragEdge.Top) {
                return Math.max(base, Math.min(top, base + getDragDistance(DragEdge.Top)));
            }
            if (currentDragEdge == DragEdge.Bottom) {
                return Math.min(base, Math.max(top, base - getDragDistance(DragEdge.Bottom)));
            }
            return base;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                // Once the row moves, the list must not take the gesture for its own scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The helper reports positions including padding, but the stored offset is measured
            // from the closed place.
            onSurfaceMoved(left - getPaddingLeft(), top - getPaddingTop());
        }

        // Released past half way, or flung toward the open side, the row opens; else it closes.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (currentDragEdge == null) {
                close(true);
                return;
            }
            // Velocities within the helper's minimum fling speed count as no fling, and the
            // position then decides.
            float fling = dragHelper.getMinVelocity();
            int d = getDragDistance(currentDragEdge);
            boolean open;
            switch (currentDragEdge) {
                // For example, with d=100 and no fling, surfaceLeft 60 opens (60 > 50), while on
                // the Right edge surfaceLeft -40 closes (40 is not over 50).
                case Left: open = xvel > fling || (xvel >= -fling && surfaceLeft > d / 2); break;
                case Right: open = xvel < -fling || (xvel <= fling && -surfaceLeft > d / 2); break;
                case Top: open = yvel > fling || (yvel >= -fling && surfaceTop > d / 2); break;
                default: open = yvel < -fling || (yvel <= fling && -surfaceTop > d / 2);
            }
            if (open) open(true);
            else close(true);
        }
    };
}
