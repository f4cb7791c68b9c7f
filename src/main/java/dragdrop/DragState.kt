package dragdrop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DragState() {
    var isDragging by mutableStateOf(false)

    // window position of the dragged item when the drag began
    var offset by mutableStateOf(Offset.Zero)

    // distance dragged since the drag began
    var startOffset by mutableStateOf(Offset.Zero)
    /**
     * Index of the item being dragged, set on drag start. It stays 0 until the first drag.
     */
    var slotIndex by mutableStateOf(0)
    /**
     * Null until a drag starts. The overlay always invokes it with 0.
     */
    var content by mutableStateOf<(@Composable (Int) -> Unit)?>(null)

    // can pass anything
    var payload by mutableStateOf<Any?>(null)
}
