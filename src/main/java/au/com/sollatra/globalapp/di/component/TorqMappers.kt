package au.com.sollatra.globalapp.di.component

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.domain.mapper.injectTorqMappers
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The torq widget mappers (ChildDataMapper, with the mappers it is made of) as torq's registry
 * (injectTorqMappers) builds them, in a Koin application of the app component's own.
 */
internal val torqMappers: Koin by lazy { koinApplication { modules(module { injectTorqMappers() }) }.koin }

internal fun createChildDataMapper(): ChildDataMapper = torqMappers.get()
