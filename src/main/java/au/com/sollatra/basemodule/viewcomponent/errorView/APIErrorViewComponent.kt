package au.com.sollatra.basemodule.viewcomponent.errorView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.R
import errorview.ApiErrorClickListener

/**
 * The error view of a failed request: its title and message, and the retry and close buttons the
 * error offers, each reported to the screen's click listener.
 */
class APIErrorViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var data: APIErrorViewData? = null
    private var clickListener: ApiErrorClickListener? = null

    private val titleView: TextView
    private val messageView: TextView
    private val retryButton: Button
    private val closeButton: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.base_api_error_view, this, true)
        titleView = findViewById(R.id.errorViewTitleTextView)
        messageView = findViewById(R.id.errorViewMessageTextView)
        retryButton = findViewById(R.id.errorViewTryAgainButton)
        closeButton = findViewById(R.id.errorViewCloseButton)
        retryButton.setOnClickListener { view -> data?.let { clickListener?.onRetryClick(view, it) } }
        // An error whose bottom action only dismisses it hides the view instead of telling the screen.
        closeButton.setOnClickListener { view ->
            data?.let {
                if (it.shouldDismissOnBottomAction && !it.shouldNavigateBackOnBottomAction) visibility = View.GONE
                else clickListener?.onCloseClick(view, it)
            }
        }
        setData(null)
    }

    /** Shows the error: a null one shows no text and no button. */
    fun setData(data: APIErrorViewData?) {
        this.data = data
        if (data != null) visibility = View.VISIBLE
        showText(titleView, data?.title)
        showText(messageView, data?.message)
        retryButton.visibility = if (data?.retryEnabled == true) View.VISIBLE else View.GONE
        closeButton.visibility = if (data?.showCloseButton == true) View.VISIBLE else View.GONE
    }

    /** Shows [text] as the error's message, keeping the rest of the error shown. */
    fun setErrorText(text: String) {
        data?.message = text
        showText(messageView, text)
    }

    fun setErrorClickHandler(listener: ApiErrorClickListener?) {
        clickListener = listener
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
