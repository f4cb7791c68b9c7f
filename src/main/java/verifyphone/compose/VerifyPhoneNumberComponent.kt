/*
 * Renders a phone-number verification block: an optional label, a row with the current phone
 * number and its badge image, then an optional phone button and sub text drawn through
 * GlobalSellComposeComponentsManager. The shown number comes from the shared
 * GenericRequestViewModel's phoneNumber flow, seeded with the number from the view data, so values
 * later emitted by the view model replace it on recomposition. Styling is read from
 * componentVD.composeComponentStyle, which VerifyPhoneNumberComponentHelper assigns before calling
 * this.
 */
package verifyphone.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.componentSize as setSize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import app.binding.GlobalSellComposeComponentsManager
import coil.compose.AsyncImage

@Suppress("FunctionName")
@Composable
fun VerifyPhoneNumberComponent(componentVD: VerifyPhoneNumberComponentVD, onAction: ((ActionViewData) -> Unit)? = null) {
    val style = componentVD.composeComponentStyle
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so any
    // composable under the same owner shares this phone number state.
    val genericRequestViewModel = viewModel<GenericRequestViewModel>()
    val phoneNumberState = genericRequestViewModel.phoneNumber.collectAsState(componentVD.phoneNumber)
    // The label is drawn only when it is non-null and non-empty.
    componentVD.label?.let { text ->
        if (text.isNotNullOrEmpty()) {
            Text(
                text = text,
                style = style.getPrimaryTextStyle()
            )
        }
    }
    Row(
        Modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge is shown only alongside a non-empty number; a null or empty number leaves the
        // row empty, badge included.
        phoneNumberState.value?.let { phoneNumber ->
            if (phoneNumber.isNotNullOrEmpty()) {
                Text(
                    text = phoneNumber,
                    style = style.getSecondaryTextStyle()
                )
                componentVD.badgeUrl?.let { badgeUrl ->
                    if (badgeUrl.isNotNullOrEmpty()) {
                        // The same placeholder drawable is shown while the image loads and when
                        // loading fails.
                        AsyncImage(
                            model = badgeUrl,
                            contentDescription = null,
                            modifier = Modifier.setSize(style.imageSize),
                            placeholder = painterResource(PlaceholderResources.placeholderDrawable),
                            error = painterResource(PlaceholderResources.placeholderDrawable)
                        )
                    }
                }
            }
        }
    }
    // onAction accepts only a non-null ActionViewData, so it is wrapped in a callback that takes a
    // nullable action and drops nulls. When onAction is absent, null is passed instead.
    componentVD.phoneButton?.let { phoneButton -> GlobalSellComposeComponentsManager.GetComponent(
        phoneButton,
        onAction?.let { f -> { action: ActionViewData? -> action?.let(f) } }
    ) }
    // The sub text component is given no action handler.
    componentVD.subText?.let { subText -> GlobalSellComposeComponentsManager.GetComponent(
        subText,
        null
    ) }
}
