/*
 * Holds the titles, column labels, empty-state messages and two payment lists that make up a
 * transaction history section, alongside the two inherited section fields. Its equals, hashCode
 * and toString cover all sixteen constructor values, so two instances built from the same data
 * compare equal, hash alike and print the same.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TransactionHistoryViewData(
    override var sectionType: String?,
    override var isFormSection: Boolean,
    val title: SectionViewData?,
    val paymentHistoryTitle: SectionViewData?,
    val outstandingPaymentsTitle: SectionViewData?,
    val invoiceIDLabel: String?,
    val dateCreatedLabel: String?,
    val statusLabel: String?,
    val paymentMethodLabel: String?,
    val productTypeLabel: String?,
    val totalAmountLabel: String?,
    val referenceNumberLabel: String?,
    val noPaymentHistoryMessage: String?,
    val noPaymentsMessage: String?,
    val paymentHistory: List<PaymentHistoryViewData>?,
    val outstandingPayment: List<PaymentHistoryViewData>?
) : SectionViewData() {

    /**
     * Compares field by field and returns false at the first mismatch. The identity check
     * short-circuits comparing an instance with itself, and because the class is final, the
     * is-check accepts only this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionHistoryViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (title != other.title) return false
        if (paymentHistoryTitle != other.paymentHistoryTitle) return false
        if (outstandingPaymentsTitle != other.outstandingPaymentsTitle) return false
        if (invoiceIDLabel != other.invoiceIDLabel) return false
        if (dateCreatedLabel != other.dateCreatedLabel) return false
        if (statusLabel != other.statusLabel) return false
        if (paymentMethodLabel != other.paymentMethodLabel) return false
        if (productTypeLabel != other.productTypeLabel) return false
        if (totalAmountLabel != other.totalAmountLabel) return false
        if (referenceNumberLabel != other.referenceNumberLabel) return false
        if (noPaymentHistoryMessage != other.noPaymentHistoryMessage) return false
        if (noPaymentsMessage != other.noPaymentsMessage) return false
        // List fields compare by size and element order, using each element's own equals. Two
        // histories holding the same payments in a different order are therefore not equal, and a
        // null list equals only null.
        if (paymentHistory != other.paymentHistory) return false
        if (outstandingPayment != other.outstandingPayment) return false

        return true
    }

    /**
     * Folds the same sixteen values that equals compares into one number, multiplying the running
     * result by 31 before adding each field's hash and counting null as 0, so equal instances
     * always hash alike. Keep this list in step with equals whenever a field is added.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        // Booleans hash to 1231 for true and 1237 for false. With a null sectionType and
        // isFormSection true, the result goes from 0 to 1231, and a null title then makes it 31 *
        // 1231 = 38161.
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (paymentHistoryTitle?.hashCode() ?: 0)
        result = 31 * result + (outstandingPaymentsTitle?.hashCode() ?: 0)
        result = 31 * result + (invoiceIDLabel?.hashCode() ?: 0)
        result = 31 * result + (dateCreatedLabel?.hashCode() ?: 0)
        result = 31 * result + (statusLabel?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodLabel?.hashCode() ?: 0)
        result = 31 * result + (productTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (totalAmountLabel?.hashCode() ?: 0)
        result = 31 * result + (referenceNumberLabel?.hashCode() ?: 0)
        result = 31 * result + (noPaymentHistoryMessage?.hashCode() ?: 0)
        result = 31 * result + (noPaymentsMessage?.hashCode() ?: 0)
        result = 31 * result + (paymentHistory?.hashCode() ?: 0)
        result = 31 * result + (outstandingPayment?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name, with nested titles and list elements rendered by their own
     * toString.
     */
    override fun toString(): String {
        return "TransactionHistoryViewData(sectionType=$sectionType, isFormSection=$isFormSection, title=$title, " +
            "paymentHistoryTitle=$paymentHistoryTitle, outstandingPaymentsTitle=$outstandingPaymentsTitle, " +
            "invoiceIDLabel=$invoiceIDLabel, dateCreatedLabel=$dateCreatedLabel, statusLabel=$statusLabel, " +
            "paymentMethodLabel=$paymentMethodLabel, productTypeLabel=$productTypeLabel, " +
            "totalAmountLabel=$totalAmountLabel, referenceNumberLabel=$referenceNumberLabel, " +
            "noPaymentHistoryMessage=$noPaymentHistoryMessage, noPaymentsMessage=$noPaymentsMessage, " +
            "paymentHistory=$paymentHistory, outstandingPayment=$outstandingPayment)"
    }
}
