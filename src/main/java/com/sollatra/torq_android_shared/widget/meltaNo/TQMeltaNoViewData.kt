/*
 * Pairs an optional single child with a nullable map of string keys to hidden flags, and exposes
 * that child through childSelection as One.
 */
package com.sollatra.torq_android_shared.widget.meltaNo

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * TQMeltaNoViewData is a data class to represent TQ Responsive Hide View on rendering
 */

@Instrumented
data class TQMeltaNoViewData(
    override var type: String? = "MeltaNo",
    val isHidden: HashMap<String, Boolean>? = null,
    val child: TQTypeBase? = null
) : TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() {

        // When child is null the getter returns null, not an empty selection.
        return child?.let {
            ChildSelection.One(
                child = child
            )
        }
    }
}
