package mediagallery

/** A media gallery fetched by its url (RetailApi.fetchByUrl); no reader in the tree reads a field of it yet. */
class MediaGalleryResponse
