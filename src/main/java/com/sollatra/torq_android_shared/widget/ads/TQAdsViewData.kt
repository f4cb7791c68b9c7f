/*
 * Holds one ad slot's configuration plus mutable runtime state for loading and showing it.
 * Constructor fields carry the slot data, while body properties such as the request, view, and
 * load and close flags are assigned later by callers. Equality compares only constructor fields,
 * so runtime state never affects it.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.UUID

@Suppress("DEPRECATION")
data class TQAdsViewData(
	override val type: String? = "GamAd",
	val adsType: AdsType?,
	val fallbackImage: TQImageViewData? = null,
	private val dataAdTags: HashMap<String, String>? = null,
	val gamId: String? = null,
	val provider: String? = null,
	val dataAdPath: String? = null,
	val dataAdSizes: HashMap<String, List<AdSizesData>>? = null,
	override var id: String = UUID.randomUUID().toString(),
	val firebaseInstance: String? = null,
) : TQTypeBase(type) {

	/**
	 * Transient excludes these SDK objects from serializers that honor the annotation.
	 */
	@Transient
	var adRequest: AdManagerAdRequest? = null
	@Transient
	var adRequestBuilder: AdManagerAdRequest.Builder? = null
	@Transient
	var adManagerView: AdManagerAdView? = null

	var adPageLevelTarget: HashMap<String, String>? = null

	var orientation: Int? = null

	var isAdsLoaded = false
	var isClosed = false
	var isNewBottomAds = false

	var disableInfeedCustomHeight = false

	private var currentCorrelatorValue : Long = 0L

	/**
	 * Starts as a random UUID for each instance and plays no part in equals.
	 */
	var itShouldBeResized = UUID.randomUUID().toString()

	var isChangeOrientation = false

	var adsLoaderInDarkMode: Boolean? = false

	override val childSelection: ChildSelection?
	    get() = null

	/**
	 * hashCode stays the data-class version over these same constructor fields, so equal objects
	 * still hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		return other is TQAdsViewData &&
				type == other.type &&
				adsType == other.adsType &&
				fallbackImage == other.fallbackImage &&
				dataAdTags == other.dataAdTags &&
				gamId == other.gamId &&
				provider == other.provider &&
				dataAdPath == other.dataAdPath &&
				dataAdSizes == other.dataAdSizes &&
				id == other.id &&
				firebaseInstance == other.firebaseInstance
	}

	fun getCurrentCorrelatorValue(): Long = currentCorrelatorValue

	fun setCurrentCorrelatorValue(value: Long) {
		currentCorrelatorValue = value
	}

	// Merges the page-level targeting into dataAdTags in place
	fun getMergedAdTags(): HashMap<String, String>? {
		// Page values overwrite duplicate keys and stay in dataAdTags for later calls. If
		// dataAdTags is null, the result is null. With no page targeting, dataAdTags comes back
		// unchanged.
		return adPageLevelTarget?.let { adPageLevelTarget ->
			dataAdTags?.apply {
				putAll(adPageLevelTarget)
			}
		}?: dataAdTags
	}

	fun isDisableInfeedCustomHeight(): Boolean = disableInfeedCustomHeight

}
