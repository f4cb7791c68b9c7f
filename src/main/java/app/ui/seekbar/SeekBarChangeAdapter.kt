/*
 * Narrows SeekBar.OnSeekBarChangeListener to two abstract callbacks, dropping fromUser and
 * ignoring touch start.
 */
package app.ui.seekbar

import android.widget.SeekBar

abstract class SeekBarChangeAdapter : SeekBar.OnSeekBarChangeListener {

    /**
     * Fires for programmatic changes too, since fromUser is not passed on.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onProgressUpdated(seekBar, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) { }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onTrackingStopped(seekBar)
    }

    abstract fun onProgressUpdated(seekBar: SeekBar, progress: Int)

    abstract fun onTrackingStopped(seekBar: SeekBar?)
}
