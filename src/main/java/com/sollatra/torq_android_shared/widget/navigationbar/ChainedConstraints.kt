package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Pins to the parent's top and bottom, between the end of one reference and the start of another
internal class ChainedConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * With both pairs linked, the element is centred vertically and placed between the end of
     * startReference and the start of endReference.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
        )
        constrainAs.start.linkTo(
            startReference.end,
        )
        constrainAs.end.linkTo(
            endReference.start,
        )
    }
}
