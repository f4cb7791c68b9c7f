package au.com.sollatra.bellobasemodule.api.data.baseconcrete

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Url

/** Calls a URL the back end handed over whole (tracking and callback URLs); the answer is not read. */
interface BaseConcreteApiService {
    @GET
    fun call(@Url url: String): Completable
}
