/*
 * Delivers a config result on a newly started thread. A non-null callback gets onSuccess with
 * String.emptyString() off the calling thread, and a null callback is skipped.
 */
package app.remoteconfig

import android.content.Context
import com.sollatra.torq_android_shared.utils.emptyString

object ConfigLoader {
    interface ConfigCallback {
        fun onSuccess(response: String?)
    }


    fun loadAsync(context: Context, callback: ConfigCallback?) {
        Thread { deliverResult(callback) }.start()
    }

    private fun deliverResult(callback: ConfigCallback?) {
        if (callback == null) return

        callback.onSuccess(response = String.emptyString())
    }
}
