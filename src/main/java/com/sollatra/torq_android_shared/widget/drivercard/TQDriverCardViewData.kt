/*
 * Holds the data for a driver card: head and body text, an optional hero image and foot element, a
 * corner radius and an image padding flag.
 */
package com.sollatra.torq_android_shared.widget.drivercard

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData

class TQDriverCardViewData(
    override var type: String?,
    val head: String?,
    val hero: TQImageViewData?,
    val foot: TQTypeBase?,
    val body: String?,
    private val borderRadius: SizeTranslate?,
    private val withImagePadding: Boolean,
) : TQTypeBase(type) {

    /**
     * Only hero and foot become children, and a null one is dropped, so the list is empty when
     * both are null; head and body are plain strings.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(listOfNotNull(hero, foot))
}
