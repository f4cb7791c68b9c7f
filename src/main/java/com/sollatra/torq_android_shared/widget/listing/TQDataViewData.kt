/*
 * Holds the parameters of a data view, such as survey, screen, conversation and presentation
 * settings, as a Serializable value; silo is the only argument that must be non-null.
 */
package com.sollatra.torq_android_shared.widget.listing

import java.io.Serializable

class TQDataViewData(
    val surveyId: String?,
    private val bypassPrompt: Boolean?,
    val properties: HashMap<String, String>?,
    val id: String?,
    val url: String?,
    val screenId: String?,
    val silo: String,
    val conversationId: String?,
    val presentationType: String?,
    val dismissCurrentView: Boolean?,
    private val path: String?,
    val screenType: String? = null,
) : Serializable { }
