/*
 * Lists the actions a single-video section can emit as a sealed hierarchy. Factory builds
 * ClickVideoWhenIsErrorOrImage, ResumeVideoAction and SingleVideoFullScreenAction.
 * ResumeVideoAction is a singleton, while the other two are data classes whose equality depends on
 * the nullable view model or fragment they carry. NoopVideoAction has no factory method.
 */
package section.actions

import androidx.fragment.app.Fragment
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SingleVideoActions {
    companion object Factory {
        fun clickVideoWhenIsErrorOrImage(singleVideoViewModel: SingleVideoViewModel?) = ClickVideoWhenIsErrorOrImage(singleVideoViewModel)

        fun resumeVideoAction() = ResumeVideoAction

        fun singleVideoFullScreenAction(fragment: Fragment?) = SingleVideoFullScreenAction(fragment)
    }

    data class ClickVideoWhenIsErrorOrImage(val singleVideoViewModel: SingleVideoViewModel?) : SingleVideoActions()

    object ResumeVideoAction : SingleVideoActions()

    data class SingleVideoFullScreenAction(val fragment: Fragment?) : SingleVideoActions()

    @Instrumented
    class NoopVideoAction protected constructor() : SingleVideoActions() {
        // Has no backing value; reading it always throws.
        val position: Int
            get() = throw NullPointerException()
    }
}
