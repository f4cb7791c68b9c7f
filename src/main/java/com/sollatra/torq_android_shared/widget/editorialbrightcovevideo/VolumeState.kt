/*
 * Two sound states: volume on or volume off.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

enum class VolumeState {
    VOLUME_ON, VOLUME_OFF
}
