/*
 * Recycler row holder that keeps its component data view under its concrete type and passes each
 * ComponentData straight to that view's setData.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.componentdata.ComponentData;
import app.common.base.core.sectionview.detail.components.componentdata.viewcomponent.ComponentDataView;

public final class ComponentDataHolder extends ItemViewHolder {

    private final ComponentDataView component;

    public ComponentDataHolder(ComponentDataView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindComponentData(ComponentData componentData) {
        component.setData(componentData);
    }

}
