/*
 * Reports the first completely visible item position on every scroll event while enabled. It
 * requires the RecyclerView to use a LinearLayoutManager.
 */
package au.com.sollatra.basemodule.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FirstVisibleItemListener extends RecyclerView.OnScrollListener {
    private int firstVisiblePosition;
    private volatile boolean enabled = true;

    public abstract void onFirstVisibleItemChanged(int firstVisibleItemPosition);

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (enabled) {
            final RecyclerView.LayoutManager recyclerViewLayoutManager = recyclerView.getLayoutManager();
            // Any other layout manager, or none, makes the scroll event throw; GridLayoutManager
            // passes because it extends LinearLayoutManager.
            if (!(recyclerViewLayoutManager instanceof LinearLayoutManager)) {
                throw new IllegalArgumentException("Expected recyclerview to have linear layout manager".toString());
            }
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewLayoutManager;
            layoutManager.getChildCount();
            // The callback fires on each scroll event, not only when the position changes, and
            // receives RecyclerView.NO_POSITION (-1) when no item is fully visible.
            firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            onFirstVisibleItemChanged(firstVisiblePosition);
        }
    }

}
