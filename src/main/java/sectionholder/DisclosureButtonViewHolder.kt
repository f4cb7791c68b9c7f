/*
 * Wraps a DisclosureButtonView; binding forwards the disclosure button data, the certified
 * pre-owned section data and both listeners to the view in one call.
 */
package sectionholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.retailbasemodule.sectionview.cpo.CertifiedPreOwnedSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD
import sectioncontainer.DisclosureButtonView

/** A "disclosureButton" row of detail.sections.SectionAdapter, with the certified pre-owned section under it. */
class DisclosureButtonViewHolder(private val view: DisclosureButtonView) : RecyclerView.ViewHolder(view) {

    /**
     * Either view data may be null and the certified pre-owned listener is optional, while the
     * disclosure listener is required; all are passed on as given.
     */
    fun bind(
        disclosureButtonVD: DisclosureButtonVD?,
        certifiedPreOwnedSectionVD: CertifiedPreOwnedSectionVD?,
        disclosureButtonListener: DisclosureButtonView.DisclosureButtonListener,
        certifiedPreOwnedListener: CertifiedPreOwnedSectionViewComponent.Listener?,
    ) {
        view.bind(disclosureButtonVD, certifiedPreOwnedSectionVD, disclosureButtonListener, certifiedPreOwnedListener)
    }
}
