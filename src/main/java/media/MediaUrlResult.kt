package media

/** Where the profile photo is uploaded to, and the push token to register again after the upload when the answer carries one. */
data class MediaUrlResult(val url: String? = null, val notificationToken: String? = null)
