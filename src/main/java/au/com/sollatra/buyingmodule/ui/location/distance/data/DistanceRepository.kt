package au.com.sollatra.buyingmodule.ui.location.distance.data

/**
 * The distance source handed to the distance-from-me view model beside the postcode lookup; the
 * dialog asks it nothing yet.
 */
class DistanceRepository
