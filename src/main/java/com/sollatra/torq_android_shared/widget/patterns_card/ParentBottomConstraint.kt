package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block for the centre adornment of the article card: centres the child on the parent.
 */
internal object ParentBottomConstraint {
    fun constrainToParentBottom(constrainAs: ConstrainScope) {
        // Constrains the child to the parent's centre, not only its bottom.
        constrainAs.centerTo(constrainAs.parent)
    }
}
