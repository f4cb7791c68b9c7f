/*
 * Holds a certified pre-owned item view component in a recycler row and forwards the section's
 * view data and its listener to the component in one bind call.
 */
package section.holder;

import app.common.base.core.sectionview.certifiedpreowned.ItemViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD;

public final class CertifiedPreOwnedHolder extends ItemViewHolder {

    /**
     * This is the same object given to the base holder, kept here under its concrete type.
     */
    private final ItemViewComponent component;

    public CertifiedPreOwnedHolder(ItemViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindCertifiedPreOwned(CertifiedPreOwnedSectionVD certifiedPreOwnedModel,
                                      ItemViewComponent.CertifiedPreOwnedListener certifiedPreOwnedListener) {
        component.bind(certifiedPreOwnedModel, certifiedPreOwnedListener);
    }
}
