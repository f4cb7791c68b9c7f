/*
 * Draws one dot for each adapter item of a bound RecyclerViewPager and draws the current item's
 * dot over them in the selected paint. setRecyclerViewPager checks for an adapter and registers
 * this indicator as a page-change listener; after that, onPageSelected updates currentItem and
 * redraws. setCurrentItem works the other way, scrolling the pager to the item. Dot size, centring
 * and paints come from the inherited radius, centered and paint fields.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPagerIndicator extends PagerIndicatorBase {
    private RecyclerViewPager recyclerViewPager;
    /**
     * Index of the highlighted dot, set by onPageSelected and by setCurrentItem.
     */
    private int currentItem;

    public RecyclerViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to draw without a bound pager.
        if (recyclerViewPager == null) {
            return;
        }

        final int count = recyclerViewPager.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }

        // An index past the end, for example after items are removed, is clamped to the last item;
        // setCurrentItem invalidates, so the next draw paints the dots.
        if (currentItem >= count) {
            setCurrentItem(count - 1);
            return;
        }

        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        // Draws only for a LinearLayoutManager, whose orientation picks the axis the dots run
        // along.
        if (recyclerViewPager.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) recyclerViewPager.getLayoutManager())
                    .getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                longSize = getWidth();
                longPaddingBefore = getPaddingLeft();
                longPaddingAfter = getPaddingRight();
                shortPaddingBefore = getPaddingTop();
            } else {
                longSize = getHeight();
                longPaddingBefore = getPaddingTop();
                longPaddingAfter = getPaddingBottom();
                shortPaddingBefore = getPaddingLeft();
            }

            // Dot centres are three radii apart.
            final float threeRadius = 3 * radius;
            final float shortOffset = shortPaddingBefore + radius;
            float longOffset = longPaddingBefore + radius;
            if (centered) {
                // Centring adds half the free length and subtracts half the row length; for
                // example, a width of 300 with no padding, a radius of 10 and 5 items give 10 +
                // 150 - 75 = 85 for the first centre.
                longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f)
                        - ((count * threeRadius) / 2.0f);
            }

            float dX;
            float dY;

            float pageFillRadius = radius;
            if (strokePaint.getStrokeWidth() > 0) {
                // The fill shrinks by half the stroke width, so it ends at the inner edge of the
                // stroke, which is drawn at the full radius.
                pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
            }

            // Draw the page circles
            for (int iLoop = 0; iLoop < count; iLoop++) {
                final float drawLong = longOffset + (iLoop * threeRadius);
                if (orientation == RecyclerView.HORIZONTAL) {
                    dX = drawLong;
                    dY = shortOffset;
                } else {
                    dY = drawLong;
                    dX = shortOffset;
                }
                // Only paint fill if not completely transparent
                if (fillPaint.getAlpha() > 0) {
                    canvas.drawCircle(dX, dY, pageFillRadius, fillPaint);
                }

                // Only paint stroke if a stroke width was non-zero
                if (pageFillRadius != radius) {
                    canvas.drawCircle(dX, dY, radius, strokePaint);
                }
            }

            // Draw the filled circle for the current item
            float cx = currentItem * threeRadius;
            // Uses the same spacing as the loop, so the selected dot lands exactly on the dot for
            // currentItem.
            if (orientation == RecyclerView.HORIZONTAL) {
                dX = longOffset + cx;
                dY = shortOffset;
            } else {
                dY = longOffset + cx;
                dX = shortOffset;
            }
            canvas.drawCircle(dX, dY, radius, selectedPaint);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Throws until setRecyclerViewPager has been called.
        if (recyclerViewPager == null) {
            throw new IllegalStateException("RecyclerView has not been bound.");
        }
        recyclerViewPager.smoothScrollToPosition(item);
        currentItem = item;
        invalidate();
    }

    public void setRecyclerViewPager(RecyclerViewPager recyclerViewPager) {
        // Binding the same pager again does nothing, so its listener is not registered twice.
        if (this.recyclerViewPager == recyclerViewPager) {
            return;
        }
        if (this.recyclerViewPager != null) {
            this.recyclerViewPager.setOnPageChangeListener(null);
        }
        // The new pager needs an adapter because onDraw reads its item count.
        if (recyclerViewPager.getAdapter() == null) {
            throw new IllegalStateException("RecyclerView does not have adapter instance.");
        }
        this.recyclerViewPager = recyclerViewPager;
        recyclerViewPager.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        invalidate();
    }
}
