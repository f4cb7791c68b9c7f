package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the legacy sell lists' items (HorizontalWheel's titles, the packages page's cards): verticalSpace before each
 * item along the list's direction, horizontalSpace on both sides across it. Subclasses refine the offsets by row
 * (getSpanCount).
 */
public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    protected final Context context;
    protected final int verticalSpace;
    protected final int horizontalSpace;

    public HorizontalSpacingDecoration(Context context, int verticalSpace, int horizontalSpace) {
        this.context = context;
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.left = verticalSpace;
            outRect.top = horizontalSpace;
            outRect.bottom = horizontalSpace;
        } else {
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        }
    }

    /** The items a row: a grid's span count, else one. */
    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
