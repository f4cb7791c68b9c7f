package filterdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.MinMaxValuesItemDataView
import java.text.NumberFormat

/**
 * The refine screen's range sheet (a RANGE row: price, year, kms...): a slider over the row's
 * stops (label to range value), showing the picked stop with the row's prefix and suffix (as an
 * amount of money for a price). Each stop's value is the row's action placeholder with "<!min!>"
 * filled with the stop's range value and "<!max!>" with the upper bound in force, as the number
 * range sheet fills them. Moving the slider reports its position; Apply hands the stops back
 * (RangeFilterListener.onRangeValuesSelected), where the picked one's value is applied.
 */
class RangeFilterDialog : BaseDialogFragment() {

    interface RangeFilterListener {
        fun onRangeValuesSelected(item: List<MinMaxValuesItemDataView>?)

        fun onSeekBarPositionChanged(positionSeekBar: Int)
    }

    private var listener: RangeFilterListener? = null

    fun setListener(listener: RangeFilterListener) {
        this.listener = listener
    }

    override fun tagName(): String = "RangeFilterDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val stops = args.getSerializable(ARG_STOPS) as? ArrayList<MinMaxValuesItemDataView> ?: arrayListOf()
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val picked = TextView(context)
        val start = stops.indexOfFirst { it.rangeValue == args.getString(ARG_LOWER) }.coerceAtLeast(0)
        fun show(position: Int) {
            picked.text = stops.getOrNull(position)?.label?.let { shownLabel(it, args) }.orEmpty()
        }
        show(start)
        val slider = SeekBar(context).apply {
            max = (stops.size - 1).coerceAtLeast(0)
            progress = start
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    show(progress)
                    listener?.onSeekBarPositionChanged(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = args.getString(ARG_TITLE) })
            addView(picked)
            addView(slider)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener {
                    listener?.onSeekBarPositionChanged(slider.progress)
                    listener?.onRangeValuesSelected(stops.takeIf { it.isNotEmpty() })
                    dismiss()
                }
            })
        }
    }

    private fun shownLabel(label: String, args: Bundle): String {
        val amount = label.toLongOrNull()
        val value = if (args.getBoolean(ARG_CURRENCY) && amount != null) {
            NumberFormat.getCurrencyInstance().apply { maximumFractionDigits = 0 }.format(amount)
        } else {
            label
        }
        return args.getString(ARG_PREFIX).orEmpty() + value + args.getString(ARG_SUFFIX).orEmpty()
    }

    companion object {
        private const val ARG_STOPS = "stops"
        private const val ARG_TITLE = "title"
        private const val ARG_PREFIX = "prefix"
        private const val ARG_SUFFIX = "suffix"
        private const val ARG_LOWER = "lowerValue"
        private const val ARG_CURRENCY = "inCurrency"
        private const val PADDING_DP = 16

        /**
         * [rangeValues] are the row's stops (label to range value) in order; [lowerValue] and
         * [upperValue] the bounds in force. The row's limits are its stops' ends, and the sheet
         * sends no tracking of its own: [minValue], [maxValue] and [nonAspectTrackingData] are not used.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            actionPlaceHolder: String,
            rangeValues: Map<String, String>?,
            prefix: String?,
            suffix: String?,
            minValue: String?,
            maxValue: String?,
            title: String,
            lowerValue: String?,
            upperValue: String?,
            nonAspectTrackingData: NonAspectTrackingViewData?,
            inCurrency: Boolean
        ) = RangeFilterDialog().apply {
            val stops = rangeValues.orEmpty().map { (label, rangeValue) ->
                MinMaxValuesItemDataView(
                    label = label,
                    value = actionPlaceHolder.replace("<!min!>", rangeValue, true)
                        .replace("<!max!>", upperValue.orEmpty(), true),
                    rangeValue = rangeValue
                )
            }
            arguments = Bundle().apply {
                putSerializable(ARG_STOPS, ArrayList(stops))
                putString(ARG_TITLE, title)
                putString(ARG_PREFIX, prefix)
                putString(ARG_SUFFIX, suffix)
                putString(ARG_LOWER, lowerValue)
                putBoolean(ARG_CURRENCY, inCurrency)
            }
        }
    }
}
