/*
 * Groups the notification list container's tokens: a large spacing and the canvas background
 * colour shared with unselected items.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NotificationListStyles {

    // Spacings
    val largeSpace = SpaceDictionary.LG

    // Background Colors
    val backgroundCanvasColor = ColorDictionary.BACKGROUND_CANVAS
}
