/*
 * Makes a RecyclerView with a LinearLayoutManager behave as a pager that moves one or two items
 * per fling instead of scrolling freely. fling snaps with smoothScrollBy toward the next or
 * previous visible item, updates selectedItemPosition, and reports it to every registered listener
 * through onPageSelected. setSelectedItemPosition moves the pager from code, with separate rules
 * for one-item and two-item steps. Paging applies only after setPagerEnabled(true); otherwise, or
 * with another layout manager, flings go to RecyclerView unchanged.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {
    private boolean pagerEnabled = false;
    /**
     * Current page index; fling and setSelectedItemPosition update it and report it to listeners.
     */
    private int selectedItemPosition = 0;
    private List<ViewPager.OnPageChangeListener> pageChangeListeners;
    /**
     * Items moved per page; fling and setSelectedItemPosition have branches only for 1 and 2.
     */
    private int numberOfPagesScroll = 1;
    /**
     * Snapshot of the adapter item count, refreshed by fling and the setters before it is used.
     */
    private int lastItemCount;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Null entries are skipped, so a null passed to setOnPageChangeListener is never called.
     */
    private void notifyPageChanged(int pos) {
        if (pageChangeListeners != null) {
            for (int i = 0; i < pageChangeListeners.size(); i++) {
                ViewPager.OnPageChangeListener p = pageChangeListeners.get(i);
                if (p != null) {
                    p.onPageSelected(pos);
                }
            }
        }
    }

    private int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    public boolean isPagerEnabled() {
        return pagerEnabled;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Zero velocity, paging turned off or a non-linear layout manager all fall back to the
        // normal fling.
        if ((velocityX == 0 && velocityY == 0) || !pagerEnabled ||
                !(getLayoutManager() instanceof LinearLayoutManager)) {
            return super.fling(velocityX, velocityY);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Reads the adapter directly, so paging requires an adapter to be set.
        lastItemCount = getAdapter().getItemCount();

        int firstItemIndex = layoutManager.findFirstVisibleItemPosition();
        // Limits the candidates to within numberOfPagesScroll of the selection; for example, with
        // selection 4, one-item paging and items 3 to 6 visible, first is 3 and last is 5.
        firstItemIndex = Math.max(selectedItemPosition - numberOfPagesScroll, layoutManager.findFirstVisibleItemPosition());
        int lastItemIndex = layoutManager.findLastVisibleItemPosition();
        lastItemIndex = Math.min(selectedItemPosition + numberOfPagesScroll, layoutManager.findLastVisibleItemPosition());

        View firstView = layoutManager.findViewByPosition(firstItemIndex);
        View lastView = layoutManager.findViewByPosition(lastItemIndex);

        // Consumes the fling without scrolling when either candidate view is not laid out.
        if (firstView == null || lastView == null) {
            return true;
        }

        // Scroll by whole pages instead of flinging freely
        boolean vertical = layoutManager.getOrientation() == LinearLayoutManager.VERTICAL;
        int measuredSize = vertical ? getMeasuredHeight() : getMeasuredWidth();
        int lastSize = vertical ? lastView.getHeight() : lastView.getWidth();
        int firstSize = vertical ? firstView.getHeight() : firstView.getWidth();
        // Start offset at which the last candidate sits centred; for example, a width of 1000, an
        // item of 400 and one-item paging give (1000 - 400) / 2 = 300.
        int centerX = (measuredSize - lastSize * numberOfPagesScroll) / 2;
        // End offset of the centred first candidate; with the same numbers, 300 + 400 = 700.
        int centerY = (measuredSize - firstSize * numberOfPagesScroll) / 2 +
                firstSize * numberOfPagesScroll;
        int leftDistance = (vertical ? lastView.getTop() : lastView.getLeft()) - centerX;
        int rightDistance = centerY - (vertical ? firstView.getBottom() : firstView.getRight());

        // Positive velocity on the layout axis moves toward higher positions.
        if((vertical ? velocityY : velocityX) > 0){
            smoothScrollBy(vertical ? 0 : leftDistance, vertical ? leftDistance : 0);
            if (numberOfPagesScroll == 2) {
                // When the pair already ends at the last item, the snap scroll has started but no
                // page change is reported.
                if (selectedItemPosition + 1 == lastItemCount - 1) {
                    return false;
                }

                // Moves forward by two while two items remain after the pair, otherwise by what
                // remains; for example, with 7 items and selection 3 it moves to 5, and with
                // selection 4 it moves by 1 to 5.
                if (lastItemCount - 1 - (selectedItemPosition + 1) >= numberOfPagesScroll) {
                    selectedItemPosition += numberOfPagesScroll;
                } else {
                    selectedItemPosition = selectedItemPosition +
                            (lastItemCount - 1 - (selectedItemPosition + 1));
                }
            } else {
                if (selectedItemPosition == lastItemCount - 1) {
                    return false;
                }
                // One-item paging takes the limited last candidate, which is selection + 1 when
                // that item is visible.
                selectedItemPosition = lastItemIndex;
            }
            notifyPageChanged(selectedItemPosition);

        }else{
            smoothScrollBy(vertical ? 0 : -rightDistance, vertical ? -rightDistance : 0);
            // At position 0 with nothing before it, the scroll runs but no page change is
            // reported.
            if (selectedItemPosition == 0 && firstItemIndex == 0) {
                return false;
            }

            if (numberOfPagesScroll == 2) {
                // Steps back by two but never below 0.
                if (selectedItemPosition >= numberOfPagesScroll) {
                    selectedItemPosition -= numberOfPagesScroll;
                } else {
                    selectedItemPosition = 0;
                }
            } else {
                selectedItemPosition = firstItemIndex;
            }
            notifyPageChanged(selectedItemPosition);
        }


        return true;
    }

    public void setNumberOfPagesScrollEnabled(int numberOfPagesScroll) {
        // Reads the adapter, so it must be attached before this is called.
        lastItemCount = getAdapter().getItemCount();
        this.numberOfPagesScroll = numberOfPagesScroll;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<>();
        }
        // Appends rather than replaces, so each call registers one more listener.
        pageChangeListeners.add(listener);
    }

    public void setPagerEnabled(boolean pagerEnabled) {
        this.pagerEnabled = pagerEnabled;
    }

    public void setSelectedItemPosition(int position) {
        int itemCount = getAdapter().getItemCount();
        lastItemCount = itemCount;
        // One-item paging takes the position as given, and notifies even when it equals the
        // current selection.
        if (numberOfPagesScroll == 1) {
            selectedItemPosition = position;
            smoothScrollToPosition(position);
            notifyPageChanged(position);
        } else if (numberOfPagesScroll == 2) {
            // Two-item paging keeps the selection on the first item of the pair shown; for
            // example, with selection 0 and position 3, it scrolls to 3 and the selection becomes
            // 2.
            if (position % 2 == 1) {
                if (selectedItemPosition % 2 == 0) {
                    if (position != selectedItemPosition + 1) {
                        smoothScrollToPosition(position < selectedItemPosition ? Math.max(position - 1, 0) : position);
                        selectedItemPosition = Math.max(position - 1, 0);
                        notifyPageChanged(selectedItemPosition);
                    }
                } else {
                    if (position != selectedItemPosition) {
                        // A forward target scrolls one item further so that its neighbour also
                        // shows; for example, with 10 items, selection 1 and position 5, it
                        // scrolls to 6 and selects 5.
                        smoothScrollToPosition(position < selectedItemPosition ?
                                position : Math.min(position + 1, itemCount - 1));
                        selectedItemPosition = position;
                        notifyPageChanged(selectedItemPosition);
                    }
                }
            } else {
                if (selectedItemPosition % 2 == 1) {
                    if (position != selectedItemPosition + 1) {
                        // Going back moves both the scroll target and the selection one before the
                        // position, but not below 0.
                        if (position < selectedItemPosition) {
                            position = Math.max(position - 1, 0);
                            selectedItemPosition = position;
                        } else {
                            selectedItemPosition = Math.max(position - 1, 0);
                        }
                        smoothScrollToPosition(position);
                        notifyPageChanged(selectedItemPosition);
                    }
                } else {
                    if (position != selectedItemPosition) {
                        if (position < selectedItemPosition) {
                            selectedItemPosition = position;
                        } else {
                            // Going forward scrolls one item further, capped at the last item, and
                            // caps the selection at the second-to-last index; for example, with 10
                            // items and position 8, it scrolls to 9 and selects 8.
                            int scrollPosition = Math.min(position + 1, itemCount - 1);
                            selectedItemPosition = Math.min(position, lastItemCount - 1 - 1);
                            position = scrollPosition;
                        }
                        smoothScrollToPosition(position);
                        notifyPageChanged(selectedItemPosition);
                    }
                }
            }
        }
    }
}
