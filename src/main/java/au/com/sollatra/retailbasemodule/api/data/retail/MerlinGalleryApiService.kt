package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import retrofit2.http.GET
import retrofit2.http.Path

/** The Merlin gallery API (EnvironmentManager's MERLIN_API_GALLERY base url): a listing's gallery page. */
interface MerlinGalleryApiService {
    @GET("{stockId}/{itemId}")
    suspend fun getGallery(
        @Path("stockId", encoded = true) stockId: String,
        @Path("itemId", encoded = true) itemId: String
    ): MerlinGalleryData
}
