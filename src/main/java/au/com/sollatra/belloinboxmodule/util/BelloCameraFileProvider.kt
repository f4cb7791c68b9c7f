package au.com.sollatra.belloinboxmodule.util

import androidx.core.content.FileProvider

/**
 * FileProvider for the camera to store images on disk.
 */
internal class BelloCameraFileProvider : FileProvider()
