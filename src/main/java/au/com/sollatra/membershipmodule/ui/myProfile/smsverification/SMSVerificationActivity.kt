package au.com.sollatra.membershipmodule.ui.myProfile.smsverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.marketplace.model.ContactNumbers
import app.membership.MembershipApi
import app.network.callback.ResponseCallback
import au.com.sollatra.membershipmodule.R
import com.android.volley.VolleyError

/**
 * The member's mobile number check that the legacy profile opens (absent from the tree, written from its callers): the
 * membership service sends a code to the number (the stored profile's to begin with), the member enters it, and a
 * verified number answers RESULT_OK. The "initiator" extra is the verification's reference code.
 */
class SMSVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.membership_activity_sms_verification)
        val refCode = intent.getStringExtra("initiator")
        val number = findViewById<EditText>(R.id.phoneText)
        val code = findViewById<EditText>(R.id.codeText)
        val message = findViewById<TextView>(R.id.smsMessage)
        number.setText(MembershipApi.getInstance()?.storedProfile?.phoneMobile)
        findViewById<Button>(R.id.sendButton).setOnClickListener {
            val api = MembershipApi.getInstance() ?: return@setOnClickListener
            if (code.visibility != View.VISIBLE) {
                api.requestSmsVerification(number.text.toString(), refCode, null, callback(message) {
                    code.visibility = View.VISIBLE
                    message.setText(R.string.membership_sms_verification_code_sent)
                }, TAG)
            } else {
                api.verifySmsCode(number.text.toString(), code.text.toString(), refCode, null, callback(message) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }, TAG)
            }
        }
    }

    private fun callback(message: TextView, onDone: () -> Unit) = object : ResponseCallback<ContactNumbers> {
        override fun onResponse(response: ContactNumbers?) = onDone()

        override fun onErrorResponse(error: VolleyError?) = message.setText(R.string.membership_error_sms_verification_msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        MembershipApi.getInstance()?.cancelRequest(TAG)
    }

    companion object {
        private const val TAG = "SMSVerificationActivity"

        @JvmStatic
        fun start(activity: Activity, initiator: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SMSVerificationActivity::class.java).putExtra("initiator", initiator), requestCode)
        }
    }
}
