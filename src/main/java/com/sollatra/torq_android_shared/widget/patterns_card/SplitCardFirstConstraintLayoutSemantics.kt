package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * A [SemanticsPropertyReceiver]-scoped lambda for the first ConstraintLayout of
 * SplitCardComponent. It publishes [measurer] as the layout's design info provider.
 */
internal class SplitCardFirstConstraintLayoutSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call sets designInfoProvider to this instance's measurer.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
