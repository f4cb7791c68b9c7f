package mediagallery

/** A media gallery fetched by its url (RetailApi.fetchByUrl): its title and the urls of its photos. */
class MediaGalleryResponse(
    val title: String? = null,
    val photos: List<String>? = null
)
