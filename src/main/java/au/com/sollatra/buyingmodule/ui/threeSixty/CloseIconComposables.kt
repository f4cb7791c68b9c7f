package au.com.sollatra.buyingmodule.ui.threeSixty

import a0.a_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import c0.f_2

object CloseIconComposables {

    /**
     * A stored lambda gives every caller the same instance to pass wherever a composable slot is
     * expected.
     */
    val closeIconLambda: @Composable () -> Unit = { CloseIcon() }

    @Composable
    fun CloseIcon() {
        Icon(
            f_2.a(a_2.a.a()),
            contentDescription = "Close",
            tint = Color.b.i(),
        )
    }
}
