/*
 * Recycler view holder for the privacy policy consent section. Bind passes the section view data
 * and the nullable action handler to the consent component, which is the holder's item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent

class PrivacyPolicyConsentViewHolder(private val itemViewComponent: PrivacyPolicyConsentViewComponent): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: PrivacyPolicyConsentSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }

}
