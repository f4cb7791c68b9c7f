/*
 * Receives hero section actions; every method has an empty default body, so an implementer
 * overrides only the callbacks it handles.
 */
package section.actions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SectionHeroActions {
    fun onVideoHeroAction(videoHeroActions: SingleVideoActions) {}

    fun onImageHeroAction(imageHeroActions: SectionAction) {}

    fun onImageHeroDismiss(imageHeroActions: SectionAction) {}
}
