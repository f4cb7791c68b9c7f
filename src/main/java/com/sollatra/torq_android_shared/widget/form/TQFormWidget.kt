/*
 * Renders a form's child component inside a Box and routes the actions it emits to onActionClick
 * after attaching the form's postBackUrl. Refinement-navigation actions always take the form's
 * URL, while other actions keep a non-empty URL of their own. Refinement and enquiry callbacks
 * pass straight through to renderComponent.
 */
package com.sollatra.torq_android_shared.widget.form

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import mappers.partialview.renderComponent

@Composable
fun TQFormWidget(
    modifier: Modifier = Modifier,
    model: TQFormViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onRefinementsAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    enquiryDialog: ((String, Uri, String, (String, String) -> Unit, ((String) -> Unit)?) -> (() -> Unit))? = null,
) {
    Box(modifier = modifier) {
        // With no child, the Box stays empty and no action can be raised.
        model.child?.let { child ->
            renderComponent(
                base = child,
                backgrounds = backgrounds,
                onAction = { actionVD ->
                    when (actionVD) {
                        is TQRefinementsNavigationActionViewData -> {
                            // Forward the form's postBackUrl with the action.
                            actionVD.postBackUrl = model.postBackUrl
                            onActionClick?.invoke(actionVD)
                        }
                        else -> {
                            // Actions whose data is null are forwarded without any URL being set.
                            actionVD.data?.apply {
                                // An empty URL counts as unset: "" becomes null so the form's URL
                                // is used, while "/cart" is kept; buildFormResult later resolves
                                // it against baseUrl.
                                postBackUrl = postBackUrl?.ifEmpty { null } ?: model.postBackUrl
                            }
                            onActionClick?.invoke(actionVD)
                        }
                    }
                },
                onRefinementAction = onRefinementsAction,
                onEnquiry = enquiryDialog,
            )
        }
    }
}
