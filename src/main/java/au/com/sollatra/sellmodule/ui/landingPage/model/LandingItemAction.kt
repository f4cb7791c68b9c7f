package au.com.sollatra.sellmodule.ui.landingPage.model

/**
 * What a landing page cell does when tapped, by its action key: create an ad (SollatraItemAction),
 * manage the member's ads (ManageItemAction) or open a URL (EditItemAction).
 */
abstract class LandingItemAction(val actionKey: String?, val trackingEvent: String?)

class SollatraItemAction(actionKey: String?, trackingEvent: String?) : LandingItemAction(actionKey, trackingEvent)

class ManageItemAction(actionKey: String?, trackingEvent: String?) : LandingItemAction(actionKey, trackingEvent)

class EditItemAction(
    actionKey: String?,
    trackingEvent: String?,
    val url: String?,
    val requiresLogin: Boolean?,
    val requiresAd: Boolean?
) : LandingItemAction(actionKey, trackingEvent)
