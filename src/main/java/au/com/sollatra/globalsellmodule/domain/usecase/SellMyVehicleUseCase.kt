/*
 * Exposes the sell-my-vehicle page fetch as a cold flow emitting one page per collection.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import au.com.sollatra.globalsellmodule.data.repository.SellMyVehicleRepository

class SellMyVehicleUseCase(private val repository: SellMyVehicleRepository) {
    suspend fun observeSellMyVehicle(
        url: String
    ): Flow<SellMyVehiclePageData> = flow {
        // Only the URL is passed; this request carries no auth or member id.
        val data = repository.getSellMyVehicle(url)
        emit(data)
    }
}
