/*
 * Supplies fixed spacing values and a column width scaled from screen width by size class; for
 * example, 400 dp gives about 240 on SMALL and 120 on LARGE.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeroSizes(
    private val sizeScreen: SizeTranslate,
    ) {

    val baseSpacing: Float
        get() = 12f

    fun getColumnWidth(widthScreenDp: Int): Float = when(sizeScreen) {
        SizeTranslate.SMALL -> widthScreenDp / 1.6666f
        SizeTranslate.LARGE -> widthScreenDp / 1.6666f / 2
        else -> widthScreenDp / 1.6666f
    }

    val smallSpacing: Float
        get() = 8f
}
