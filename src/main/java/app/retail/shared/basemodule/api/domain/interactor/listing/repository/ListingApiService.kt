/*
 * Declares the Retrofit call for one listing page: tenant, API version and silo fill the URL path,
 * and everything else is sent as query parameters.
 */
package app.retail.shared.basemodule.api.domain.interactor.listing.repository

import app.platform.shared.modules.data.remote.model.search.listing.response.ListingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The retail listing search: one page of a silo's results for a predicate. */
interface ListingApiService {
    /**
     * Retrofit leaves null query values out of the URL, so a null predicate, location, postcode or
     * sort sends no p, location, postcode or sb; po and ni carry the page offset and size.
     */
    @GET("{tenant}/{apiVersion}/{silo}/listing")
    suspend fun getListings(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Query("p") predicate: String?,
        @Query("po") offset: Int,
        @Query("ni") limit: Int,
        @Query("location") location: String?,
        @Query("postcode") postcode: String?,
        @Query("sb") sort: String? = null
    ): ListingResponse
}
