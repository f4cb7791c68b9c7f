/*
 * Sealed set of navigation requests, so a when over NavigationEvent can be exhaustive without an
 * else branch; ShowActiveCall may carry an action string.
 */
package au.com.sollatra.belloinboxmodule.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class NavigationEvent {
    @Instrumented
    data class ShowActiveCall(val action: String? = null) : NavigationEvent()

    @Instrumented
    data object AppSettings : NavigationEvent()

    @Instrumented
    data object FullScreenIntentSettings : NavigationEvent()

    @Instrumented
    data object StartCall : NavigationEvent()

    @Instrumented
    sealed class PreviewAttachment(open val url: String) : NavigationEvent() {
        @Instrumented
        data class Image(override val url: String) : PreviewAttachment(url)

        @Instrumented
        data class PDF(override val url: String) : PreviewAttachment(url)

        @Instrumented
        data class Video(override val url: String) : PreviewAttachment(url)
    }
}
