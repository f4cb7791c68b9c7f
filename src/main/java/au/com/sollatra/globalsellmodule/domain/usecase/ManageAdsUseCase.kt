/*
 * Exposes the seller's advert list from ManageAdsRepository as a cold flow that emits one
 * SellerAdvertListSectionData each time it is collected.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import au.com.sollatra.globalsellmodule.data.repository.ManageAdsRepository

@Instrumented
class ManageAdsUseCase(private val repository: ManageAdsRepository) {

    /**
     * auth and memberId go to the repository as given, nulls included, and the fetch waits until
     * collection.
     */
    suspend fun observeListOfAds(auth: String?, memberId: String?): Flow<SellerAdvertListSectionData> =
        flow {
            emit(repository.observeListOfAds(auth, memberId))
        }
}
