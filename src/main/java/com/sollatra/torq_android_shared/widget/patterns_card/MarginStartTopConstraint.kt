package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block for the adornment of the article card: links two of its anchors to the
 * parent's, each with the view model's default padding as margin.
 */
internal class MarginStartTopConstraint(private val viewModel: PatternsCardSpacing) {
    /**
     * Both links use the same margin, so the two offsets stay equal.
     */
    fun constrainStartTopWithMargin(constrainAs: ConstrainScope) {
        // defaultPadding is read on each call, so the margin follows the current brand value.
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            viewModel.defaultPadding.dp
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            viewModel.defaultPadding.dp
        )
    }
}
