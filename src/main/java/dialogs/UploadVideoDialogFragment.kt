/*
 * Shows a non-cancelable progress dialog for a video upload, and gives the host methods to push
 * progress, message text and cancel-button state into it. The progress state lives in an
 * ObservableStateViewModel scoped to the parent fragment, and onViewCreated binds the view to it;
 * calls made before then change nothing. newInstance keeps the cancel callback in the companion
 * object, and a generation counter lets onDestroy clear it only when no newer instance has
 * replaced it.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.globalsellmodule.viewmodel.ObservableStateViewModel
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.UploadVideoDialogBinding
import app.databinding2.LayoutIds
@Instrumented
class UploadVideoDialogFragment : BaseDialogFragment() {

    /**
     * Null until onViewCreated, and stays null when the dialog has no parent fragment.
     */
    var viewModel: ObservableStateViewModel? = null
        private set
    private var binding: UploadVideoDialogBinding? = null
    /**
     * Captured at construction; newInstance increments the counter just before constructing, so
     * this matches the generation of the callback stored for this instance.
     */
    private val createdGeneration = callbackGeneration

    /**
     * Notified when the user cancels the video upload.
     */
    interface CancelUploadCallback {
        fun onCancelUpload()
    }

    fun getProgress(): Int {
        // Falls back to 0 when there is no view model yet or the count is unset.
        return viewModel?.count?.get() ?: 0
    }

    fun updateProgress(progressVideoUpload: Int, isIndeterminate: Boolean, cancelButtonEnabled: Boolean? = true) {
        viewModel?.let {
            it.count.set(progressVideoUpload)
            it.enabled.set(cancelButtonEnabled ?: true)
        }
        // Indeterminate mode is set on the view directly and is not kept in the view model.
        binding?.progressBar?.isIndeterminate = isIndeterminate
    }

    fun setProgressText(progressText: String, showPercent: Boolean = false) {
        val viewModel = this.viewModel ?: return
        viewModel.flag = showPercent
        viewModel.title.set(progressText)
        if (showPercent) {
            val percent = viewModel.count.get()
            // Appends the current count, so text Uploading with count 40 becomes Uploading 40%;
            // the title stores this suffixed text.
            viewModel.title.set("${viewModel.title.get()} $percent%")
        }
        binding?.messageText?.text = viewModel.title.get()
    }

    override fun layoutId(): Int {
        return LayoutIds.UPLOAD_VIDEO_DIALOG
    }

    override fun tagName(): String {
        return "UploadVideoDialogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped during configuration changes, so the recreated dialog still finds the callback.
        // Also skipped when a later newInstance has bumped the counter, so a newer dialog's
        // callback is kept.
        if (activity?.isChangingConfigurations != true && createdGeneration == callbackGeneration) {
            cancelCallback = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = parentFragment
        if (fragment != null) {
            viewModel = ViewModelProvider(fragment).get(ObservableStateViewModel::class.java)
        }

        viewModel?.let { theViewModel ->
            if (theViewModel.title.get().isNullOrEmpty()) {
                // Fills only an empty title, so text already set through the shared view model is
                // kept.
                theViewModel.title.set(arguments?.getString("messageDialog"))
            }
            binding?.run {
                root.applyVerticalInsetPadding()
                lifecycleOwner = this@UploadVideoDialogFragment
                viewModel = theViewModel
                cancelCallback = UploadVideoDialogFragment.cancelCallback

                // Marks the button enabled, notifies the stored callback if there is one, then
                // dismisses.
                cancelButton.setOnClickListener { theViewModel.enabled.set(true); UploadVideoDialogFragment.cancelCallback?.onCancelUpload(); this@UploadVideoDialogFragment.dismiss() }
                // Back presses and outside taps no longer dismiss the dialog.
                isCancelable = false
            }
        }
    }

    companion object {
        private var cancelCallback: CancelUploadCallback? = null
        private var callbackGeneration = 0

        /**
         * Returns a new instance with the given arguments and keeps the callback for the cancel button.
         */
        fun newInstance(arguments: Bundle?, buttonCancelUploadVideoCallBack: CancelUploadCallback?): UploadVideoDialogFragment {
            // Replaces any earlier callback. Because it is stored statically, an instance that the
            // system recreates still reads it in onViewCreated.
            cancelCallback = buttonCancelUploadVideoCallBack
            callbackGeneration++
            val fragment = UploadVideoDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
