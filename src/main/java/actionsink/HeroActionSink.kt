package actionsink

import au.com.sollatra.ugvmodule.section.hero.adapter.HeroSinkAction

/** The host of a hero carousel: it receives the carousel's actions (BaseHeroAdapter.actionListener). */
fun interface HeroActionSink {
    fun send(action: HeroSinkAction)
}
