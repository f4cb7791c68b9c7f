/*
 * Lists the skeleton placeholder shapes, each paired with a string id.
 */
package com.sollatra.torq_android_shared.widget.skeleton

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SkeletonVariant(var id: String) {
    CIRCLE("Circle"),
    ITEM("Item"),
    LINE("Line"),
    /**
     * Ids are not derived from the constant names: MIXED_STACK maps to "Mixedstack".
     */
    MIXED_STACK("Mixedstack"),
    MULTI_LINE("Multiline"),
    PILL("Pill"),
    RECTANGLE("Rectangle"),
    VERTICAL_STACK("Verticalstack");

    companion object
}
