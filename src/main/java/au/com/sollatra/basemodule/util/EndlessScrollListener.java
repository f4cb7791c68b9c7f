/*
 * Scroll listener that asks the subclass for more items once the end of the adapter is on screen.
 * It does nothing while the subclass reports a load in progress or the last page reached.
 */
package au.com.sollatra.basemodule.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(final LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int childrenVisible = this.layoutManager.getChildCount();
        final int totalItems = this.layoutManager.getItemCount();
        final int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        if (!this.isLoading() && !this.isLastPage()) {
            // Example: 10 children shown, first visible at 45, 55 items gives 55 >= 55, so a load
            // starts; firstVisibleItem is -1 when nothing is laid out, which the second test
            // blocks. This runs on every scroll event, so isLoading must turn true before
            // loadMoreItems returns or it fires again.
            if (childrenVisible + firstVisibleItem >= totalItems && firstVisibleItem >= 0) {
                loadMoreItems();
            }
        }
    }

    public abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
