/*
 * Unpacks a seller mark-as-sold section into ready-to-bind values once, during construction: plain
 * title and description text, the mark-as-sold control, and the cancel link, each null when
 * missing.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerMarkAsSoldViewModel(sellerMarkAsSoldSectionViewData: SellerActionSectionViewData) : BaseViewModel() {
    /**
     * A title of any type other than UiTextBlockSectionViewData, or one with no text, gives null
     * rather than a failed cast.
     */
    val titleText: String? = (sellerMarkAsSoldSectionViewData.title as? UiTextBlockSectionViewData)?.text?.plain
    /**
     * Like title, a desc of any other type gives a null descriptionText.
     */
    val descriptionText = (sellerMarkAsSoldSectionViewData.desc as? UiTextBlockSectionViewData)?.text?.plain
    /**
     * Only the first entry of the button's controls is used, and a missing button or controls
     * gives null.
     */
    val markAsSoldControl: ControlViewData? = sellerMarkAsSoldSectionViewData.markAsSoldBtn?.controls?.get(0)
    val cancelButton: LinkControlViewData? = sellerMarkAsSoldSectionViewData.cancelBtn
}
