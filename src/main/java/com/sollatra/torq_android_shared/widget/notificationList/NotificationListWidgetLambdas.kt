/*
 * Provides a lazy-list item lambda that inserts an empty Spacer as tall as the status-bar inset.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NotificationListWidgetLambdas {

    /**
     * As a LazyItemScope extension it fits a lazy list's item slot, and its height tracks the
     * current status-bar inset so that following items start below the bar.
     */
    val listItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.windowInsetsTopHeight(
                    WindowInsets.statusBars
                )
            )
        }
}
