/*
 * Extends BaseHeroAdapter with a nullable HeroListener that setListener stores or clears;
 * HeroListener declares no methods.
 */
package app.hero

import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeroSectionAdapter : BaseHeroAdapter() {

    private var listener: HeroListener? = null

    fun setListener(listener: HeroListener?) {
        this.listener = listener
    }

    @Instrumented
    interface HeroListener
}
