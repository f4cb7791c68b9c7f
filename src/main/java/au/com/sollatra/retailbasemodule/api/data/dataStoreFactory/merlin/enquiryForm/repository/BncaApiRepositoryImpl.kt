/*
 * Implements the enquiry form repository by passing each call to BncaApiService inside the request
 * helper inherited from BaseRepository. The helper's result is returned to the caller as an
 * ApiResult of MerlinDataListData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.enquiryForm.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.BncaApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import enquiryrepository.BncaApiRepository
import result.ApiResult
import java.io.Serializable

@Instrumented
class BncaApiRepositoryImpl(private val bcnaApiService: BncaApiService) : BncaApiRepository,
        BaseRepository {

    override suspend fun getMerlinEnquiryFormData(
            url: String,
            header: String,
            body: HashMap<String, Serializable>): ApiResult<MerlinDataListData> {
        // The url, header and body map reach the service exactly as received, and no checks are
        // made on them here.
        return request {
            bcnaApiService.getMerlinEnquiryFormData(url, header, body)
        }
    }
}
