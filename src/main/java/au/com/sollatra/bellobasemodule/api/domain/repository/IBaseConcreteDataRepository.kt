package au.com.sollatra.bellobasemodule.api.domain.repository

import io.reactivex.Completable

/** Calls a URL the back end handed over whole. */
interface IBaseConcreteDataRepository {
    fun call(url: String): Completable
}
