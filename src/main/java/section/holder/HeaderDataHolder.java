/*
 * Keeps a header data view as a recycler row and forwards HeaderData to it through setData on each
 * bind.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.header.HeaderData;
import app.common.base.core.sectionview.detail.components.header.view.HeaderDataView;

public final class HeaderDataHolder extends ItemViewHolder {

    private final HeaderDataView component;

    public HeaderDataHolder(HeaderDataView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindHeaderData(HeaderData data) {
        component.setData(data);
    }

}
