/*
 * Previews TitledListAndActionsMessageComponent in two forms, both using the data from
 * getDummyMessageSectionDataView. The full preview wraps it in MessageWithDecorations with 20dp
 * padding. The wrapper adds an avatar built from the data's initial and icon URL, and a meta line
 * for the creation date. The full preview also forwards the caller's onAction into the component.
 * The bare preview draws the component alone with a no-op action.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * This lambda names its parameter and passes it through as the component's action. Actions fired
 * by the component therefore reach whoever invokes the preview.
 */
internal val titledListAndActionsMessageComponentPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        { onAction ->
        val dummyData = getDummyMessageSectionDataView()
        MessageWithDecorations(
            modifier = Modifier.padding(20.dp),
            additionalMetaView = {
                dummyData.dateCreated?.let {
                    // dateCreated is nullable. When it is null, the let block is skipped and the
                    // meta slot stays empty.
                    MessageMetaText(
                        dateCreated = it
                    )
                }
            },
            avatarView = {
                AvatarWithInitialsSupport(
                    initials = dummyData.fromInitial,
                    imageUrl = dummyData.iconUrl,
                )
            },
            content = {
                TitledListAndActionsMessageComponent(
                    messageSectionData = dummyData,
                    action = onAction
                )
            }
        )
    }

/**
 * The bare message content without avatar or meta.
 */
internal val titledListAndActionsMessageComponentEmptyPreview:
    @Composable
    () -> Unit =
        {
        val dummyData = getDummyMessageSectionDataView()
        TitledListAndActionsMessageComponent(
            messageSectionData = dummyData,
            action = {}
        )
    }
