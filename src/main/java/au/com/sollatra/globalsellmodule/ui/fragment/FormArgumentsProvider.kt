package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Supplies the fragment's arguments, failing when the fragment has none.
 */
@Instrumented
class FormArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Throws IllegalStateException naming the fragment when it has no arguments bundle.
     */
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
