package au.com.sollatra.belloinboxmodule.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the inbox's own conversation screens: it tells the inbox service whether one of them
 * is showing ([OPEN_ACTIVITY], read by IBelloInboxService.isOpenConversationActivity), from its start
 * to its stop.
 */
open class ConversationActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        startedCount++
        OPEN_ACTIVITY = true
    }

    override fun onStop() {
        if (startedCount > 0) startedCount--
        OPEN_ACTIVITY = startedCount > 0
        super.onStop()
    }

    companion object {
        @JvmField
        var OPEN_ACTIVITY: Boolean = false

        private var startedCount = 0
    }
}
