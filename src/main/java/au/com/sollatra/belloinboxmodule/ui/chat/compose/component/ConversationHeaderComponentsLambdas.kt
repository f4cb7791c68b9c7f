/*
 * Provides a preview of ConversationHeaderDetails with a long listing title, a price string, 16dp
 * image corners and listing links turned on. Its action pairs the view_ad string resource with a
 * click handler that does nothing.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal val conversationHeaderComponentsPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        val action = ConversationHeaderDetailsAction(
            text = R.string.view_ad,
            onClick = {}
        )
        ConversationHeaderDetails(
            imageUrl = "",
            listingTitle = "2017 Audi A4 B9 8W MY18 S Line Sedan 4DR STronic 7sp 1.4T ",
            price = "$1,200",
            enableListingLinks = true,
            imageCornerRadius = 16.dp,
            action = action
        )
    }
