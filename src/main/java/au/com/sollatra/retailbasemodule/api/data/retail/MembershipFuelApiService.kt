package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import retrofit2.http.GET
import retrofit2.http.Url

/** The membership fuel API: the bar code page at the URL the page's action gives. */
interface MembershipFuelApiService {
    @GET
    suspend fun getBarCode(@Url url: String): TQBarCodeData
}
