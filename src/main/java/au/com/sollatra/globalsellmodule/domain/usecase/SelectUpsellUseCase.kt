/*
 * Exposes the select-upsell page fetch as a cold flow that calls the repository and emits its
 * single result each time it is collected.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import au.com.sollatra.globalsellmodule.data.repository.SelectUpsellRepository

class SelectUpsellUseCase(private val repository: SelectUpsellRepository) {
    suspend fun observeSelectUpsell(
        auth: String,
        url: String,
        memberId: String
    ): Flow<SellerCreateAdSelectUpsellPageData> =
        flow {
            // Nothing is requested until collection; failures propagate to the collector.
            val mSelectUpsellMediaData = repository.getSelectUpsell(
                auth,
                url,
                memberId
            )

            emit(mSelectUpsellMediaData)
        }
}
