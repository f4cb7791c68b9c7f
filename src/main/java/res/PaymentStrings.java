package res;

import au.com.sollatra.R;

/**
 * The descriptions a payment method shows once picked, when its page gives none: off-site payment and bank deposit.
 */
public final class PaymentStrings {
    public static final int offsiteDescription = R.string.offsite;
    public static final int bankDepositDescription = R.string.bank_deposit;

    private PaymentStrings() {
    }
}
