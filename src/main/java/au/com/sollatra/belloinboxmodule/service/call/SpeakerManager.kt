/*
 * Reads and switches call audio between earpiece and loudspeaker: from API S it picks a
 * communication device, below that it sets the deprecated speakerphone flag. isSpeakerOn decides
 * which way each toggle goes, and without an audio service the members give null or false, or do
 * nothing.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

/**
 * Switches call audio between the earpiece and the loudspeaker where telecom does not do it.
 */
class SpeakerManager(context: Context) {

    /**
     * The safe cast yields null, not an exception, when the service is missing or of another type.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    val availableOutputDevices: List<AudioDeviceInfo>?
        get() = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.toList()

    fun isSpeakerOn(): Boolean {
        val manager = audioManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A null communication device reads as not on speaker, so the next toggle goes to the
            // speaker.
            manager.communicationDevice?.isSpeaker == true
        } else {
            @Suppress("DEPRECATION")
            manager.isSpeakerphoneOn
        }
    }

    /**
     * Moves the audio to the other of earpiece and loudspeaker, when the device has it.
     */
    fun toggleSpeakerIfAvailable() {
        val manager = audioManager ?: return
        // Read before switching: with the speaker on, toSpeaker is false, so the earpiece is
        // chosen.
        val toSpeaker = !isSpeakerOn()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When no device of the wanted kind is listed, the audio route stays as it is.
            manager.availableCommunicationDevices
                .firstOrNull { if (toSpeaker) it.isSpeaker else it.isEarpiece }
                ?.let { manager.setCommunicationDevice(it) }
        } else {
            @Suppress("DEPRECATION")
            manager.isSpeakerphoneOn = toSpeaker
        }
    }
}

val AudioDeviceInfo.isSpeaker: Boolean
    get() = type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER

val AudioDeviceInfo.isEarpiece: Boolean
    get() = type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
