/*
 * Base for the section holders: each subclass passes its view component here, and
 * RecyclerView.ViewHolder uses it as the row's item view.
 */
package section.holder;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final LifecycleAwareView viewComponent;

    public ItemViewHolder(LifecycleAwareView itemViewComponent) {
        super(itemViewComponent);
        this.viewComponent = itemViewComponent;
    }

}
