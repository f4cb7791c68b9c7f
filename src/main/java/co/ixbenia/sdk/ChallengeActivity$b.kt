/*
 * Observable Boolean property for a challenge activity: each assignment sets the activity's
 * translucency to the opposite of the new value.
 */
package co.ixbenia.sdk

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@Instrumented
class `ChallengeActivity$b`(initialValue: Boolean, private val activity: ChallengeActivity) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.makeTranslucent(newValue.not())
    }
}
