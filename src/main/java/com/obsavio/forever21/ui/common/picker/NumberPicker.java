/*
 * Draws a vertical selector wheel directly on the canvas and keeps the chosen number in value,
 * which is clamped to minValue..maxValue. A drag goes through scrollBy, which moves scrollOffset
 * and steps value each time a row crosses the middle. A fling or a tap goes through turnBy, which
 * steps value at once. Both end in settle, which animates scrollOffset back to 0. On each frame
 * onDraw reads value, scrollOffset, displayedValues and availableValues, and valueAt decides which
 * neighbour, if any, fills each row. After every change of value the hidden field is rewritten
 * with the display text.
 */
package com.obsavio.forever21.ui.common.picker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obsavio.forever21.R;

/**
 * Vertical selector wheel over the values minValue..maxValue, shown through displayedValues when
 * set. The selected value sits between two dividers with wheelItemCount rows in view; a drag or
 * fling turns the wheel and a tap above or below the middle moves one step. Values whose entry in
 * availableValues is false are drawn faded and struck through.
 *
 * Attributes (R.styleable.NumberPicker): np_min, np_max, np_value, np_wrapSelectorWheel,
 * np_wheelItemCount, np_textColor, np_textSize, np_selectedTextColor, np_selectedTextSize,
 * np_dividerColor, np_dividerThickness, np_dividerDistance.
 */
public class NumberPicker extends LinearLayout {

    /**
     * Length of the animation that returns a turned wheel to rest.
     */
    private static final int SETTLE_DURATION_MS = 150;

    /**
     * Never shown; it only holds the display text of the selected value.
     */
    private final EditText input;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    /**
     * Movement smaller than this, in pixels, still counts as a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;

    private int minValue;
    private int maxValue;
    private int value;
    private boolean wrapSelectorWheel;
    private int wheelItemCount;
    private String[] displayedValues;
    /**
     * Boolean objects, so an entry may be null, which counts as available.
     */
    private Boolean[] availableValues;

    private final int textColor;
    private final float textSize;
    private final int selectedTextColor;
    private final float selectedTextSize;
    private final int dividerThickness;
    /**
     * 0 puts the dividers one row height apart.
     */
    private final int dividerDistance;

