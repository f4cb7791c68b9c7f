/*
 * Shows seller adverts as fixed-width cards in a RecyclerView. Each card is filled through data
 * binding, loads its image, lists its detail rows and offers a pop-up context menu. Card taps and
 * menu choices both become SectionAction.clickAction calls on the optional ActionHandler, so a
 * null handler makes them do nothing. The same cardWidth sizes every card and its image request.
 */
package app.seller.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import app.databinding.BindingVariables
import app.databinding.SellerAdvertDetailItemBinding
import app.databinding.SellerAdvertListItemBinding
import au.com.sollatra.basemodule.util.buildRequest
import au.com.sollatra.basemodule.util.loadInto
import au.com.sollatra.basemodule.util.screenWidth
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertListAdapter(
    private val adverts: List<SellerAdvertListCardViewData>?,
    private var cardWidth: Int,
    private val actionHandler: ActionHandler?
) : RecyclerView.Adapter<SellerAdvertListAdapter.AdvertViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  = AdvertViewHolder(
        SellerAdvertListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * A null advert list shows no cards.
     */
    override fun getItemCount() = adverts?.size ?: 0

    override fun onBindViewHolder(holder: AdvertViewHolder, position: Int) {

        val advert = adverts?.get(position)

        holder.binding.apply {
            // Replaces the inflated width with cardWidth on every bind. If the root has no layout
            // params, the width stays as inflated.
            root.layoutParams?.let { lp ->
                lp.width = cardWidth
            }
            setVariable(BindingVariables.advert, advert)
            // Applies the advert to the bound views at once, so they hold this advert's values
            // before the code below runs.
            executePendingBindings()

            sellerAdvertListCard.setOnClickListener {
                actionHandler?.setSectionViewActions(SectionAction.clickAction(advert?.controlData?.action))
            }

            val context = sellerAdvertListAdvertImage.context
            val screenWidth = screenWidth(context)

            // Height is two thirds of the width, computed in integer steps. A width of 300 gives
            // 300/3*2 = 200, and a width of 301 also gives 100*2 = 200.
            sellerAdvertListAdvertImage.loadInto(advert?.imageUrl.buildRequest(cardWidth, cardWidth/3*2, screenWidth))

            sellerAdvertListMore.setOnClickListener {
                showContextMenu(position, it)
            }
            populateDetails(sellerAdvertListAdvertDetails, advert?.detailList)
        }
    }

    /**
     * Old views are removed first because a recycled holder still has the previous advert's detail
     * rows. A null list leaves the container empty.
     */
    private fun populateDetails(parent: ViewGroup, details: List<OptionViewData>?) {
        parent.removeAllViews()
        details?.forEach { data ->
            SellerAdvertDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                detailLabel.text = data.display
                detailValue.text = data.value
                parent.addView(root)
            }
        }
    }

    private fun showContextMenu(pos: Int, v: View) {
        val popup = PopupMenu(v.context, v)
        // getOrNull means a position no longer in the list shows no menu. Each entry keeps its own
        // control data, whose action is sent when that entry is picked.
        adverts?.getOrNull(pos)?.let {
            (it.contextMenu as UiContextMenuLinkViewData).itemList?.let {
                    itemList -> itemList.forEach{
                data -> popup.menu.add(data.label).setOnMenuItemClickListener {
                    onMenuItemSelected(data, it)
                } }
            }
            popup.show()
        }
    }

    private fun onMenuItemSelected(data: BaseControlViewData, item : MenuItem) : Boolean {
        actionHandler?.setSectionViewActions(SectionAction.clickAction(data.action))
        // Returning true marks the menu click as handled.
        return true
    }

    inner class AdvertViewHolder(val binding: SellerAdvertListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
