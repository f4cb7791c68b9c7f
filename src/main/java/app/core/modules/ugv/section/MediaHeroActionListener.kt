package app.core.modules.ugv.section

import app.hero.action.HeroActionListener

/** A host of a media hero: told of the hero's actions, of taps on its photos and of its video's play and pause. */
interface MediaHeroActionListener : HeroActionListener {
    fun onImageHeroEvent(imageHeroActions: HeroActions)
    fun onVideoHeroEvent(videoHeroActions: VideoHeroActions)
}
