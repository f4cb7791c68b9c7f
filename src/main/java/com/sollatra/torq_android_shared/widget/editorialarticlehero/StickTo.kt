/*
 * Names the two dimensions that chooseStickTo can select between.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

enum class StickTo {
    WIDTH,
    HEIGHT
}
