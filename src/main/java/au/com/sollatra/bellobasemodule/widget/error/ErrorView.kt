/*
 * Builds the inbox's full-screen error in code: a vertical, centred column holding one message
 * text and one try-again button, each with a fixed id. The message starts as the default error
 * text and setMessage replaces it, while the button passes taps to whatever listener
 * setErrorListener last stored.
 */
package au.com.sollatra.bellobasemodule.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.belloinboxmodule.R

/**
 * The inbox's full-screen error: a message and a try-again button that calls the listener.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var errorListener: ErrorViewListener? = null

    private val messageView = TextView(context).apply {
        id = R.id.errorViewMessageTextView
        gravity = Gravity.CENTER
        setText(R.string.default_error_message)
    }

    private val tryAgainButton = Button(context).apply {
        id = R.id.errorViewTryAgainButton
        setText(R.string.try_again_text)
        // The listener is read at click time, so one set after construction still receives taps,
        // and with no listener set a tap does nothing.
        setOnClickListener { errorListener?.onTryAgainClicked() }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(messageView)
        addView(tryAgainButton)
    }

    fun setErrorListener(listener: ErrorViewListener?) {
        errorListener = listener
    }

    /** Shows [message], or the default error message when it is null. */
    fun setMessage(message: String?) {
        if (message == null) messageView.setText(R.string.default_error_message) else messageView.text = message
    }
}
