package au.com.sollatra.sellmodule.common.args

/** The key of the album an album page hands to the photo picker (the key Album.toBundle puts it under). */
const val ARGS_NAME_ALBUM = "album"
