/*
 * Stateless helpers for the image widget: size and color-token lookups, a file name built from an
 * image's alt text or URL, and a resize that rewrites only pxcrush URLs. The functions share no
 * state and can be called in any order.
 */
package com.sollatra.torq_android_shared.widget.image

import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingMinor
import app.theme4.FootnoteTypography
import com.sollatra.torq_android_shared.utils.buildImageUrl
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.floatForBrand

internal object ImageHelper2 {

  fun isUnsized(
    width: Int?, height: Int?, aspectRatio: Float?,
  ): Boolean {
    // True only when width, height and aspect ratio are all null; any one value set makes the
    // image sized.
    return width == null && height == null && aspectRatio == null
  }

  fun getDefaultSize(): Float {
    // This size depends on the brand, unlike the fixed sizes below.
    return BrandPaddingMinor.paddingByBrand.floatForBrand()
  }

  fun getSmallSize(): Float {
    return 8f
  }

  fun getMediumSize(): Float {
    return 6f
  }

  fun getTinySize(): Float {
    return 2f
  }

  fun getDefaultLoader(): TypographyStyle {
    return FootnoteTypography.footnoteStyle
  }

  fun getWhiteColorToken(): String {
    return ColorDictionary.WHITE.token
  }

  fun getForegroundColorToken(): String {
    return ColorDictionary.FOREGROUND_STRONG.token
  }

  fun getFileName(model: TQImageViewData): String {
    return when {
      !model.alt.isNullOrBlank() -> {
        model.alt.replace(" ", "_")
      }

      model.url?.contains(".png") == true -> {
        model.url.split(".png").firstOrNull()?.split("/")?.lastOrNull() ?: ""
      }

      model.url?.contains(".jpg") == true -> {
        model.url.split(".jpg").firstOrNull()?.split("/")?.lastOrNull() ?: ""
      }

      else -> {
        String.emptyString()
      }
    }
  }

  // This creates a resized pxcrush url; other urls are returned unchanged
  fun resizeUrl(url: String?, resizedWidth: Int, resizedHeight: Int): String? {
    return if (
      !url.isNullOrEmpty() &&
      url.contains("pxcrush")
    ) {
      buildImageUrl(
        url.split("?").firstOrNull(),
        width = resizedWidth,
        height = resizedHeight,
        method = "gravityfill"
      )
    } else {
      url
    }
  }
}
