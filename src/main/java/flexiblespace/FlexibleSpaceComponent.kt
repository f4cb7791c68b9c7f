package flexiblespace

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space; its size comes from the modifier the parent layout gives it (a weight in a row). */
@Composable
fun TQFlexibleSpaceComponent(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
