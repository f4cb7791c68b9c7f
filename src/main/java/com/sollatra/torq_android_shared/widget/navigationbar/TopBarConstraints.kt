/*
 * A single shared constraint block that the bottom bar applies to its leading-items row; end stays
 * unlinked, so the row hugs the start edge at its wrapped width.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.constraintlayout.compose.ConstrainScope

// Pins to the parent's top, start and bottom
internal object TopBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
        )
        constrainAs.start.linkTo(
            constrainAs.parent.start,
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
        )
    }
}
