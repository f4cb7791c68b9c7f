/*
 * Chooses how to show a message sender's avatar. A non-blank image URL is used first, then
 * non-blank initials, and if both are missing nothing is drawn. A preview shows the composable in
 * light and dark themes.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarComponent
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData

@Composable
fun AvatarWithInitialsSupport(
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    fromInitial: String? = null
) {
    // The order of the branches sets the priority. For example, iconUrl "  " is blank, so
    // fromInitial "AB" gives Initials; if both are null or blank the result is null.
    val avatarData = when {
        !iconUrl.isNullOrBlank() -> {
            TQAvatarViewData.Url(url = iconUrl)
        }
        !fromInitial.isNullOrBlank() -> {
            TQAvatarViewData.Initials(initials = fromInitial)
        }
        else -> null
    }

    // A null avatarData composes nothing, so this composable adds no content to the layout.
    if (avatarData != null) {
        TQAvatarComponent(
            modifier = modifier,
            model = avatarData
        )
    }
}

/**
 * Renders the preview once in a light theme and once in a dark theme.
 */
@PreviewLightDark
@Composable
private fun PreviewAvatarWithInitials() {
    AppThemePreviewsBox(8) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AvatarWithInitialsSupport()

            AvatarWithInitialsSupport()

            AvatarWithInitialsSupport()

            AvatarWithInitialsSupport()
        }
    }
}
