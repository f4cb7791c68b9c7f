/*
 * Supplies wildcard MIME type sets that match any image or any video subtype, building a new set
 * on each call.
 */
package app.media.mimetype

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaMimeTypes {
    companion object {
        fun getImageTypes(): Set<String> = HashSet<String>().apply {
            add("image/*")
        }

        fun getVideoTypes(): Set<String> = HashSet<String>().apply {
            add("video/*")
        }
    }
}
