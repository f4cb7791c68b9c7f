/*
 * Exposes a list of color-mode options as a StateFlow, built from the three title pairs passed in,
 * and maps a chosen row back to a ColorModeType. The list is emitted once on creation and again
 * from restoreUI while the stored mode is still SYSTEM, and setColorMode only records the choice.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * listTitlesForPosition needs at least three pairs, because buildItems reads indexes 0 to 2 and
 * uses each index as the row position.
 */
class ColorModeViewModel(
    private val listTitlesForPosition: List<Pair<String, String>>
) : BaseViewModel() {

    private var colorMode = ColorModeType.SYSTEM

    /**
     * Starts empty, so collectors see an empty list until the init emission lands.
     */
    private val itemsState = MutableStateFlow(listOf<ColorModeViewData>())
    val items: StateFlow<List<ColorModeViewData>> = itemsState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            itemsState.emit(buildItems())
        }
    }

    fun buildItems(): List<ColorModeViewData> =
        listOf(
            ColorModeViewData(0, listTitlesForPosition[0].first, listTitlesForPosition[0].second),
            ColorModeViewData(1, listTitlesForPosition[1].first, listTitlesForPosition[1].second),
            ColorModeViewData(2, listTitlesForPosition[2].first, listTitlesForPosition[2].second),
        )

    /**
     * A position that fromPosition does not resolve (null) falls back to LIGHT.
     */
    fun toColorModeType(item: ColorModeViewData): ColorModeType =
        ColorModeType.fromPosition(item.position) ?: ColorModeType.LIGHT

    // Rebuilds the list only while no explicit mode has been selected
    fun restoreUI() {
        if (colorMode == ColorModeType.SYSTEM) {
            viewModelScope.launch(Dispatchers.IO) {
                itemsState.emit(buildItems())
            }
        }
    }

    fun setColorMode(colorTypeSelected: ColorModeType) {
        // Any value other than SYSTEM stops restoreUI from re-emitting.
        colorMode = colorTypeSelected
    }

}
