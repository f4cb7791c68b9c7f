/*
 * Retrofit endpoint that posts a deep-link request to the versioned translate path and emits the
 * response once as an RxJava Single.
 */
package app.deeplink

import io.reactivex.Single
import app.deeplink.request.DeepLinkRequest
import app.deeplink.response.TranslateResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeepLinkApi {

    @POST("{apiVersion}/translate")
    fun translate(@Path("apiVersion") apiVersion: String, @Body deepLinkRequestData: DeepLinkRequest): Single<TranslateResponse>
}
