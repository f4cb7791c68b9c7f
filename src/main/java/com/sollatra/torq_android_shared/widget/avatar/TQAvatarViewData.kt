/*
 * Models the forms an avatar can take: an icon, a logo, initials, an image URL or a nested child
 * component. Each form is a data class that overrides the size, action and background fields
 * declared on the sealed parent. Their constructors are internal, so instances can only be built
 * inside this module. Only Child reports a child selection, and every other form returns null.
 */
package com.sollatra.torq_android_shared.widget.avatar

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * A sealed class that defines the view data for an Avatar component.
 */
sealed class TQAvatarViewData(
    override val type: String? = "Avatar",
    private val alt: String? = null,
    open val size: TQAvatarSize = TQAvatarSize.S32,
    open val action: TQActionViewData? = null,
    open val backgroundType: TQAvatarBackground? = null
) : TQTypeBase(type) {

    /**
     * Unlike Logo, Initials and Url, none of these parameters has a default, so every field must
     * be passed explicitly.
     */
    data class Icon internal constructor(
        override val type: String?,
        val alt: String?,
        override val size: TQAvatarSize,
        override val action: TQActionViewData?,
        override val backgroundType: TQAvatarBackground?,
        val source: IconDirectory
    ) : TQAvatarViewData() {
        /**
         * Returns null because this form holds no nested view data.
         */
        override val childSelection: ChildSelection?
            get() = null
    }

    /**
     * Has no source field of its own, so in equality checks two Logo values differ only by the
     * shared fields and alt.
     */
    data class Logo internal constructor(
        override val type: String? = "Avatar",
        val alt: String? = null,
        override val size: TQAvatarSize = TQAvatarSize.S32,
        override val action: TQActionViewData? = null,
        override val backgroundType: TQAvatarBackground? = null
    ) : TQAvatarViewData() {
        override val childSelection: ChildSelection?
            get() = null
    }

    /**
     * alt is private here, so it still counts in equals and copy but cannot be read from outside.
     * The initials argument has no default and must always be given.
     */
    data class Initials internal constructor(
        override val type: String? = "Avatar",
        private val alt: String? = null,
        override val size: TQAvatarSize = TQAvatarSize.S32,
        override val action: TQActionViewData? = null,
        override val backgroundType: TQAvatarBackground? = null,
        val initials: String
    ) : TQAvatarViewData() {
        override val childSelection: ChildSelection?
            get() = null
    }

    /**
     * url is the only required argument, so Url(url = x) gets size S32, type "Avatar", and no
     * action or background.
     */
    data class Url internal constructor(
        override val type: String? = "Avatar",
        val alt: String? = null,
        override val size: TQAvatarSize = TQAvatarSize.S32,
        override val action: TQActionViewData? = null,
        override val backgroundType: TQAvatarBackground? = null,
        val url: String
    ) : TQAvatarViewData() {
        override val childSelection: ChildSelection?
            get() = null
    }

    /**
     * Avatar with a nested child component.
     */
    data class Child internal constructor(
        override val type: String?,
        private val alt: String?,
        override val size: TQAvatarSize,
        override val action: TQActionViewData?,
        override val backgroundType: TQAvatarBackground?,
        val childVD: TQTypeBase
    ) : TQAvatarViewData() {
        /**
         * Wraps childVD in a new ChildSelection.One on each read rather than storing it.
         */
        override val childSelection: ChildSelection
            get() = ChildSelection.One(childVD)
    }

}
