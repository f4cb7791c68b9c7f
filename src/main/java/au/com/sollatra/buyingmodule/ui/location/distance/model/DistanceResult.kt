package au.com.sollatra.buyingmodule.ui.location.distance.model

/** The postcode found at the device's position, which the distance-from-me dialog fills in. */
data class DistanceResult(val postcode: String?)
