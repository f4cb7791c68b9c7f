package app.video.hero

/** Receives what the hero gallery's videos and images report (HeroSectionAdapter turns them into HeroActions). */
interface HeroViewActionsListener {

    fun onVideoHeroAction(videoHeroActions: VideoHeroActions)

    fun onImageHeroAction(imageHeroActions: HeroActions)
}
