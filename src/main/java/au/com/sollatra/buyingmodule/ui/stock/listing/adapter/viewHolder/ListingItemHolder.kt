/*
 * Binds a ListingResult into a listing card: a hero component when the result has a hero section,
 * otherwise the secondary image, followed by up to four feature rows and three price label and
 * value pairs. setCurrentPosition and setHeroEventData must run before bind, because bind passes
 * currentPosition as the hero item and hands heroEventData to the hero view model. bind also
 * stores the listener and result that onHeroEvent later uses to report a detail tap as an item
 * click. Feature and price slots are reset before filling, so a reused holder shows nothing stale.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.events2.EventObserver2
import app.extensions.emptyString
import app.extensions.hide
import app.extensions.show
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent
import items.ListingResult
import hero.HeroEvent
import hero.HeroEventListener
import livedata.EventSource

class ListingItemHolder(itemView: View) :
    BuyResultAdapter.LifecycleViewHolder(itemView),
    HeroEventListener {

    val primaryImage: ImageView = itemView.findViewById(R.id.image_view_primary)
    private val secondaryImage: ImageView = itemView.findViewById(R.id.image_view_secondary)
    val cardView: CardView = itemView.findViewById(R.id.card_view)

    private val titleText: TextView = itemView.findViewById(R.id.item_title)
    private val heroView: HeroViewComponent = itemView.findViewById(R.id.listing_item_hero)

    private val mediaView: MediaViewComponent = itemView.findViewById(R.id.listing_item_mediaView)

    private val featureRow1: LinearLayout = itemView.findViewById(R.id.item_bullet1)
    private val featureRow2: LinearLayout = itemView.findViewById(R.id.item_bullet2)
    private val featureRow3: LinearLayout = itemView.findViewById(R.id.item_bullet3)
    private val featureRow4: LinearLayout = itemView.findViewById(R.id.item_bullet4)

    private val featureText1: TextView = itemView.findViewById(R.id.item_bullet1_text)
    private val featureText2: TextView = itemView.findViewById(R.id.item_bullet2_text)
    private val featureText3: TextView = itemView.findViewById(R.id.item_bullet3_text)
    private val featureText4: TextView = itemView.findViewById(R.id.item_bullet4_text)

    private val priceLabelA: TextView = itemView.findViewById(R.id.item_price1_label)
    private val priceValueA: TextView = itemView.findViewById(R.id.item_price1_value)
    private val priceLabelB: TextView = itemView.findViewById(R.id.item_price2_label)
    private val priceValueB: TextView = itemView.findViewById(R.id.item_price2_value)
    private val priceLabelC: TextView = itemView.findViewById(R.id.item_price3_label)
    private val priceValueC: TextView = itemView.findViewById(R.id.item_price3_value)

    /**
     * Set by bind and read when a hero detail event arrives.
     */
    private var actionListener: BuyResultAdapter.ItemClickListener? = null
    private var result: ListingResult? = null

    /**
     * Stays null until setHeroEventData is called, and that null is what bind passes on.
     */
    private var heroEventData: EventObserver2<HeroEvent>? = null
    /**
     * Passed to the hero view as heroItem; it keeps its last value until setCurrentPosition is
     * called again.
     */
    private var currentPosition = 0
    fun getTitleView(): TextView {
        return titleText
    }

    fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }

    /**
     * Maps features by index to the four rows; entries past index 3 are ignored, and a null or
     * empty entry keeps its row hidden. For example, ["A", "", "C"] shows rows 1 and 3 and hides
     * rows 2 and 4.
     */
    private fun bindFeatures(result: ListingResult) {
        // Hiding all four rows first matters when the list is shorter than four or null, since the
        // when branches only touch indices that exist.
        listOf(featureRow1, featureRow2, featureRow3, featureRow4).forEach { it.hide() }
        result.features?.forEachIndexed { position, feature ->
            when (position) {
                0 -> {
                    if (feature.isNullOrEmpty()) {
                        featureRow1.hide()
                    } else {
                        featureRow1.show()
                        featureText1.text = feature
                    }
                }
                1 -> {
                    if (feature.isNullOrEmpty()) {
                        featureRow2.hide()
                    } else {
                        featureRow2.show()
                        featureText2.text = feature
                    }
                }
                2 -> {
                    if (feature.isNullOrEmpty()) {
                        featureRow3.hide()
                    } else {
                        featureRow3.show()
                        featureText3.text = feature
                    }
                }
                3 -> {
                    if (feature.isNullOrEmpty()) {
                        featureRow4.hide()
                    } else {
                        featureRow4.show()
                        featureText4.text = feature
                    }
                }
            }
        }
    }

    /**
     * Clears all six fields, then fills slots A, B and C from the first three pairs. Two pairs
     * leave slot C blank, and a null list leaves every slot blank.
     */
    private fun bindPrices(prices: List<KeyValuePairString>?) {
        listOf(priceLabelA, priceValueA, priceLabelB, priceValueB, priceLabelC, priceValueC)
            .forEach { it.text = String.emptyString() }
        prices?.forEachIndexed { position, keyValuePair ->
            when (position) {
                0 -> {
                    priceLabelA.text = keyValuePair.key
                    priceValueA.text = keyValuePair.value
                }
                1 -> {
                    priceLabelB.text = keyValuePair.key
                    priceValueB.text = keyValuePair.value
                }
                2 -> {
                    priceLabelC.text = keyValuePair.key
                    priceValueC.text = keyValuePair.value
                }
            }
        }
    }

    /**
     * Takes its lifecycle from the holder's own lifecycle property, not from the lifecycle
     * argument.
     */
    fun bind(
        result: ListingResult,
        actionListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: EventSource<Lifecycle.Event>,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>?
    ) {
        this.actionListener = actionListener
        this.result = result
        // With a hero section, the hero component replaces the secondary image; the media view is
        // hidden in both branches.
        if (result.heroSection != null) {
            secondaryImage.hide()
            mediaView.hide()
            heroView.show()
            // The hero always starts at index 0, and a null heroKey becomes an empty id.
            heroView.bindHeroSection(
                heroSection = result.heroSection,
                isFullScreen = false,
                startIndex = 0,
                heroItem = currentPosition,
                lifeCycle = this.lifecycle,
                isDetailPage = false,
                lifeCycleLiveData = lifeCycleLiveData,
                lifecycleOwner = lifecycleOwner,
                heroId = result.heroKey ?: String.emptyString(),
                heroEventListener = this,
                isVisibleFragmentLiveData = isVisibleFragmentLiveData,
                enablePriceTextLink = true,
            )
            // If the hero view has no view model, no event observer is attached.
            heroView.heroViewModel?.observeHeroEvents(heroEventData)
        } else {
            heroView.hide()
            mediaView.hide()
            secondaryImage.show()

        }

        // Features and prices are bound whichever image branch ran.
        bindFeatures(result)
        bindPrices(result.prices)
    }

    fun setHeroEventData(heroEventData: EventObserver2<HeroEvent>?) {
        this.heroEventData = heroEventData
    }

    /**
     * Only HeroEventDetail is handled; other events are ignored. result!! throws if bind has not
     * run yet, and the reported index is the inherited position, not currentPosition.
     */
    override fun onHeroEvent(heroEvent: HeroEvent) {
        when (heroEvent) {
            is HeroEvent.HeroEventDetail -> {
                actionListener?.onItemClickPressed(
                    this.result!!,
                    this.position
                )
            }
        }
    }
}
