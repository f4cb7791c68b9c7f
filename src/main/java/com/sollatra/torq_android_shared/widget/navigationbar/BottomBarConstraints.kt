/*
 * A single shared constraint block that the bottom bar applies to its trailing-items row; start
 * stays unlinked, so the row sits against the end edge.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.constraintlayout.compose.ConstrainScope

// Pins to the parent's top, end and bottom
internal object BottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
        )
    }
}
