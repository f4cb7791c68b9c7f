/*
 * Plays the bundled raw ringtone on repeat through an ExoPlayer that exists only between
 * playOnLoop and stop.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class Media3CallerToneManager(private val context: Context) : CallerToneManager {
  /**
   * Null means no player; stop releases and clears it, so the next playOnLoop builds a new one.
   */
  private var exoPlayer: ExoPlayer? = null

  private val ringtoneUri: String = "android.resource://${context.packageName}/raw/$RINGTONE_FILE"

  public override fun playOnLoop() {
    // Repeated playOnLoop calls reuse the existing player and only prepare it again and resume
    // playback.
    if (exoPlayer == null) {
      exoPlayer = ExoPlayer.Builder(context).build()
      val uri = MediaItem.fromUri(ringtoneUri)
      exoPlayer?.setMediaItem(uri)
      // Repeat mode 2: loop the whole playlist
      exoPlayer?.setRepeatMode(Player.REPEAT_MODE_ALL)
    }
    exoPlayer?.prepare()
    exoPlayer?.setPlayWhenReady(true)
  }

  public override fun stop() {
    exoPlayer?.stop()
    // A released ExoPlayer can't be reused, which is why the reference is dropped next.
    exoPlayer?.release()
    exoPlayer = null
  }

  public companion object {
    private const val RINGTONE_FILE: String = "ringtone"
  }
}
