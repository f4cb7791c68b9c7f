package au.com.sollatra.basemodule.widget.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The legacy sign-in form's submit button: while a request is in progress it is disabled and shows the
 * progress text instead of its label.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    var isInProgress = false
        private set
    private var label: CharSequence? = null

    fun showProgress() {
        if (isInProgress) return
        isInProgress = true
        label = text
        text = "…"
        isEnabled = false
    }

    fun hideProgress() {
        if (!isInProgress) return
        isInProgress = false
        text = label
        isEnabled = true
    }
}
