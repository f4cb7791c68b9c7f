/*
 * Models one upsell offer while creating an ad: title, features section, price, learn-more
 * details, purchase options as radio buttons or tabs, and add and remove controls with their
 * labels.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open and compares by identity. isSelected starts false but is nullable, and
 * purchaseTabOptions can be replaced by callers. value, purchaseOptions, addApiUrl and
 * removeApiUrl are private vars.
 */
@Instrumented
open class SellerCreateAdUpsellSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val features: SectionViewData? = null,
    val price: String? = null,
    private val submitKey: String? = null,
    private var value: String? = null,
    var isSelected: Boolean? = false,
    val learnMoreDetails: SellerUpsellLearnMoreDetailsSectionViewData? = null,
    private val isBundleProduct: Boolean? = false,
    private var purchaseOptions: UiRadioButtonSectionViewData? = null,
    var purchaseTabOptions: UiTabsSectionViewData? = null,
    private val productType: String? = null,
    private var addApiUrl: String? = null,
    private var removeApiUrl: String? = null,
    val addText: String? = null,
    val addedText: String? = null,
    val removeUpsellControl: ControlViewData? = null,
    val addUpsellControl: ControlViewData? = null
) : SectionViewData()
