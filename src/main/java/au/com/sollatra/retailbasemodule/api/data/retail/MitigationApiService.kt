package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import retrofit2.http.GET
import retrofit2.http.Url

/** The Merlin mitigation API: the page at the URL the action gives. */
interface MitigationApiService {
    @GET
    suspend fun getPage(@Url url: String): MerlinMitigationData
}
