package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block for the hero of the article card: centres the child on the parent.
 */
internal object ParentTopConstraint {
    fun constrainToParentTop(constrainAs: ConstrainScope) {
        // Constrains the child to the parent's centre, not only its top.
        constrainAs.centerTo(constrainAs.parent)
    }
}