    // How far the wheel is turned from the selected value, in pixels; positive moves it down.
    private float scrollOffset;
    /**
     * The y last applied to the wheel during a drag; downY, where the gesture began, is used only
     * for the slop check.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    /**
     * Kept so a new touch or a detach can cancel it.
     */
    private ValueAnimator settleAnimator;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.numberPickerStyle);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A LinearLayout skips onDraw by default, and the wheel is drawn entirely in onDraw.
        setWillNotDraw(false);
        setOrientation(VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, defStyleAttr, 0);
        minValue = a.getInt(R.styleable.NumberPicker_np_min, 1);
        // The maximum is never below the minimum; np_min 5 with np_max 3 gives the range 5..5.
        maxValue = Math.max(minValue, a.getInt(R.styleable.NumberPicker_np_max, 100));
        value = a.getInt(R.styleable.NumberPicker_np_value, minValue);
        wrapSelectorWheel = a.getBoolean(R.styleable.NumberPicker_np_wrapSelectorWheel, true);
        // An even count is made odd, so 4 becomes 5; 0 or less becomes 1.
        int count = Math.max(1, a.getInt(R.styleable.NumberPicker_np_wheelItemCount, 3));
        // The selected value needs as many rows above as below it.
        wheelItemCount = count % 2 == 0 ? count + 1 : count;
        textColor = a.getColor(R.styleable.NumberPicker_np_textColor, Color.GRAY);
        textSize = a.getDimension(R.styleable.NumberPicker_np_textSize, sp(16));
        selectedTextColor = a.getColor(R.styleable.NumberPicker_np_selectedTextColor, Color.BLACK);
        selectedTextSize = a.getDimension(R.styleable.NumberPicker_np_selectedTextSize, sp(18));
        dividerPaint.setColor(a.getColor(R.styleable.NumberPicker_np_dividerColor, Color.LTGRAY));
        dividerThickness = a.getDimensionPixelSize(R.styleable.NumberPicker_np_dividerThickness, dp(1));
        dividerDistance = a.getDimensionPixelSize(R.styleable.NumberPicker_np_dividerDistance, 0);
        a.recycle();

        textPaint.setTextAlign(Paint.Align.CENTER);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        LayoutInflater.from(context).inflate(R.layout.number_picker_with_selector_wheel, this, true);
        input = findViewById(R.id.np__numberpicker_input);
        // The wheel draws every row itself; the field keeps the selected text for readers of it.
        input.setVisibility(INVISIBLE);
        // Clamps the attribute value and fills the field; it needs input to be assigned first.
        setValue(value);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // For example, range 1..10 with value 3 and setMinValue(5) leaves range 5..10 and value 5.
        if (maxValue < minValue) maxValue = minValue;
        setValue(value);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        // For example, with minimum 5, setMaxValue(2) gives maximum 5.
        this.maxValue = Math.max(minValue, maxValue);
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    /**
     * Values out of range are clamped to minValue..maxValue.
     */
    public void setValue(int value) {
        // For example, range 1..10 with setValue(12) gives 10.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        input.setText(getDisplayText(this.value));
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /**
     * Entry i is shown for the value minValue + i; values without an entry show as numbers.
     */
    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        // Sets the value again so the field shows the new text; the relayout is needed because
        // onMeasure sizes the width from these texts.
        setValue(value);
        requestLayout();
    }

    public Boolean[] getAvailableValues() {
        return availableValues;
    }

    /**
     * Parallel to displayedValues; null, or an entry that is null or true, means available.
     */
    public void setAvailableValues(Boolean[] availableValues) {
        this.availableValues = availableValues;
        // Only a redraw, since availability does not change the size.
        invalidate();
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        invalidate();
    }

    // Wrapping needs more values than rows in view, or a value would show twice.
    private boolean canWrap() {
        // For example, with 5 rows in view, values 1..5 never wrap, while 1..6 can.
        return wrapSelectorWheel && maxValue - minValue + 1 > wheelItemCount;
    }

    private String getDisplayText(int v) {
        int index = v - minValue;
        // For example, with minValue 10 and entries S and M: 10 shows S, 11 shows M and 12 shows
        // "12".
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    private boolean isAvailable(int v) {
        int index = v - minValue;
        if (availableValues == null || index < 0 || index >= availableValues.length) return true;
        return availableValues[index] == null || availableValues[index];
    }

    /**
     * The value shown offset rows from the selected one, or null past either end.
     */
    private Integer valueAt(int offset) {
        // With wrapping over 1..12, value 12 and offset 2 give 1 + floorMod(13, 12) = 2; value 1
        // and offset -1 give 1 + floorMod(-1, 12) = 12.
        int v = value + offset;
        if (v >= minValue && v <= maxValue) return v;
        if (!canWrap()) return null;
        int range = maxValue - minValue + 1;
        return minValue + Math.floorMod(v - minValue, range);
    }

    private int getItemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a content height of 300 with 3 rows gives 100. The result is never below 1,
        // so the divisions and loops that use it keep working on a view with no height yet.
        return Math.max(1, h / wheelItemCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured at the larger text size, so the selected row's text fits.
        textPaint.setTextSize(Math.max(textSize, selectedTextSize));
        float widest = textPaint.measureText(getDisplayText(maxValue));
        if (displayedValues != null) {
            for (String s : displayedValues) {
                if (s != null) widest = Math.max(widest, textPaint.measureText(s));
            }
        }
        // A row is twice the larger text size. For example, 18sp at density 2 is 36px, which gives
        // 72px rows and 216px for 3 rows before padding.
        int rowHeight = (int) Math.ceil(Math.max(textSize, selectedTextSize) * 2);
        int wantWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + dp(16);
        int wantHeight = rowHeight * wheelItemCount + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        setMeasuredDimension(resolveSize(Math.max(wantWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // For example, 5 rows leave 2 rows on each side of the middle.
        int half = wheelItemCount / 2;

        // One extra row each side, so rows turning into view are drawn while the wheel moves.
        for (int i = -half - 1; i <= half + 1; i++) {
            Integer v = valueAt(i);
            if (v == null) continue;
            float rowCenter = centerY + i * itemHeight + scrollOffset;
            // The row nearest the middle, within half a row, gets the selected style, so during a
            // drag the style passes to the neighbour as it crosses.
            boolean selected = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            textPaint.setTextSize(selected ? selectedTextSize : textSize);
            textPaint.setColor(selected ? selectedTextColor : textColor);
            boolean available = isAvailable(v);
            textPaint.setStrikeThruText(!available);
            // The next row's setColor resets the alpha, so the fade does not carry over to it.
            if (!available) textPaint.setAlpha(96);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text vertically, since ascent is negative; ascent -30 and descent 8 put
            // the baseline 11px below the row centre.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(getDisplayText(v), centerX, baseline, textPaint);
        }

        float gap = dividerDistance > 0 ? dividerDistance : itemHeight;
        float top = centerY - gap / 2f;
        float bottom = centerY + gap / 2f;
        // The top divider lies just above the gap and the bottom one just below it.
        canvas.drawRect(getPaddingLeft(), top - dividerThickness, getWidth() - getPaddingRight(), top, dividerPaint);
        canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + dividerThickness, dividerPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The wheel handles every touch; the input field is never edited by hand.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the settle leaves scrollOffset where it was, so the new drag continues
                // from that position.
                if (settleAnimator != null) settleAnimator.cancel();
                downY = lastY = event.getY();
                dragging = false;
                // Keeps scrolling parents from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Once the slop is passed, the first scrollBy also applies the slop distance,
                // because lastY still holds downY.
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    scrollBy(y - lastY);
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second; a downward fling is positive.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // About a quarter second of travel at the release speed, in whole rows.
                        int rows = Math.round(velocity / 4f / getItemHeight());
                        turnBy(-rows);
                    }
                } else {
                    float centerY = getHeight() / 2f;
                    // A tap above the middle row steps back one value and a tap below it steps
                    // forward one; a tap on the middle row only clicks.
                    if (event.getY() < centerY - getItemHeight() / 2f) turnBy(-1);
                    else if (event.getY() > centerY + getItemHeight() / 2f) turnBy(1);
                    performClick();
                }
                // turnBy leaves scrollOffset alone, so this only animates away whatever drag
                // offset remains.
                settle();
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps whatever value the drag reached.
                settle();
                recycleTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Turns the wheel by dy pixels, stepping the value each time a row passes the middle. At
     * either end without wrapping the wheel stops.
     */
    private void scrollBy(float dy) {
        // For example, with 100px rows, offset 0 and dy 130, value steps back once and the offset
        // becomes 30. With dy 260 instead, it steps back three times and the offset becomes -40.
        int itemHeight = getItemHeight();
        scrollOffset += dy;
        while (scrollOffset > itemHeight / 2f) {
            if (valueAt(-1) == null) {
                // At the end, the pull toward the missing value is dropped to 0.
                scrollOffset = Math.min(scrollOffset, 0);
                break;
            }
            value = valueAt(-1);
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f) {
            if (valueAt(1) == null) {
                scrollOffset = Math.max(scrollOffset, 0);
                break;
            }
            value = valueAt(1);
            scrollOffset += itemHeight;
        }
        // Without wrapping, the wheel is never pulled past an end; a 30px drag down at minValue
        // leaves the offset at 0.
        if (valueAt(-1) == null && scrollOffset > 0) scrollOffset = 0;
        if (valueAt(1) == null && scrollOffset < 0) scrollOffset = 0;
        // The field follows the value during the drag, not only when the gesture ends.
        input.setText(getDisplayText(value));
        invalidate();
    }

    private void turnBy(int rows) {
        int step = rows > 0 ? 1 : -1;
        // A count of 0 changes nothing. Without wrapping the loop stops at an end; turnBy(-3) at
        // value 2 with minimum 1 stops at 1.
        for (int i = 0; i != rows; i += step) {
            Integer next = valueAt(step);
            if (next == null) break;
            value = next;
        }
        input.setText(getDisplayText(value));
        invalidate();
    }

    // Brings the turned wheel back so the selected row sits between the dividers.
    private void settle() {
        dragging = false;
        // Nothing to animate when the wheel already rests on a row.
        if (scrollOffset == 0) return;
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        // Only the offset moves during the settle; value is already final.
        settleAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (settleAnimator != null) settleAnimator.cancel();
        // A view attached again draws its selected row centred.
        scrollOffset = 0;
        super.onDetachedFromWindow();
    }
}
