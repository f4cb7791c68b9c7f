/*
 * Draws the conversation list screen as a Scaffold whose top bar depends on whether the view model
 * reports a unified inbox, and whose body is a pull-to-refresh container. The body shows the
 * notification list from the view data when there is one, and otherwise the generic component tree
 * in data. The refresh state comes from the view model's refreshing flow, and pulling the list
 * calls fetchConversationList, so the view model owns both the fetch and the refresh flag. The
 * loader slot is composed after the list on every recomposition.
 */
package au.com.sollatra.merlin.conversationlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavBarFeatureItems
import com.sollatra.torq_android_shared.widget.navigationbar.TQTopNavigationBarComponent
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListComponent
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import divider.TQDividerComponent
import mappers.partialview.renderComponent

@Composable
fun ConversationListScreen(
    viewData: MerlinConversationListViewData,
    viewModel: MerlinConversationListViewModel,
    loader: @Composable () -> Unit,
    onClick: (TQActionViewData) -> Unit,
    showDividers:Boolean = false,
    onFormChange :(()->Unit)? = null
){
    Scaffold(topBar = {
        if (!viewModel.isUnifiedInbox()){

            // Sets the flag on the shared view data during composition, so a non-unified inbox
            // always shows a back arrow, even if the mapped data said otherwise.
            viewData.topNavBar?.showBackArrow = true
            viewData.topNavBar?.let{
                Column {
                    TQTopNavigationBarComponent(
                        model = it,
                        onClick = onClick,
                        onFormEvent = {formData -> onFormSelected(onFormChange,formData)},
                    )
                    TQDividerComponent(data = TQDividerViewData())
                }
            }
        } else {
            val menus =viewData.topNavBar?.featureItems
            // In the unified inbox only the feature items are drawn, and a missing or empty list
            // draws no top bar at all, divider included.
            menus?.takeIf { it.isNotEmpty() }?.let{
                Column {
                    TQNavBarFeatureItems(list = it, onClick = onClick)
                    TQDividerComponent(data = TQDividerViewData())
                }
            }
        }
    },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        ConversationListContent(viewModel, loader, viewData, onClick,showDividers, paddingValues)
    }
}

/**
 * Invokes the optional callback when the top bar reports a form event; the callback takes no
 * arguments, so the form data is not passed on.
 */
private fun onFormSelected(
    onFormChange: (()->Unit)?,
    data: TQFormViewData
) {
    onFormChange?.let {
        onFormChange()
    }
}

@Composable
private fun ConversationListContent(
    viewModel: MerlinConversationListViewModel,
    loader: @Composable (() -> Unit),
    viewData: MerlinConversationListViewData,
    onClick: (TQActionViewData) -> Unit,
    showDividers: Boolean,
    paddingValues: PaddingValues
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // Collected as Compose state so that the box and its indicator recompose whenever the view
    // model changes the refreshing flag.
    val isRefreshing = viewModel.refreshing.collectAsState()
    val listState =
        rememberForeverLazyListState(key = "ConversationListTag") // to have a persistent scroll

    // Pulling calls fetchConversationList with isPullToRefresh set to true, and the indicator
    // stays visible until refreshing goes back to false.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = { viewModel.fetchConversationList(isPullToRefresh = true) },
        modifier = Modifier.padding(paddingValues),
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                state = pullToRefreshState,
                isRefreshing = isRefreshing.value,
                containerColor = ColorDictionary.BACKGROUND_CANVAS.getColor(),
                color = ColorDictionary.ACCENT_DEFAULT.getColor()
            )
        },
        content = {
            viewData.notificationListVD?.let { notificationData ->
                TQNotificationListComponent(
                    model = notificationData,
                    onClick = onClick,
                )
            }?: viewData.data?.let {
                // Reached only when notificationListVD is null, because the let above returns Unit
                // rather than null once it draws the list; if data is also null the box stays
                // empty.
                renderComponent(
                    it,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    onAction = onClick)
            }

        }
    )
    // Placed outside the pull-to-refresh box, so the Scaffold padding is not applied to the
    // loader, and it is emitted after the list content.
    loader()
}
