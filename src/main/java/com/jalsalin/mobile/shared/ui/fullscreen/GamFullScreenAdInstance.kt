package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone
import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.IdGenerator
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache

/**
 * Request params are kept whole so the cache matcher can compare them.
 */
abstract class GamFullScreenAdInstance<A>(
    zone: AdZone,
    val requestParams: GamFullScreenRequestParams,
    idGenerator: IdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<A>(zone, requestParams.adUnitId, requestParams.params, idGenerator, dispatchers) {
    fun emitCloseEvent() = emit { AdEvent.AdDismissedEvent(it) }
    fun emitClickEvent() = emit { AdEvent.AdTimeoutEvent(it) }

    /** A full-screen ad is shown once; it is never refreshed in place. */
    override fun onRefresh() {}

    override fun onReleaseAd() {
        reset()
    }

    /** Shows the loaded ad; called when the view model's display trigger fires. */
    abstract fun display()

    /** The user closed the shown ad. */
    protected fun onAdDismissed() {
        emitCloseEvent()
    }

    /**
     * The request param rows are appended after the base debug sections.
     */
    override fun getSections(): List<DebugSectionProvider.Section> =
        super.getSections() + requestParams.toDisplayRows()

    /**
     * Cache lookups reuse an instance only when all request param fields are equal, AdParams
     * included.
     */
    class RequestParamsMatcher<A>(private val params: GamFullScreenRequestParams) :
        FuseAdViewInstanceCache.InstanceMatcher<A, GamFullScreenAdInstance<A>> {
        override fun matches(instance: GamFullScreenAdInstance<A>): Boolean =
            instance.requestParams == params
    }
}
