/*
 * Shows a fixed list of reasons in a RecyclerView, with one row per ReasonViewData.
 * onCreateViewHolder inflates a ReasonItemBinding for each row, and onBindViewHolder fills it from
 * the item at the given position by toggling the image, applying the text colour and setting the
 * text. The adapter never changes the list it receives at construction.
 */
package app.reasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ReasonViewData
import app.extensions.hide
import app.extensions.show
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import theme.ColorRes
import databinding.ReasonItemBinding

class ReasonsAdapter(private val reasons: List<ReasonViewData>) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {
    inner class ReasonViewHolder(val binding: ReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // Only the "green-tick" image is shown; any other or missing image hides it
        if (reasons[position].image?.resourceName == "green-tick") {
            holder.binding.reasonForSellingImage.show()
        } else {
            holder.binding.reasonForSellingImage.hide()
        }
        // The colour is resolved from the row's own context on every bind, so it follows that
        // context's theme.
        holder.binding.reasonText.setTextColor(
            holder.binding.reasonText.context.resolveThemeColor(ColorRes.reasonTextColor)
        )
        holder.binding.reasonText.text = reasons[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(ReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
