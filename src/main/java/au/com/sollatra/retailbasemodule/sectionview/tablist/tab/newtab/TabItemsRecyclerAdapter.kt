/*
 * Supplies a RecyclerView with tab rows, each inflated from one layout and bound through data
 * binding. A row whose tabType is "homeTabItemOrAd" and that carries a native custom-format ad
 * shows the ad's image and title with a "Sponsored" label, starts Open Measurement on the row and
 * sends clicks to the ad. Any other row binds its view data and sends clicks to the action
 * listener. The recordedAds set lives as long as the adapter, so an ad's impression is recorded
 * only on its first bind. When a row attaches to the window, AdHelper loads that item's adItems
 * into the row view.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.BR
import au.com.sollatra.retailbasemodule.R
import au.com.sollatra.retailbasemodule.databinding.SectionTabItemBinding
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import extensions.setClick

class TabItemsRecyclerAdapter(
    mTabItemViewModelList: List<TabListSectionVD.TabItemViewData>?,
    private val onClickActionListener: TabFragment.OnActionClickListener?,
    private val record3rdPartyTrackingListener: CustomRenderingAdListener?,
) : RecyclerView.Adapter<TabItemsRecyclerAdapter.BindingViewHolder>() {

    /**
     * A null list gives a count of zero, so no row is bound.
     */
    private var tabItems: List<TabListSectionVD.TabItemViewData>? = mTabItemViewModelList

    /**
     * Overwritten on every bind, so it holds the ad of the most recently bound row, not of any
     * particular row.
     */
    private var nativeAd: NativeCustomFormatAd? = null

    /**
     * Set membership makes add return false for an ad already recorded, which skips repeat
     * impressions.
     */
    private val recordedAds = mutableSetOf<NativeCustomFormatAd>()

    inner class BindingViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(rowView)
    }

    /**
     * Keys used to read the ad's assets and to name the clicked asset.
     */
    enum class HomePageBodyDriveAdsOptions(val option: String) {
        TITLE("text"),
        IMAGE("image"),
        LINK_TEXT("CTA"),
        RD_PARTY_IMPRESSION("3rdpartyimpression")
    }


    // Starts Open Measurement tracking of the ad on the given view.
    private fun trackAdView(ad: NativeCustomFormatAd?, viewToTrack: View?) {
        viewToTrack?.let {
            ad?.displayOpenMeasurement?.setView(it)
            ad?.displayOpenMeasurement?.start()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.section_tab_item, parent, false)
        return BindingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tabItems?.size ?: 0
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The not-null assertion depends on getItemCount returning zero when the list is null, so
        // no position is ever bound then.
        val item = tabItems!![position]
        nativeAd = item.customRenderingAdViewData?.nativeCustomFormatAd
        val binding = holder.binding
        // A null tabType compares unequal, so that row falls through to the plain tab branch.
        if (tabItems?.get(position)?.tabType.equals("homeTabItemOrAd")
            && nativeAd != null) {
            binding as SectionTabItemBinding
            // Both branches set every view's visibility because recycled holders keep the state of
            // the row they showed before.
            binding.thumbnail.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
            binding.appTitle.visibility = View.VISIBLE
            binding.tabTitle.visibility = View.GONE
            binding.drivingExp.visibility = View.GONE
            binding.logo.visibility = View.GONE
            binding.thumbnail.setImageDrawable(nativeAd?.getImage(HomePageBodyDriveAdsOptions.IMAGE.option)?.drawable)
            binding.title.text = nativeAd?.getText(HomePageBodyDriveAdsOptions.TITLE.option)?.toString()
            binding.appTitle.text = "Sponsored"
            // The click lambda captures this local, so a later bind that overwrites the shared
            // nativeAd field does not change which ad this row clicks.
            val ad = nativeAd
            val impression = nativeAd?.getText(HomePageBodyDriveAdsOptions.RD_PARTY_IMPRESSION.option)?.toString()
            if (ad != null && recordedAds.add(ad)) {
                // The third-party impression URL is sent only when the ad supplies a non-empty
                // value, but the ad's own impression is still recorded.
                if (isNotNullOrEmpty(impression)) {
                    record3rdPartyTrackingListener?.record3rdPartyTracking(impression!!)
                }
                // Recorded once per ad, so a rebound row does not record it again.
                ad.recordImpression()
            }
            trackAdView(nativeAd, binding.tabView)
            binding.tabView.setClick {
                ad?.performClick(HomePageBodyDriveAdsOptions.LINK_TEXT.option)
            }
            binding.notifyChange()
        } else {
            binding as SectionTabItemBinding
            binding.tabTitle.visibility = View.VISIBLE
            binding.drivingExp.visibility = View.VISIBLE
            binding.logo.visibility = View.VISIBLE
            binding.thumbnail.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.appTitle.visibility = View.GONE
            binding.setVariable(BR.viewData, item)
            binding.tabView.setClick {
                item.actionViewData?.let { onClickActionListener?.onActionClick(it) }
            }
        }
        binding.executePendingBindings()
    }

    private fun bindAdOnAttach(holder: BindingViewHolder) {
        // adapterPosition is -1 while the row has no position, and getOrNull then gives null, so
        // loadAds receives null items.
        val item = tabItems?.getOrNull(holder.adapterPosition)
        AdHelper().loadAds(holder.itemView as? ViewGroup, item?.adItems)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        bindAdOnAttach(holder)
    }

    companion object
}
