package app.core.modules.ugv.section

/** What a hero's video reports: it started playing, or it paused. */
sealed class VideoHeroActions {
    object PlayAction : VideoHeroActions()
    object PauseAction : VideoHeroActions()
}
