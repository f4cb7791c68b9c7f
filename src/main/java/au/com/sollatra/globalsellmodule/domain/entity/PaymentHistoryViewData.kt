package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The payments made for an advert, as sections: header, title, the history itself, a summary, a footer and an action.
 */
@Instrumented
open class PaymentHistoryViewData(
    val headerSection: SectionViewData? = null,
    val titleSection: SectionViewData? = null,
    val historySection: SectionViewData? = null,
    val summarySection: SectionViewData? = null,
    val footerSection: SectionViewData? = null,
    val actionSection: SectionViewData? = null,
    // one payment's cells (the transaction history rows)
    val invoiceId: SectionViewData? = null,
    val dateCreated: SectionViewData? = null,
    val status: SectionViewData? = null,
    val paymentMethod: SectionViewData? = null,
    val productType: SectionViewData? = null,
    val totalAmount: SectionViewData? = null
) : SectionViewData()
