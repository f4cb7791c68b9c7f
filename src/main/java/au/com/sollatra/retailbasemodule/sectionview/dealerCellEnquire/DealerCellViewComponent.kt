/*
 * Renders a dealer cell section with an enquire button. bind wraps the section data in a new
 * DealerCellEnquireViewModel, and bindViewModel picks the background colour and padding from the
 * cell type, hands the view model to the base view and the data binding, wires the button and
 * loads the section's ad units. A click builds the action to pass on, disables the button, tells
 * the view model's adapter of the booking click and then calls the EnquireListener. Both the
 * listener and the view model fields are replaced on each bind, and the click handler reads those
 * fields.
 */
package au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import extensions.disable
import app.extensions.normalizeHexColor
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.viewmodel.DealerCellEnquireViewModel
import shared.android.retail.core.R
import app.ui.common.AdSectionLoader
import app.ui.common.setSquareShapeBackground
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData
import shared.android.retail.core.data.content.dealer.model.DealerCellType
import shared.android.retail.core.data.content.dealer.model.EnquireActionBuilder
import shared.android.retail.core.databinding.DealerCellViewBinding

class DealerCellViewComponent : LifecycleAwareView {
    private var binding: DealerCellViewBinding? = null
    private var onActionListener: DealerCellViewComponent.EnquireListener? = null

    /**
     * Starts as an empty view model that each bind replaces; the click handler reads this field,
     * not the bind argument.
     */
    private var viewModel: DealerCellEnquireViewModel? = DealerCellEnquireViewModel()

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    private fun initBinding() {
        // Inflated with attachToRoot true, so the layout becomes a child of this view at once.
        binding = DealerCellViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setActionButtonStyle(button: TextView) {
        val priceInfo = viewModel?.priceInfo
        priceInfo?.let {
            button.setTextColor(Color.parseColor(it.textColor?.normalizeHexColor()))
            button.setSquareShapeBackground(
                Color.parseColor(it.backgroundColor?.normalizeHexColor()),
                Color.parseColor(it.borderColor?.normalizeHexColor()),
                DeviceUtils.dpToPx(30).toFloat()
            )
        }
    }

    /**
     * The listener replaces any earlier one, even with null. make, model, location and isInLocalDb
     * only matter when isContainPrivateGarageInfo is true.
     */
    fun bind(data: DealerCellSectionViewData, make: String? = null, model: String? = null, location: String? = null, isInLocalDb: Boolean? = false, isContainPrivateGarageInfo: Boolean = false, listener: DealerCellViewComponent.EnquireListener? = null) {
        this.onActionListener = listener
        val viewModel = DealerCellEnquireViewModel(data)
        bindViewModel(viewModel, make, model, location, isInLocalDb, isContainPrivateGarageInfo)
    }

    private fun bindViewModel(viewModel: DealerCellEnquireViewModel, make: String?, model: String?, location: String?, isInLocalDb: Boolean?, isContainPrivateGarageInfo: Boolean) {
        // A quote cell gets the grey background; enquire cells and any other or missing type get
        // white.
        viewModel.backgroundColor = when(viewModel.viewData?.type) {
            DealerCellType.DEALER_CELL_QUOTE -> ContextCompat.getColor(context, R.color.greyf7)
            DealerCellType.DEALER_CELL_ENQUIRE -> Color.WHITE
            else -> Color.WHITE
        }
        super.setViewModel(viewModel)
        this.viewModel = viewModel
        binding?.let {
            with(it) {
                setViewModel(viewModel)
                // Enquire cells get no padding and quote cells get margin_xlarge on all four
                // sides; other types keep whatever padding an earlier bind set.
                when(this@DealerCellViewComponent.viewModel?.viewData?.type) {
                    DealerCellType.DEALER_CELL_ENQUIRE -> this.viewGroup.setContentPadding(0, 0, 0, 0)
                    DealerCellType.DEALER_CELL_QUOTE -> {
                        val padding: Int = resources.getDimension(R.dimen.margin_xlarge).toInt()
                        this.viewGroup.setContentPadding(padding, padding, padding, padding)
                    }
                    else -> {}
                }
                // Re-enabled on every bind because each click disables it.
                dcEnquireAction.isEnabled = true
                dcEnquireAction.setOnClickListener {
                    // The action defaults to the view model's ratingSummary; with private garage
                    // info, it is rebuilt from the vehicle and location arguments on top of that
                    // summary.
                    var ratingSummary: ActionViewData? = this@DealerCellViewComponent.viewModel?.ratingSummary
                    if(isContainPrivateGarageInfo) {
                        ratingSummary = EnquireActionBuilder(make, model, location, isInLocalDb).toActionViewData(this@DealerCellViewComponent.viewModel?.ratingSummary)
                    }

                    // Disabled on the first tap so repeat taps do not fire twice. It is enabled
                    // again on the next bind.
                    dcEnquireAction.disable()
                    // If the view model is null, the button stays disabled but neither the adapter
                    // nor the listener is told.
                    this@DealerCellViewComponent.viewModel?.let { enquireViewModel ->
                        enquireViewModel.adapter.onClientBookingButtonClicked(enquireViewModel.ratingModel)
                        onActionListener?.onEnquire(ratingSummary)
                    }
                }
            }
        }

        // Ads load last, from the section's adUnits.
        AdSectionLoader().loadAds(this, viewModel.viewData?.adUnits)
    }

    interface EnquireListener {
        fun onEnquire(action: ActionViewData?)
    }
}
