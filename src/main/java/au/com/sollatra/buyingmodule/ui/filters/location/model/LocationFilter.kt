package au.com.sollatra.buyingmodule.ui.filters.location.model

/** A location picked to filter the listing results by: the name the results are searched near. */
class LocationFilter(val locationName: String)
