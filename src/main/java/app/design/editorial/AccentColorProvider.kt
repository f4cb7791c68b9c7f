package app.design.editorial

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Provides the accent color token.
 * Currently it always provides the default accent token.
 */
@Instrumented
class AccentColorProvider {

    /**
     * This takes no input, so every instance returns the same token.
     */
    fun getAccentToken(): String {
        return ColorDictionary.ACCENT_DEFAULT.token
    }
}
