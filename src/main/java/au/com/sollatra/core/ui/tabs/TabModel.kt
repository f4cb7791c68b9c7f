/*
 * Describes a tab as either a text title or a drawable resource, each carrying refresh and action
 * ids and a mutable badge count, and is Java Serializable.
 */
package au.com.sollatra.core.ui.tabs

import androidx.annotation.DrawableRes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

@Instrumented
sealed class TabModel(open val refreshId: String = UUID.randomUUID().toString(), open val actionId: String = UUID.randomUUID().toString(), open var badge: Int = 0) : Serializable {
    @Instrumented
    data class Text(val title: String, override val refreshId: String, override val actionId: String, override var badge: Int) : TabModel()
    @Instrumented
    data class Res(@DrawableRes val resId: Int, override val refreshId: String = UUID.randomUUID().toString(), override val actionId: String = UUID.randomUUID().toString(), override var badge: Int = 0) : TabModel()
}
