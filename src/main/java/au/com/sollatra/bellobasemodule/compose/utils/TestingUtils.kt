/*
 * Wraps the modifier with a test tag, falling back to NO_TAG through orElse when the tag is null.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import au.com.sollatra.bellobasemodule.util.orElse

private const val NO_TAG = "NoTag"

fun Modifier.addTestTag(tag: String?): Modifier = this.then(Modifier.testTag(tag.orElse(NO_TAG)))
