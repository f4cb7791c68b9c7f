package app.video.hero

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * What a video of the hero gallery reports to its adapter (HeroViewActionsListener.onVideoHeroAction):
 * play (full screen, in [VideoHeroPlayAction.fragment]), pause, the play mode (0 when not playing)
 * and a tap on the video's section.
 */
sealed class VideoHeroActions {

    class VideoHeroPlayAction(val fragment: Fragment?) : VideoHeroActions()

    class VideoHeroPauseAction : VideoHeroActions()

    class VideoHeroInPlayModeAction(val playMode: Int) : VideoHeroActions()

    class VideoHeroClickAction(val section: BaseViewModel?) : VideoHeroActions()
}
