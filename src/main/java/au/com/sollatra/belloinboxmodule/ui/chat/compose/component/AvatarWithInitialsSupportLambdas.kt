/*
 * Defines a composable preview lambda that draws AvatarWithInitialsSupport with the single initial
 * "C" and no other arguments, so every other parameter keeps its default.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal val avatarWithInitialsSupportPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        AvatarWithInitialsSupport(
            fromInitial = "C"
        )
    }
