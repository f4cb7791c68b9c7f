/*
 * Maps an advert's transaction history to view data, then builds its component from that view
 * data. Titles go through the shared section mapper and payment rows through the payment history
 * mapper, which by default is built with the same section mapper.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData

/**
 * The transaction history of an advert: its titles and column labels, the payments made and those
 * outstanding; drawn as a transaction history component.
 */
class TransactionHistoryMapper(
    private val sectionMapper: SectionViewMapper,
    private val paymentHistoryMapper: PaymentHistoryMapper = PaymentHistoryMapper(sectionMapper)
) : DataMapper<TransactionHistoryViewData, TransactionHistorySectionData> {

    override fun executeMapping(type: TransactionHistorySectionData?): TransactionHistoryViewData? = type?.let {
        // Null input gives null, and isFormSection is always false here. Payments and outstanding
        // payments use mapNotNull, so rows that map to null are dropped, and a null list stays
        // null.
        TransactionHistoryViewData(
            sectionType = it.sectionType,
            isFormSection = false,
            title = sectionMapper.executeMapping(it.title),
            paymentHistoryTitle = sectionMapper.executeMapping(it.paymentHistoryTitle),
            outstandingPaymentsTitle = sectionMapper.executeMapping(it.outstandingPaymentsTitle),
            invoiceIDLabel = it.invoiceIDLabel,
            dateCreatedLabel = it.dateCreatedLabel,
            statusLabel = it.statusLabel,
            paymentMethodLabel = it.paymentMethodLabel,
            productTypeLabel = it.productTypeLabel,
            totalAmountLabel = it.totalAmountLabel,
            referenceNumberLabel = it.referenceNumberLabel,
            noPaymentHistoryMessage = it.noPaymentHistoryMessage,
            noPaymentsMessage = it.noPaymentsMessage,
            paymentHistory = it.paymentHistory?.mapNotNull { payment -> paymentHistoryMapper.executeMapping(payment) },
            outstandingPayment = it.outstandingPayment?.mapNotNull { payment -> paymentHistoryMapper.executeMapping(payment) }
        ).apply {
            // The main title is handed over as the mapped section view data, while the two list
            // titles pass through extractPlainText first. Labels, messages and both payment lists
            // come from the constructed view data, so the component shows the same filtered rows.
            composeComponentVD = TransactionHistoryComponentVD(
                title = title,
                paymentHistoryTitle = extractPlainText(paymentHistoryTitle),
                outstandingPaymentsTitle = extractPlainText(outstandingPaymentsTitle),
                invoiceIDLabel = invoiceIDLabel,
                dateCreatedLabel = dateCreatedLabel,
                statusLabel = statusLabel,
                paymentMethodLabel = paymentMethodLabel,
                productTypeLabel = productTypeLabel,
                totalAmountLabel = totalAmountLabel,
                noPaymentHistoryMessage = noPaymentHistoryMessage,
                noPaymentsMessage = noPaymentsMessage,
                paymentHistory = paymentHistory,
                outstandingPayments = outstandingPayment
            )
        }
    }
}
