package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import retrofit2.http.GET
import retrofit2.http.Path

/** The Merlin editorial API (EnvironmentManager's MERLIN_API_EDITORIAL base url): the page of an editorial key. */
interface MerlinEditorialApiService {
    @GET("{editorialKey}")
    suspend fun getEditorialDetail(@Path("editorialKey", encoded = true) editorialKey: String): MerlinEditorialDetailData
}
