/*
 * Keeps an item data view as a recycler row and hands each ItemData to it through setData when
 * bound.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.itemdata.ItemData;
import app.common.base.core.sectionview.detail.components.itemdata.view.ItemDataView;

public final class ItemDataHolder extends ItemViewHolder {

    private final ItemDataView component;

    public ItemDataHolder(ItemDataView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindItemData(ItemData itemData) {
        component.setData(itemData);
    }

}
