/*
 * Names two control gallery variants as plain constants carrying no data.
 */
package com.sollatra.torq_android_shared.widget.gallery

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ControlGalleryVariant {
    GALLERY_STOCK,
    GALLERY_EDITORIAL,
}
