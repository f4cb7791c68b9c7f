package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * The seller's transaction history: a title section, a tab of past payments and one of outstanding
 * payments (each with the message shown when it is empty), and the labels of a payment's cells.
 */
@Instrumented
class TransactionHistoryComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: SectionViewData? = null,
    val paymentHistoryTitle: String? = null,
    val outstandingPaymentsTitle: String? = null,
    val invoiceIDLabel: String? = null,
    val dateCreatedLabel: String? = null,
    val statusLabel: String? = null,
    val paymentMethodLabel: String? = null,
    val productTypeLabel: String? = null,
    val totalAmountLabel: String? = null,
    val noPaymentHistoryMessage: String? = null,
    val noPaymentsMessage: String? = null,
    val paymentHistory: List<PaymentHistoryViewData>? = null,
    val outstandingPayments: List<PaymentHistoryViewData>? = null
) : ComposeComponentVD()
