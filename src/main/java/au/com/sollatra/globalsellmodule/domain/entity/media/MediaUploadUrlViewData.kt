package au.com.sollatra.globalsellmodule.domain.entity.media

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where a photo of an ad is uploaded to: the upload url, its id, when it expires and how to upload.
 */
@Instrumented
data class MediaUploadUrlViewData(
    val id: String? = null,
    val url: String? = null,
    val expiry: String? = null,
    val uploadType: String? = null
) : Serializable
