package core.app.data.api.model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipts of an advert's order: one invoice each, with what it is for, what is owed and how
 * to pay it (BPAY biller code and reference, the payee's address).
 */
public class InvoiceList {

    @SerializedName(value = "invoices", alternate = "Invoices")
    public List<Invoice> invoices = new ArrayList<>();

    public static class Invoice {

        @SerializedName(value = "title", alternate = "Title")
        public String title;

        @SerializedName(value = "invoiceId", alternate = "InvoiceId")
        public String invoiceId;

        @SerializedName(value = "amount", alternate = "Amount")
        public String amount;

        @SerializedName(value = "billerCode", alternate = "BillerCode")
        public String billerCode;

        @SerializedName(value = "reference", alternate = "Reference")
        public String reference;

        @SerializedName(value = "street", alternate = "Street")
        public String street;

        @SerializedName(value = "suburb", alternate = "Suburb")
        public String suburb;

        @SerializedName(value = "state", alternate = "State")
        public String state;

        @SerializedName(value = "paymentMethodId", alternate = "PaymentMethodId")
        public String paymentMethodId;
    }
}
