/*
 * Shows one summary section whose text and state come from a view model, and reports taps on it to
 * a caller-supplied listener. bind loads the data into the view model, picks the tap target and
 * colours the text from the status. validate later reads that same view-model data, may rewrite
 * its status to "error", and recolours the text to match.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.viewmodel.AddTentacleSummaryViewModel
import base.BaseSectionView
import colors.getThemeColor
import databinding.AddTentacleSummaryViewBinding
import res.TextColors

/**
 * AddTentacleSummaryView
 *
 * A view that displays the summary of a given tentacle.
 */
class AddTentacleSummaryView @JvmOverloads constructor(context: Context) :
    BaseSectionView(context) {

    private var binding: AddTentacleSummaryViewBinding? = null
    /**
     * Holds the data passed to bind; validate reads it from here, not from the binding.
     */
    private val viewModel = AddTentacleSummaryViewModel()

    init {
        initBinding()
    }

    private fun setDefaultTextColor() {
        binding?.summaryText?.setTextColor(getThemeColor(context, TextColors.DEFAULT))
    }

    private fun initBinding() {
        binding = AddTentacleSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewData: AddTentacleSummaryViewData?, callback: OnSummaryClickListener) {
        viewModel.setTentacleSummary(viewData)
        binding?.viewModel = viewModel

        // An empty or missing link text makes the whole section tappable; otherwise only the link
        // view responds.
        val onClickView = if (viewData?.linkText.isNullOrEmpty()) {
            binding?.root
        } else {
            binding?.linkView
        }

        onClickView?.setOnClickListener {
            // With null data a tap neither tracks nor calls back.
            viewData?.let {
                viewModel.trackClickAction(it.action)
                callback.onSummaryClick(it)
            }
        }

        if (viewData?.status == "error") {
            setErrorTextColor()
        } else {
            setDefaultTextColor()
        }
    }

    private fun setErrorTextColor() {
        binding?.summaryText?.setTextColor(getThemeColor(context, TextColors.ERROR))
    }

    fun validate(): Boolean {
        // cannot validate if null
        return viewModel.getTentacleSummary()?.let { tentacleSummary ->
            val status = tentacleSummary.status
            if (status == "error" || status == "incomplete") {
                // An "incomplete" summary is rewritten as "error", so later checks of this object
                // see an error.
                tentacleSummary.status = "error"
                setErrorTextColor()
                false
            } else {
                setDefaultTextColor()
                true
            }
        } ?: run {
            // Nothing has been bound yet, so the section counts as invalid.
            setErrorTextColor()
            false
        }
    }

    interface OnSummaryClickListener {
        fun onSummaryClick(viewData: AddTentacleSummaryViewData)
    }

    companion object {
        const val ITEM_SPACING = 8
    }
}
