package au.com.sollatra.globalapp.di.component

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.domain.mapper.injectTorqMappers
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The torq widget mapper (ChildDataMapper, with the mappers it is made of) as torq's registry
 * (injectTorqMappers) builds it, in a Koin application of the app component's own.
 */
internal fun createChildDataMapper(): ChildDataMapper =
    koinApplication { modules(module { injectTorqMappers() }) }.koin.get()
