/*
 * Recycler row holder for the editorial disclaimer view component. bindDisclaimer hands a
 * DisclaimerModel to the same component passed to the base holder, which shows it through setData.
 */
package section.holder;

import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent.DisclaimerEditorialSectionViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerModel;

public final class DisclaimerHolder extends ItemViewHolder {

    private final DisclaimerEditorialSectionViewComponent component;

    public DisclaimerHolder(DisclaimerEditorialSectionViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindDisclaimer(DisclaimerModel disclaimerModel) {
        component.setData(disclaimerModel);
    }

}
