package co.ixbenia.sdk

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * This runs after every assignment, so setting the same value again still recomputes the progress
 * bar visibility.
 */
@Instrumented
class `ChallengeActivity$a`(initialValue: Boolean, private val activity: ChallengeActivity) : ObservableProperty<Boolean>(initialValue) {
    // The progress bar shows only while loading and the challenge is visible
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.binding.progressBar.visibility = if (newValue and activity.isChallengeVisible()) View.VISIBLE else View.GONE
    }
}
