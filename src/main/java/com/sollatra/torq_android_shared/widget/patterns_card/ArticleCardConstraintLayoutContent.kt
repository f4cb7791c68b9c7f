package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import mappers.RenderComponent

/**
 * `ArticleCardComponent`'s [androidx.constraintlayout.compose.ConstraintLayout] content lambda.
 *
 * The [invoke] body renders the optional hero, adornment and centre adornment of [model].
 * [scope] is reset first, and [onHelpersChanged] runs when the scope's helpers hash
 * differs afterwards.
 */
@Suppress("LongParameterList")
internal class ArticleCardConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: TQPatternsCardViewData,
    private val colorType: ColorBackgrounds,
    private val viewModel: PatternsCardSpacing,
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so the check at the end compares this pass against the helpers left
        // by the previous one.
        val initialHash = scope.helpersHashCode
        // Clears what the previous pass registered. Without it, references and helpers from
        // earlier compositions would build up.
        scope.reset()
        // All three references are created on every pass, even when their model parts are null.
        val (heroTop, adornmentStart, centreAdornmentEnd) = scope.createRefs()

        // Each child is emitted only when its part of the model is non-null. A missing part adds
        // no constraint.
        model.hero?.let { hero ->
            val modifier = with(scope) { Modifier.constrainAs(heroTop) {
                ParentTopConstraint.constrainToParentTop(this)
            } }
            hero.RenderComponent(modifier, colorType)
        }

        model.adornment?.let { adornment ->
            val modifier = with(scope) { Modifier.constrainAs(adornmentStart) {
                MarginStartTopConstraint(viewModel).constrainStartTopWithMargin(this)
            } }
            adornment.RenderComponent(modifier, colorType)
        }

        model.centreAdornment?.let { overlayModel ->
            val modifier = with(scope) { Modifier.constrainAs(centreAdornmentEnd) {
                ParentBottomConstraint.constrainToParentBottom(this)
            } }
            overlayModel.RenderComponent(modifier, colorType)
        }

        // Notify when the helpers changed during this pass
        if (scope.helpersHashCode != initialHash) {
            // Runs only when the helpers hash after this pass differs from the hash read before
            // reset().
            onHelpersChanged()
        }
    }
}
