package media

/** The uploaded profile photo: its path. */
data class UploadResult(val path: String? = null)
