/*
 * Renders a selection page as a full-size column. The form section takes whatever height is left,
 * and the bottom section sits below it at its own height. Every rendered section shares two
 * saveable states: the list of sections the dialog should show and whether that dialog is open.
 * When a pop-up action fires, DrawComponent stores the action's sections and opens the dialog. The
 * dialog then draws those sections through the same DrawComponent path, so a pop-up raised from
 * inside the dialog replaces what it shows.
 */
package app.hmc.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.sollatra.hmc.ui.HMCActionHandler
import app.compose.helpers.ComposeColors
import app.compose.helpers.ToolbarVdFactory
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import hmc.compose.HmcComposeComponentsManager
import dialog2.render

@Composable
fun SelectionPageComponent(
    hmcPageVD: HMCSelectionPageVD,
    fragment: Fragment,
    title: String? = null,
    subtitle: String? = null
) {
    // Holds the dialog's open flag in rememberSaveable so it is restored along with the screen's
    // saved state.
    val dialogVisibleState = rememberSaveable {
        mutableStateOf(false)
    }
    // Starts as an empty list. It is replaced wholesale by each pop-up's sections and is not
    // cleared when the dialog closes.
    val selections = rememberSaveable {
        mutableStateOf<List<SectionViewData>?>(arrayListOf())
    }
    Column(modifier = Modifier.fillMaxSize().background(ComposeColors.colorFor(ColorUtils.tqSurface))) {
        val headerView = hmcPageVD.formSection
        headerView?.let {
            // weight(1f) gives the form the height left after the bottom section is measured,
            // which keeps the bottom section pinned beneath it.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                DrawComponent(selections, dialogVisibleState, fragment, hmcPageVD, it)
            }
        }
        val tabsView = hmcPageVD.bottomSection
        tabsView?.let {
            DrawComponent(selections, dialogVisibleState, fragment, hmcPageVD, it)
        }
    }
    if (dialogVisibleState.value) {
        // The dialog text and toolbar title come from the optional parameters, so either may be
        // null.
        val dialog = ToolbarVdFactory.createDialog(
            text = subtitle,
            toolbarComponentVD = ToolbarVdFactory.createGenericToolbar(title),
            dialogProperties = DialogComponentPropertiesVD(true),
            widgetId = StylingWidgetID.HMC.widgetId,
        )
        render(
            vd = dialog,
            dismiss = {
                dialogVisibleState.value = false
            },
            onVisibleSet = { _ ->
                dialogVisibleState.value = false
            },
        ) {
            // A copy of the current list is iterated. A null value draws nothing, while an empty
            // list draws an empty padded box.
            selections.value?.toList()?.let { items ->
                Box(
                    modifier = Modifier
                        .background(ComposeColors.colorFor(ColorUtils.tqBackground))
                        .padding(12.dp)
                ) {
                    items.forEach { section ->
                        DrawComponent(selections, dialogVisibleState, fragment, hmcPageVD, section)
                    }
                }
            }
        }
    }
}

@Composable
private fun DrawComponent(
    selections: MutableState<List<SectionViewData>?>,
    dialogVisibleState: MutableState<Boolean>,
    fragment: Fragment,
    hmcPageVD: HMCSelectionPageVD,
    it: SectionViewData
) {
    HmcComposeComponentsManager.renderComponent(it) { action ->
        // Pop-up actions show their sections in the selection dialog
        (action as? PopUpActionVD)?.apply {
            onShowPopUp = { sections ->
                selections.value = sections
                dialogVisibleState.value = true
            }
        }
        HMCActionHandler.handleAction(action, fragment, hmcPageVD = hmcPageVD)
    }
}
