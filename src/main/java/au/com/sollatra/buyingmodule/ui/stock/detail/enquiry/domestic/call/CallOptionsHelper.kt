package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.call

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import android.widget.PopupMenu
import au.com.sollatra.R

/**
 * The call options a detail's call button offers: call the seller, or text them. The options open
 * as a menu over the enquiry buttons; [onCall] and [onSms] run (tracking, saving the listing)
 * before the dialler or the messaging app opens. Without a phone number nothing is offered.
 */
class CallOptionsHelper {

    fun show(
        name: String?,
        phoneNumber: String?,
        context: Context,
        anchor: View?,
        onCall: () -> Unit,
        onSms: () -> Unit
    ) {
        if (phoneNumber.isNullOrBlank() || anchor == null) return
        val label = if (name.isNullOrBlank()) phoneNumber else name
        val popup = PopupMenu(context, anchor)
        popup.menu.add(0, CALL, 0, context.getString(R.string.call_options_call, label))
        popup.menu.add(0, SMS, 1, context.getString(R.string.call_options_sms, label))
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                CALL -> {
                    onCall()
                    open(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                    true
                }
                SMS -> {
                    onSms()
                    open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$phoneNumber")))
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun open(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.call_options_no_app, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        const val CALL = 1
        const val SMS = 2
    }
}
