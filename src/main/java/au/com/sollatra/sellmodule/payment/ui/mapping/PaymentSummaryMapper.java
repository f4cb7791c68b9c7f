/*
 * Converts a network ActionResponse into a PaymentMessage for display. Both buttons, the header
 * and the message are copied as they are, while a null code or details becomes an empty string and
 * a null success flag becomes false. A null response gives null, and convert simply calls map.
 */
package au.com.sollatra.sellmodule.payment.ui.mapping;

import androidx.annotation.Nullable;

import au.com.app.sellmodule.payment.data.networking.model.page.ActionResponse;
import au.com.sollatra.basemodule.util.Converter;
import au.com.sollatra.sellmodule.payment.ui.page.model.PaymentMessage;

/**
 * The first type argument is the produced model and the second is the network input.
 */
public class PaymentSummaryMapper implements Converter<PaymentMessage, ActionResponse> {

    @Nullable
    @Override
    public PaymentMessage convert(@Nullable ActionResponse input) {
        return map(input);
    }

    @Nullable
    @Override
    public PaymentMessage map(@Nullable ActionResponse input) {
        PaymentMessage paymentMessage = null;
        if (input != null) {
            paymentMessage = new PaymentMessage(input.getPrimaryButton(),
                    input.getHeader(),
                    input.getMessage(),
                    input.getSecondaryButton(),
                    input.getCode() != null ? input.getCode() : "",
                    input.getSuccess() != null ? input.getSuccess() : Boolean.FALSE,
                    input.getDetails() != null ? input.getDetails() : "");
        }
        return paymentMessage;
    }
}
