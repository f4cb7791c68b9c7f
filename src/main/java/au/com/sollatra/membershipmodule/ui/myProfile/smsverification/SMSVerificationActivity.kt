package au.com.sollatra.membershipmodule.ui.myProfile.smsverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import au.com.sollatra.membershipmodule.R

/**
 * The member's mobile number check that the legacy profile opens, host of two screens:
 * PhoneVerificationFragment asks the membership service to send a code to the number (the stored
 * profile's to begin with), UnlockCodeFragment checks the code entered; a verified number (or one already verified)
 * answers RESULT_OK, a blocked or opted-out number closes the check. The "initiator" extra is the verification's record id.
 */
class SMSVerificationActivity : AppCompatActivity() {

    /** The number is verified (the service answered WhiteListed). */
    fun interface OnVerifiedListener {
        fun onAction()
    }

    /** The number may not be verified (the service answered one of its BlackListed statuses). */
    fun interface OnBlacklistedListener {
        fun onAction()
    }

    /** The member has opted out of SMS to the number. */
    fun interface OnOptedOutListener {
        fun onAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val recordId = intent.getStringExtra("initiator")
        // The screens are re-made with the activity, so their listeners are set each time one is attached.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is PhoneVerificationFragment -> {
                    fragment.setCodeSentListener { number -> show(UnlockCodeFragment.newInstance(recordId, number)) }
                    fragment.setWhiteListedCallback { verified() }
                    fragment.setBlackListedCallback { finish() }
                    fragment.setOptedOutCallback { finish() }
                }
                is UnlockCodeFragment -> {
                    fragment.setUnlockedListener { verified() }
                    fragment.setVerifiedCallback { finish() }
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.membership_activity_sms_verification)
        if (savedInstanceState == null) show(PhoneVerificationFragment.newInstance(recordId))
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.smsVerificationContainer, fragment).commit()
    }

    private fun verified() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, initiator: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SMSVerificationActivity::class.java).putExtra("initiator", initiator), requestCode)
        }
    }
}
