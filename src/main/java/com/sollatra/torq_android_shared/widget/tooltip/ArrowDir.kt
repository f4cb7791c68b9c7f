/*
 * Names four arrow directions: TOP, BOTTOM, START and END.
 */
package com.sollatra.torq_android_shared.widget.tooltip

enum class ArrowDir { TOP, BOTTOM, START, END }
