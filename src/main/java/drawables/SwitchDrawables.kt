package drawables

import au.com.sollatra.R

/** Backgrounds of the refine screen's two-option switch (for sale / reviews). */
object SwitchDrawables {
    val selectedSwitchBackground = R.drawable.refinement_switch_selected
    val unselectedSwitchBackground = R.drawable.refinement_switch_unselected
}
