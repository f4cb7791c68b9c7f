/*
 * Holds a composable lambda that renders an empty Spacer sized only by the Modifier the caller
 * passes, so it draws nothing visible by itself.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NotificationItemWidgetLambdas {

    val itemWidgetLambda: @Composable (Modifier) -> Unit =
        { modifier ->
            Spacer(
                modifier = modifier
            )
        }
}
