/*
 * Shows a photo summary through a PhotoSummaryViewModel that is handed to the data-binding layout.
 * A tap on the view sends the summary's actionViewData to an ActionListener. The status text is
 * tinted by the summary's status string. validate reads the view model's summary, turns an
 * "incomplete" status into "error", and returns false for errors.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel
import base.BaseSectionView
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.PhotoSummaryBinding
import theme.ThemeColor

@Instrumented
class PhotoSummaryView(context: Context) : BaseSectionView(context) {
    private var binding: PhotoSummaryBinding? = null
    /**
     * Holds the summary set by the last bind. validate reads it, so its result depends on the most
     * recent bind.
     */
    private var viewModel = PhotoSummaryViewModel()

    companion object {}

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = PhotoSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Passes on the summary's actionViewData, or null when data is null.
     */
    private fun onActionClick(
        actionListener: ActionListener,
        data: PhotoSummaryViewData?,
        view: View,
    ) {
        actionListener.onAction(data?.actionViewData)
    }

    private fun applyErrorTint() {
        binding?.statusText?.setTextColor(context.getThemeColor(ThemeColor.errorText))
    }

    private fun applyNormalTint() {
        binding?.statusText?.setTextColor(context.getThemeColor(ThemeColor.textPrimary))
    }

    fun bind(
        viewData: PhotoSummaryViewData?,
        actionListener: ActionListener,
    ) {
        viewModel.setPhotoSummary(viewData)

        // Binding and tinting are skipped entirely when the view model gives back no summary.
        viewModel.getPhotoSummary?.let {
            binding?.apply {
                // Assigns the view model to the binding variable, so layout expressions read from
                // it.
                viewModel = this@PhotoSummaryView.viewModel
                sectionPhotosSummaryRecyclerView.bindHero(photoSummaryViewData = it, networkId = it.networkId)

                // The tap target is the whole root when linkText is null or empty, and linkView
                // otherwise.
                if (viewData?.linkText.isNullOrEmpty()) {
                    root
                } else {
                    linkView
                }?.setOnClickListener { view -> onActionClick(actionListener, viewData, view) }
            }

            // Only the exact string "error" gets the error tint. Every other status, including
            // "incomplete", gets the normal tint.
            when (it.status) {
                "error" -> {
                    applyErrorTint()
                }
                else -> {
                    applyNormalTint()
                }
            }
        }
    }

    interface ActionListener {
        fun onAction(action: ActionViewData?)
    }

    /**
     * "error" and "incomplete" both return false, and the status is rewritten to "error". Any
     * other status returns true. If there is no summary, the view shows the error tint and returns
     * false.
     */
    fun validate(): Boolean {
        viewModel.getPhotoSummary?.let {
            when(it.status) {
                "error", "incomplete" -> {
                    it.status = "error"
                    applyErrorTint()
                    return false
                }
                else -> {
                    applyNormalTint()
                    return true
                }
            }
        }
        applyErrorTint()
        return false
    }
}
