package app.errordialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.Layouts
import au.com.sollatra.basemodule.Styles
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

import errorview.ApiErrorClickListener

import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented

import tracking.TrackingEvent.ErrorEvent

import binding.ErrorDialogBinding

@Instrumented
class ErrorDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Argument keys. viewDataKey holds a Serializable APIErrorViewData. cancelableKey holds a
         * Boolean and defaults to true when absent.
         */
        val viewDataKey: String = "viewData"
        val cancelableKey: String = "isCancelable"
    }

    private lateinit var binding: ErrorDialogBinding
    private val tracker = Tracker()
    private var viewData: APIErrorViewData? = null

    var errorListener: ApiErrorClickListener? = null

    override fun layoutId(): Int = Layouts.errorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewData = arguments?.getSerializable(viewDataKey) as APIErrorViewData?
        isCancelable = arguments?.getSerializable(cancelableKey) as Boolean? ?: true
        setStyle(STYLE_NORMAL, Styles.dialogTheme)
        setHasOptionsMenu(false)
        // Tracking runs only when view data was supplied. onCreate runs again when the fragment is
        // recreated, so the event can be tracked more than once.
        viewData?.let {
            val event = ErrorEvent(
                errorTitle = it.title,
                errorMessage = it.message,
                errorCode = it.errorCode,
                errorCanRefresh = it.isRetryable
            )
            tracker.track(TrackingViewData(error = event))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clickListener = object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) {
                // Dismisses before forwarding. errorListener is not saved in arguments, so after
                // recreation it may be null and a click only dismisses.
                dismiss()
                errorListener?.onRetryClick(view, error)
            }
            override fun onCloseClick(view: View, error: APIErrorViewData) {
                dismiss()
                errorListener?.onCloseClick(view, error)
            }
        }
        // This changes the argument object itself. The flag is set before binding so the layout
        // reads it.
        viewData?.isDialog = true
        binding.root.applyVerticalInsetPadding()
        binding.setViewData(viewData)
        binding.setListener(clickListener)
    }

    override fun tagName(): String = "ErrorDialogFragment"
}
