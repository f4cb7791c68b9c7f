/*
 * Shows a full-screen dialog where the user picks one of three color modes from a Compose radio
 * list. The view model is built from string resources. The scaffold collects the view model's
 * items and passes them to the screen. The screen keeps the chosen position in saveable state,
 * seeded from ColorModePreferences. A tap writes the position back to preferences, updates that
 * state, converts the item through the view model, and gives the resulting ColorModeType to both
 * the view model and ColorModeManager.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import au.com.sollatra.R
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import app.compose.helpers.ComposeColors
import compose.createComposeView
import preferences.ColorModePreferences
import app.theme5.AppTheme
import app.theme.ColorModeManager

@Suppress("TooManyFunctions")
class ColorModeFragment : BaseDialogFragment() {

    /**
     * These three title and summary pairs are resolved when the fragment object is created, before
     * it is attached. They are read through the global instance's resources rather than a fragment
     * context, so later locale changes do not reach them unless the view model reloads them.
     */
    private val viewModel = ColorModeViewModel(listOf(
        GlobalHolder.requireInstance().resources.getString(R.string.title_mode_color_0) to
                GlobalHolder.requireInstance().resources.getString(R.string.summary_mode_color_0),
        GlobalHolder.requireInstance().resources.getString(R.string.title_mode_color_1) to
                GlobalHolder.requireInstance().resources.getString(R.string.summary_mode_color_1),
        GlobalHolder.requireInstance().resources.getString(R.string.title_mode_color_2) to
                GlobalHolder.requireInstance().resources.getString(R.string.summary_mode_color_2)
    ))

    companion object {

        // The dialog takes no arguments; its state comes from preferences and the view model.
        fun newInstance(): ColorModeFragment {
            return ColorModeFragment()
        }

    }

    @Composable
    private fun ColorModeScreen(items: List<ColorModeViewData>) {
        // The stored preference position is matched against each item's position. The result is
        // null when no item has that position.
        val selectedItem = items.find { it.position == ColorModePreferences.selectedPosition() }
        val selectedPos = rememberSelectedState(selectedItem)
        // selectableGroup presents the selectable rows below as one radio group to accessibility
        // services.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ComposeColors.color(ColorUtils.tqBackground))
                .selectableGroup(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(title = {}, navigationIcon = { ColorModeNavigationIcon() }, backgroundColor = ComposeColors.color(ColorUtils.tqToolbar))
            // The whole row is the click target, with the radio-button role. A row is selected
            // when its position equals the shared saved position: with positions 0, 1 and 2 and a
            // state of 1, only the middle row is selected.
            items.forEach { item ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .selectable(
                            selected = getSelectedPosition(selectedPos) == item.position,
                            onClick = { onColorModeSelected(item, selectedPos) },
                            role = Role.RadioButton
                        )
                        .height(70.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Text(
                                text = item.title,
                                fontSize = 16.sp,
                                color = ComposeColors.color(ColorUtils.tqTextPrimary)
                            )
                            Text(
                                text = item.summary,
                                fontSize = 14.sp,
                                color = ComposeColors.color(ColorUtils.tqTextTertiary)
                            )
                        }
                        // onClick is null, so the radio only mirrors the row's selection and takes
                        // no clicks of its own. The disabled colors are transparent.
                        RadioButton(
                            selected = getSelectedPosition(selectedPos) == item.position,
                            onClick = null,
                            colors = RadioButtonColors(
                                selectedColor = ComposeColors.color(ColorUtils.tqLink),
                                unselectedColor = ComposeColors.color(ColorUtils.tqBackgroundSubtle),
                                disabledSelectedColor = Color.Transparent,
                                disabledUnselectedColor = Color.Transparent
                            )
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun rememberSelectedState(selectedItem: ColorModeViewData?): MutableIntState {
        // rememberSaveable keeps the position across recreation, and the seed is read only on the
        // first composition. If no item matched the stored position, the state starts at 0.
        return rememberSaveable { mutableIntStateOf(selectedItem?.position ?: 0) }
    }

    private fun getSelectedPosition(selectedPos: MutableIntState) = selectedPos.intValue

    private fun setSelectedPosition(selectedPos: MutableIntState, value: Int) { selectedPos.intValue = value }

    @Composable
    private fun ColorModeNavigationIcon() {
        IconButton(
            onClick = { closeOnNavigate() }
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }

    private fun closeOnNavigate() {
        dismiss()
    }

    /**
     * The position is persisted first, then the visible selection moves. The item is then
     * converted, and the resulting mode is applied to the view model and, through saveColorMode,
     * to ColorModeManager.
     */
    private fun onColorModeSelected(item: ColorModeViewData, selectedPos: MutableIntState) {
        ColorModePreferences.saveSelectedPosition(item.position)
        setSelectedPosition(selectedPos, item.position)
        val selectedType = viewModel.toColorModeType(item)
        viewModel.setColorMode(selectedType)
        saveColorMode(selectedType)
    }

    @Composable
    private fun ColorModeContent() {
        AppTheme {
            ColorModeScaffold()
        }
    }

    @Composable
    private fun ColorModeScaffold() {
        // collectAsState turns the list into Compose state, so a new item list from the view model
        // recomposes the screen.
        val items = viewModel.items.collectAsState()
        // safeDrawingPadding keeps content clear of system bars and cutouts. The scaffold's inner
        // padding is applied again in ColorModeScaffoldContent.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            backgroundColor = ComposeColors.color(ColorUtils.tqBackground),
            content = { paddingValues ->
            ColorModeScaffoldContent(items.value, paddingValues)
        })
    }

    @Composable
    private fun ColorModeScaffoldContent(items: List<ColorModeViewData>, paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            ColorModeScreen(items = items)
        }
    }

    private fun saveColorMode(colorTypeSelected: ColorModeType) {
        // The global instance serves as the context here, not the fragment's own context.
        ColorModeManager.setColorMode(colorTypeSelected, GlobalHolder.requireInstance())
    }

    override fun layoutId() = R.layout.fragment_color_mode

    override fun tagName(): String = "ColorModeFragment"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the view model is asked to restore its UI state.
        viewModel.restoreUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here. It
        // selects the full-screen theme with no title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // requireDialog throws if the fragment is not being shown as a dialog. The window's
        // animations come from the DialogAnimation style.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached.
        return createComposeView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            ColorModeContent()
        }
    }

}
