package au.com.sollatra.globalsellmodule.domain.entity.media

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An uploaded photo: its url on the server and the local file it came from.
 */
@Instrumented
data class PhotoUploadViewData(
    val imageUrl: String? = null,
    val fullLocalPath: String? = null
) : Serializable
