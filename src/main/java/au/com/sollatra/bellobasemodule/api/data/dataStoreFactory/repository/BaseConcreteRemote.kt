package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository

import io.reactivex.Completable

/** The remote side of the dynamic URL calls. */
interface BaseConcreteRemote {
    fun call(url: String): Completable
}
