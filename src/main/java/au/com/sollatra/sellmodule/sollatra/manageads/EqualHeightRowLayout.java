/*
 * Measures like a RelativeLayout, then compares its own height with the last measured heights of
 * views registered through setViewsInRow, and re-measures itself at the tallest of them when that
 * is taller. setViewsInRow copies the array it is given, so the layout only ever reads its own
 * copy of the references. Nothing is compared until views are registered.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;

/**
 * Grows its own height to match the tallest of the views registered for its row.
 */

public class EqualHeightRowLayout extends RelativeLayout{


    /**
     * References to the row's views. They are kept in the layout's own array, and entries are null
     * after a null call to setViewsInRow.
     */
    private View[] viewsInRow;

    public EqualHeightRowLayout(Context context) {
        super(context);
    }
    
    
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params fill the layout in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The first pass gives the plain height, and it also settles the width spec reused below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (viewsInRow == null) {
            return;
        }

        final int maxHeight = getMeasuredHeight();
        int maxHeightFound = maxHeight;

        // The heights come from each view's last measure pass, so views measured after this layout
        // are compared at their previous height.
        for (View tmpView : viewsInRow) {
            if (tmpView != null) {
                maxHeightFound = Math.max(maxHeightFound, tmpView.getMeasuredHeight());
            }
        }

        if (maxHeightFound == maxHeight) {
            return;
        }

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // With EXACTLY the parent has fixed the height, so the first result stands. Example: own
        // height 80 and tallest view 120. Under AT_MOST 100 the layout is re-measured at exactly
        // 100. Under UNSPECIFIED it is re-measured at exactly 120.
        switch (heightMode) {

            case MeasureSpec.EXACTLY:

                break;

            case MeasureSpec.AT_MOST:

                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(Math.min(maxHeightFound, heightSize), MeasureSpec.EXACTLY));

                break;

            case MeasureSpec.UNSPECIFIED:

                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(maxHeightFound, MeasureSpec.EXACTLY));

                break;

            default:

                break;
        }

    }

    public void setViewsInRow(View[] viewsInRow) {

        if (viewsInRow != null) {

            // The first call allocates a copy. Later calls write into that same array, so its
            // length stays that of the first call and a later array must be no longer than it.
            if (this.viewsInRow == null) {
                final int len = viewsInRow.length;
                this.viewsInRow = Arrays.copyOf(viewsInRow, len);
            } else {
                final int len = viewsInRow.length;
                System.arraycopy(viewsInRow, 0, this.viewsInRow, 0, len);
            }
        } else {

            if (this.viewsInRow != null) {
                // Null empties the entries but keeps the array, and onMeasure then skips every
                // entry.
                Arrays.fill(this.viewsInRow, null);
            }
        }
    }
   
}
