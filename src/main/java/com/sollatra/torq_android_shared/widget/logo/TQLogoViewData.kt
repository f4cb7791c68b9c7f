/*
 * Holds the data for a logo widget: an action, a light and a dark image URL, and an optional
 * height and width. All of them are private and read through getters. It never selects a child, so
 * childSelection is always null.
 */
package com.sollatra.torq_android_shared.widget.logo

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQLogoViewData(
    override var type: String?,
    private val action: TQActionViewData?,
    private val url: String?,
    private val darkUrl: String?,
    private val height: Int?,
    private val width: Int?,
) : TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() = null

    fun getAction(): TQActionViewData? {
        return action
    }

    fun getDarkUrl(): String? {
        return darkUrl
    }

    fun getHeight(): Int? {
        return height
    }

    fun getUrl(): String? {
        return url
    }

    fun getWidth(): Int? {
        return width
    }
}
