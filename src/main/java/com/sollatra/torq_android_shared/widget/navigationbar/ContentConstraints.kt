/*
 * A single shared constraint block with the same links as BottomBarConstraints; the bottom bar
 * applies it to its feature-items row, which therefore also sits at the end.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.constraintlayout.compose.ConstrainScope

// Pins to the parent's top, end and bottom
internal object ContentConstraints : (ConstrainScope) -> Unit {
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
