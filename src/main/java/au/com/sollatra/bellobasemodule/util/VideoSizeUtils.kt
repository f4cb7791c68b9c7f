package au.com.sollatra.bellobasemodule.util

private const val BYTES_PER_MB = 1024L * 1024L

/** Videos up to this size are sent whole; larger ones are sent in slices. */
private const val VIDEO_SINGLE_PART_LIMIT_MB = 5L

/** The largest video the inbox accepts (the "450" of the size-limit message). */
private const val VIDEO_MAX_SIZE_MB = 450L

fun isVideoSizeLessThan5MB(sizeInBytes: Long): Boolean = sizeInBytes < VIDEO_SINGLE_PART_LIMIT_MB * BYTES_PER_MB

fun isVideoGreaterThanMaxSize(sizeInBytes: Long): Boolean = sizeInBytes > VIDEO_MAX_SIZE_MB * BYTES_PER_MB
