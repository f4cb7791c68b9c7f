/*
 * Pads a view by the keyboard and system-bar insets, then consumes them so child views get none.
 */
package co.ixbenia.sdk

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object `ChallengeActivity$i` : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Combining the types gives the larger inset on each side, so an open keyboard outweighs
        // the navigation bar.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
