package mediarequest

import java.io.Serializable

// Only GalleryPhotoViewModel builds it.
/**
 * What the photo gallery asks for: the gallery's url (webUrl, the listing's gallery page as the
 * detail's gallery action gives it), the listing's silo and vertical, the member's access token and
 * the app's config url.
 */
data class MediaGalleryRequest(
    val vertical: String,
    val silo: String,
    val webUrl: String,
    val accessToken: String?,
    val configUrl: String
) : Serializable
