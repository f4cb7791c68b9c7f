/*
 * Outcomes of reading the cached config file: four distinct failure reasons, or Success carrying
 * the decoded config.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config5.FuseAppConfig

sealed class ConfigReadResult {
    data object PathDoesNotExist : ConfigReadResult()
    data object FileDoesNotExist : ConfigReadResult()
    data object FileHasNoContent : ConfigReadResult()
    data object FileParseFailed : ConfigReadResult()
    data class Success(val config: FuseAppConfig) : ConfigReadResult()
}
