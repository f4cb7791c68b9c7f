/*
 * Holds the data for one embedded content block: its kind, source id, playback flags and a raw
 * value, with the type string passed up to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.html_content

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQHTMLContentViewData(
    override var type: String?,
    val embedType: HTMLContentType?,
    val embedSourceId: String?,
    val autoPlay: Boolean,
    val mute: Boolean,
    val value: String?,
) : TQTypeBase(type) {
    /**
     * Starts false. Because this var is declared in the body, it is left out of the data class's
     * equals, hashCode, toString and copy.
     */
    var isInArticleHero: Boolean = false
    /**
     * Always null, since this block reports no child selection.
     */
    override val childSelection: ChildSelection?
        get() = null
}
