package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData

/**
 * The sell tab's page, from the landing page url of the app's environment.
 */
class SellMyVehicleRepository(private val api: GlobalSellRestAPI) {

    suspend fun getSellMyVehicle(url: String): SellMyVehiclePageData = api.getSellMyVehicle(url)
}
