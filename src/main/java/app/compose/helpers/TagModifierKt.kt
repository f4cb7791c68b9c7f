/*
 * Adds a test tag to a modifier and uses orDefault to put "NoTag" in place of a missing tag.
 */
package app.compose.helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.sollatra.torq_android_shared.utils.orDefault

fun Modifier.tagged(tag: String?): Modifier {
    return this.then(Modifier.testTag(tag.orDefault("NoTag")))
}
