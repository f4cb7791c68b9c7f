package bottomsheet

import androidx.lifecycle.ViewModel
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for managing bottom sheet partial content.
 *
 * This ViewModel provides state management for showing partial content in a bottom sheet.
 */
class BottomSheetViewModel() : ViewModel() {

    /**
     * Null means no partial is shown. showPartial and showModal set it, and clearPartial resets
     * it.
     */
    private val partialState = MutableStateFlow<TQPartialViewData?>(null)
    val partialFlow: StateFlow<TQPartialViewData?> = partialState.asStateFlow()


    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Shows a partial content in the bottom sheet.
     *
     * @param tqScreen The screen data containing partials
     * @param partialKey The key of the partial to show
     * @param modalTitle Optional title to set for the partial
     * @return True if partial was found and shown, false otherwise
     */
    fun showPartial(
        tqScreen: TQScreenBaseViewData?,
        partialKey: String,
        modalTitle: String? = null
    ): Boolean {
        // A null screen, a missing partials map or an unknown key all give null, leaving the
        // current state unchanged.
        val partial = tqScreen?.partials?.get(partialKey)

        if (partial != null) {
            // Set the title if provided
            if (!modalTitle.isNullOrEmpty()) {
                // Writes into the partial held by tqScreen, so the new title stays on it for later
                // shows.
                if (partial.topNavBar != null) {
                    partial.topNavBar!!.title = modalTitle
                } else {
                    partial.title = modalTitle
                }
            }

            // StateFlow skips equal values, so showing the same partial again does not re-emit.
            partialState.value = partial
            return true
        }
        return false
    }

    /**
     * Shows a partial as a modal, adding a navigation bar with back and close buttons when it has none.
     */
    fun showModal(
        tqScreen: TQScreenBaseViewData?,
        partialKey: String,
        modalTitle: String?
    ): Boolean {
        val partial = tqScreen?.partials?.get(partialKey)
        if (partial == null) {
            return false
        }

        // Read before partialState changes, so this is the partial shown before this call.
        val previousPartialId = partialFlow.value?.partialId
        // A bar is built only once; later calls reuse it, including its original back target.
        if (partial.pushNavBar == null) {
            val navigationBarVariant = NavigationBarVariant.TOP
            // An empty or null modalTitle falls back to the top bar title, which may also be null.
            val navTitle = if (modalTitle?.isNotEmpty() == true) modalTitle else partial.topNavBar?.title

            // Create back button if there's a previous partial
            val backItems: List<TQIconButtonViewData> = if (previousPartialId != null) {
                // Back reopens the previous partial as a modal, using its partialId as
                // urlToRender.
                listOf(
                    createIconButton(
                    source = IconDirectory.CHEVRON_LEFT.id,
                    action = TQActionViewData(
                        type = KeyActionType.SHOW_MODAL.id,
                        data = TQDataActionViewData(partialsKey = previousPartialId)
                    )
                ))
            } else {
                // First modal in the chain: only the close button is shown.
                emptyList()
            }

            val closeItems = listOf(
                createIconButton(
                    source = IconDirectory.CLOSE.id,
                    action = TQActionViewData(
                        type = KeyActionType.DISMISS_MODAL.id
                    )
                )
            )

            partial.pushNavBar = TQNavigationBarViewData(
                title = navTitle,
                variant = navigationBarVariant,
                leadingItems = backItems,
                trailingItems = closeItems
            )
        }

        partialState.value = partial
        return true
    }

    /**
     * Clears the current partial content.
     */
    fun clearPartial() {
        partialState.value = null
    }

    private fun createIconButton(source: String, action: TQActionViewData): TQIconButtonViewData {
        return TQIconButtonViewData(
            action = action,
            child = TQIconViewData(
                source = source,
                variant = IconsVariant.NORMAL,
                color = ColorDictionary.FOREGROUND_DEFAULT.token,
                size = SizeTranslate.MEDIUM.value,
            ),
            size = SizeTranslate.LARGE.value,
        )
    }
}
