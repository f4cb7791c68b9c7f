package au.com.sollatra.basemodule.widget.list.adapter;

/**
 * A RecyclerView adapter that takes its whole data set at once: the "data" binding adapter
 * (util/BaseExtension.kt setRecyclerViewProperties) hands the bound value to accept, and the
 * adapters (e.g. SellerInfoListAdapter) replace their items in setItems.
 */
public interface BindableAdapter<T> {

    void setItems(T items);

    default void accept(T data) {
        setItems(data);
    }
}
