package au.com.sollatra.sellmodule.ui.entry.event

/**
 * Where a tap on the sell landing page goes: the create-ad wizard, the bikes sell page, manage my
 * ads, the bikes seller sign-in, or a URL.
 */
sealed class SellLandingEvent {
    object OpenSellFlowWizard : SellLandingEvent()
    object OpenBikesalesSell : SellLandingEvent()
    object OpenManageAds : SellLandingEvent()
    object OpenLogin : SellLandingEvent()
    data class OpenUrl(val url: String?, val requiresLogin: Boolean?, val requiresAd: Boolean?) : SellLandingEvent()

    companion object {
        /** The create item of a bikes app. */
        fun primary(): SellLandingEvent = OpenBikesalesSell

        /** The create item of the cars app. */
        fun sollatra(): SellLandingEvent = OpenSellFlowWizard

        /** The manage item of a bikes app: its ads are managed on the seller site, after sign-in. */
        fun secondary(): SellLandingEvent = OpenLogin

        /** The manage item of the cars app. */
        fun tertiary(): SellLandingEvent = OpenManageAds

        fun full(url: String, requiresLogin: Boolean?, requiresAd: Boolean?): SellLandingEvent =
            OpenUrl(url, requiresLogin, requiresAd)
    }
}
