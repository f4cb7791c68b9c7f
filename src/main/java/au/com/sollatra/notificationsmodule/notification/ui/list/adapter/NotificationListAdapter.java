/*
 * RecyclerView adapter for notification rows that can be swiped open, built on the swipe library's
 * adapter base with a swipe item manager tied to each row. The list of view data may be null, and
 * the count, emptiness check and edits all treat null as empty. Rows are inflated with the
 * fragment's click handler set on the binding and then filled by the view holder. Callers change
 * rows through removeItem, markItemAsRead and setItems, and close an open swipe through closeItem.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import au.com.sollatra.notificationsmodule.R;
import au.com.sollatra.notificationsmodule.databinding.NotificationItemBinding;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListFragment;
import au.com.sollatra.notificationsmodule.notification.ui.list.viewdata.NotificationItemSectionViewData;

import com.daimajia.swipe.d.b_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotificationListAdapter extends com.daimajia.swipe.c.a<NotificationViewHolder> {

    private List<NotificationItemSectionViewData> items;

    private final NotificationListFragment.ItemActions itemClickHandler;

    /**
     * Created in the constructor with this adapter; rows are registered with it on bind and closed
     * through it.
     */
    private b_2 swipeItemManager;

    public void closeItem(int position) {
        swipeItemManager.c(position);
    }

    public b_2 getItemManager() {
        return swipeItemManager;
    }

    /**
     * Every row reports the same swipe layout id, whatever its position.
     */
    @Override
    public int j(int position) {
        return R.id.notificationListItemSwipe;
    }

    public boolean isEmpty() {
        return (items != null ? items.isEmpty() : true);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // The row's view and position go to the swipe manager before the data is bound.
        swipeItemManager.g(holder.itemView, position);

        NotificationItemSectionViewData item = (items != null ? items.get(position) : null);
        holder.bind(item,  position);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
        NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(p0.getContext()), p0, false);

        binding.setItemClickHandler(itemClickHandler);
        return new NotificationViewHolder(binding);
    }

    @Override
    public int getItemCount() {

        return ((items != null) ? items.size() : 0);
    }

    public NotificationListAdapter(List<NotificationItemSectionViewData> items, NotificationListFragment.ItemActions itemClickHandler) {
        this.items = items;
        this.itemClickHandler = itemClickHandler;
        this.swipeItemManager = new b_2(this);
    }


    public void removeItem(int position) {

        // Out-of-range positions are ignored and nothing is notified; with 3 items, position 3
        // does nothing.
        if (items != null && !items.isEmpty() && items.size() > position) {
          if (items != null) items.remove(position);
          // Only that index is notified, so later rows shift down instead of the whole list
          // rebinding.
          notifyItemRemoved(position);
        }
    }

    public void markItemAsRead(int position) {

        if (items != null) {
            // getOrNull returns null for an index outside the list, so a stale position is
            // ignored.
            NotificationItemSectionViewData notificationItemSectionViewData = CollectionsKt.getOrNull(items, position);
            final ObservableBoolean _isReadObservable;
            if (notificationItemSectionViewData != null &&
                ((_isReadObservable = notificationItemSectionViewData.isRead())!=null)) {
              // Setting the observable updates views bound to it; no adapter notification is sent.
              _isReadObservable.set(true);
            }
        }
    }

    /**
     * Replaces the list, then notifies each index with its item as the payload. A list of another
     * length has rows added or removed, so the whole list is notified instead.
     */
    public void setItems(List<NotificationItemSectionViewData> items) {
        int previousCount = getItemCount();
        this.items = items;
        // For example, 5 rows replaced by 4 go to notifyDataSetChanged, while 5 replaced by 5
        // notify indices 0 to 4, each with its new item.
        if (getItemCount() != previousCount) {
            notifyDataSetChanged();
            return;
        }
        if (items != null) {
            int index = 0;
            for (Object item : items) {
                // Guard from Kotlin's indexed loop; the counter could only go negative after
                // integer overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                notifyItemChanged(index, (NotificationItemSectionViewData) item);
                index++;
            }
        }
    }
}
