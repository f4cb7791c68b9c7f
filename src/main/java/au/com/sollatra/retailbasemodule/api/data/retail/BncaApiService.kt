package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import java.io.Serializable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The Merlin enquiry form API (EnvironmentManager's MERLIN_API_ENQUIRY base url): posts the form's values, answers its page. */
interface BncaApiService {
    @POST
    suspend fun getMerlinEnquiryFormData(
        @Url url: String,
        @Header("x-csn-client-store") header: String,
        @Body body: HashMap<String, Serializable>
    ): MerlinDataListData
}
