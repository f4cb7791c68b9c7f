package au.com.sollatra.sellmodule.payment.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import au.com.sollatra.R

/**
 * The legacy sell payment screen, opened for the advert "advertId" ("isDirectPay": straight from the
 * thank-you or manage-ads screen). Its payment form (PaymentFragment over PaymentViewModel and the
 * payment page, checkout and field layers) stands nowhere in the tree, so, as a billing stand-in
 * would, it takes no payment: it says so and answers unpaid (RESULT_CANCELED).
 */
class PaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val advertId = intent.getStringExtra(EXTRA_ADVERT_ID)
        setContentView(TextView(this).apply {
            id = R.id.sellpayPaymentMessage
            text = getString(R.string.sellpay_payment_unavailable, advertId.orEmpty())
        })
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        const val EXTRA_ADVERT_ID = "advertId"
    }
}
