package enquiryrepository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import java.io.Serializable
import result.ApiResult

/** Posts a Merlin enquiry form to its url (BncaApiRepositoryImpl implements it). */
interface BncaApiRepository {
    suspend fun getMerlinEnquiryFormData(url: String, header: String, body: HashMap<String, Serializable>): ApiResult<MerlinDataListData>
}
