package au.com.sollatra.basemodule.toast

import android.content.Context
import android.widget.Toast

/** Short messages shown as a toast; a null context shows nothing. */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, message: String, duration: Int) {
        context ?: return
        Toast.makeText(context, message, duration).show()
    }
}
