// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// lays out the top visibleCount cards stacked (top card drawn last), moves the top card while dragged and animates
// swipes, returns and rewinds, reporting them to the CardStackListener. Written from the app's calls.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final float density;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * This stub stores the overlay interpolator only for its getter and never reads it, whereas
     * the library uses it to fade a card's overlay views while the card is dragged.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    // Offset of the top card from its place, by a finger or an animation.
    private float dx;
    private float dy;
    private ValueAnimator animator;
    // Set when a swipe or rewind changed the top card; the next layout reports it as appeared.
    private boolean appearPending;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = Math.min(topPosition + visibleCount, getItemCount()) - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + (width - w) / 2;
            int top = getPaddingTop() + (height - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
        }
        applyTransforms();
        View top = findViewByPosition(topPosition);
        if (appearPending && top != null) {
            appearPending = false;
            int position = topPosition;
            top.post(() -> listener.onCardAppeared(top, position));
        }
    }

    private void applyTransforms() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int depth = getPosition(view) - topPosition;
            // Only Bottom scales and shifts the cards beneath the top one in this stub; every
            // other StackFrom draws them unscaled and unshifted, whereas the library also offsets
            // them for Top, Left, Right and their combinations.
            boolean stacked = stackFrom == StackFrom.Bottom;
            float scale = stacked ? (float) Math.pow(scaleInterval, depth) : 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(depth == 0 ? dx : 0f);
            view.setTranslationY(depth == 0 ? dy : stacked ? depth * translationInterval * density : 0f);
            view.setRotation(depth == 0 && getWidth() > 0 ? maxDegree * dx / getWidth() : 0f);
        }
    }

    boolean canDrag() {
        return (swipeableMethod == SwipeableMethod.Manual || swipeableMethod == SwipeableMethod.AutomaticAndManual)
                && animator == null && topPosition < getItemCount();
    }

    void drag(float x, float y) {
        dx = canScrollHorizontal ? x : 0f;
        dy = canScrollVertical ? y : 0f;
        applyTransforms();
        listener.onCardDragging(dragDirection(), Math.min(1f, progress() / swipeThreshold));
    }

    /** Swipes the dragged card if it went past the threshold in an allowed direction (and the finger lifted), else returns it. */
    void release(boolean lifted) {
        Direction direction = dragDirection();
        if (lifted && directions.contains(direction) && progress() >= swipeThreshold) {
            animateTo(direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
        } else {
            animateTo(null, swipeAnimationSetting.duration, new DecelerateInterpolator());
        }
    }

    void swipe() {
        if ((swipeableMethod == SwipeableMethod.Automatic || swipeableMethod == SwipeableMethod.AutomaticAndManual)
                && animator == null && topPosition < getItemCount()) {
            animateTo(swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
        }
    }

    void rewind() {
        if (animator != null || topPosition == 0) return;
        topPosition--;
        appearPending = true;
        requestLayout();
        listener.onCardRewound();
    }

    private Direction dragDirection() {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the top card is dragged along its main axis, as a part of the stack's width or height. */
    private float progress() {
        return Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) / getWidth() : Math.abs(dy) / getHeight();
    }

    /** Moves the top card out in the direction (off the stack), or back to its place when it is null. */
    private void animateTo(Direction direction, int duration, Interpolator interpolator) {
        float fromX = dx;
        float fromY = dy;
        float toX = direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : direction == null ? 0f : fromX;
        float toY = direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : direction == null ? 0f : fromY;
        if (duration <= 0 || getChildCount() == 0) {
            finish(direction);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dx = fromX + (toX - fromX) * f;
            dy = fromY + (toY - fromY) * f;
            applyTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                finish(direction);
            }
        });
        animator.start();
    }

    private void finish(Direction direction) {
        dx = 0f;
        dy = 0f;
        if (direction == null) {
            applyTransforms();
            listener.onCardCanceled();
            return;
        }
        View swiped = findViewByPosition(topPosition);
        if (swiped != null) listener.onCardDisappeared(swiped, topPosition);
        topPosition++;
        appearPending = true;
        requestLayout();
        listener.onCardSwiped(direction);
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public StackFrom getStackFrom() {
        return stackFrom;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    /**
     * This stub sets the value without a range check, unlike the library, which throws
     * IllegalArgumentException for a count below 1. Here a zero or negative count makes
     * onLayoutChildren lay out no cards.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public float getTranslationInterval() {
        return translationInterval;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public float getScaleInterval() {
        return scaleInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    /**
     * This stub also skips the library's range check, which throws IllegalArgumentException for a
     * threshold outside 0 to 1. The setters for maxDegree, scaleInterval and translationInterval
     * likewise skip the library's checks.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public float getMaxDegree() {
        return maxDegree;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public boolean getCanScrollHorizontal() {
        return canScrollHorizontal;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public boolean getCanScrollVertical() {
        return canScrollVertical;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public SwipeableMethod getSwipeableMethod() {
        return swipeableMethod;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public Interpolator getOverlayInterpolator() {
        return overlayInterpolator;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
