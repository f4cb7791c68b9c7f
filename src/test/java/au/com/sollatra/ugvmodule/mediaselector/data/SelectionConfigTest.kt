/*
 * Checks that a single-mode config reports images-only or videos-only from the MIME types set on
 * it. It reports neither when image and video types are mixed, or when single mode is off.
 */
package au.com.sollatra.ugvmodule.mediaselector.data

import au.com.sollatra.ugvmodule.mediaselector.mime.MimeTypes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The legacy sell media selector limits a single-mode pick to photos or to videos by MIME type. */
class SelectionConfigTest {

    @Test
    fun singleModeSelectionIsPhotoOrVideoOnlyByItsTypes() {
        val config = SelectionConfig.obtain()
        config.setSingleMode(true)
        config.setMimeTypes(MimeTypes.ofImage())
        assertTrue(config.isImagesOnly)
        assertFalse(config.isVideosOnly)

        config.setMimeTypes(MimeTypes.ofVideo())
        assertTrue(config.isVideosOnly)
        assertFalse(config.isImagesOnly)

        config.setMimeTypes(MimeTypes.ofImage() + MimeTypes.ofVideo())
        assertFalse(config.isImagesOnly)
        assertFalse(config.isVideosOnly)

        // With single mode off, an image-only type list no longer counts as images-only.
        config.setSingleMode(false)
        config.setMimeTypes(MimeTypes.ofImage())
        assertFalse(config.isImagesOnly)
    }
}
