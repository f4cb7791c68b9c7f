/*
 * Recycler row holder for a label-value list view. bindLabelValues passes the list data and its
 * listener to the view, which is held both here and as the base holder's item view.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.labelvalue.LabelValueListData;
import app.common.base.core.sectionview.detail.components.labelvalue.viewcomponent.LabelValueListView;

public final class LabelValueListHolder extends ItemViewHolder {

    private final LabelValueListView component;

    public LabelValueListHolder(LabelValueListView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindLabelValues(LabelValueListData labelValueListData,
                                      LabelValueListView.LabelValueListListener labelValueListListener) {
        component.bind(labelValueListData, labelValueListListener);
    }

}
