package media

/** Where the profile photo is uploaded to. */
data class MediaUrlResult(val url: String? = null)
