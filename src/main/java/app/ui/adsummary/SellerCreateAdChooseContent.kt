package app.ui.adsummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData

/**
 * The choose-a-vertical page of the sell flow: its heading and subtitle over the options that renderOptions draws.
 * In a bottom sheet the page wraps its content; as a screen it fills it and scrolls.
 */
@Composable
fun SellerCreateAdChooseContent(
    viewData: SellerCreateAdChooseVerticalPageViewData,
    renderOptions: @Composable (SellerCreateAdChooseVerticalPageViewData) -> Unit,
    isBottomSheet: Boolean,
) {
    val size = if (isBottomSheet) Modifier.fillMaxWidth() else Modifier.fillMaxSize()
    Column(size.verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 16.dp)) {
        viewData.heading?.let {
            Text(it, style = MaterialTheme.typography.h6, color = ColorUtils.tqTextPrimary.toComposeColor())
        }
        viewData.subtitle?.let {
            Text(it, style = MaterialTheme.typography.body2, color = ColorUtils.tqTextSecondary.toComposeColor())
        }
        Spacer(Modifier.height(16.dp))
        renderOptions(viewData)
    }
}
