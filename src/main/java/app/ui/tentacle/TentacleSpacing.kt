package app.ui.tentacle

import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/** The space around the tentacle summary card: its spacing's margin. */
internal fun Spacing.toSpace(): Space = margin

/** The space between the card's parts (the image pages): its spacing's separator space. */
internal fun Spacing.contentSpace(): Space = separatorSpace

internal fun Space.verticalTopSpace(): Float = top

internal fun Space.verticalSpace(): Float = bottom

internal fun Space.horizontalStartSpace(): Float = start

internal fun Space.horizontalEndSpace(): Float = end
