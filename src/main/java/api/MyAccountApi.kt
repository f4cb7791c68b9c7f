package api

import result.ApiResult
import savedcar.SavedCarItem

/**
 * The my-account service a module registers with the router (MyAccountServiceImpl looks it up
 * through ServiceLocator): it records a new odometer reading for one of the member's saved cars.
 */
interface MyAccountApi {
    suspend fun updateOdometer(myListingId: String, odometerReading: String): ApiResult<SavedCarItem?>
}
