package com.sollatra.torq_android_shared.widget.mediaGallery

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.editorialarticlehero.HeroSizes

/**
 * Sizes of the media gallery layouts, on the article hero's measures (HeroSizes): the hero row is
 * one hero column high, the hero grid keeps the base spacing, the other layouts the small one.
 */
class MediaGalleryDimens(private val variant: MediaGalleryVariant?) {
    fun cornerRadius(): Float = HeroSizes(SizeTranslate.SMALL).smallSpacing

    fun badgePadding(): Float = HeroSizes(SizeTranslate.SMALL).smallSpacing

    fun spacing(): Float = HeroSizes(SizeTranslate.SMALL).let { if (variant == MediaGalleryVariant.HERO) it.baseSpacing else it.smallSpacing }

    fun heroHeight(screenWidthDp: Int, size: SizeTranslate): Float = HeroSizes(size).getColumnWidth(screenWidthDp)
}
