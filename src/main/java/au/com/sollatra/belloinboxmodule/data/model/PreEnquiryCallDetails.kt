package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Data class representing the details of a pre-enquiry call.
 *
 * @property targetUrl The URL of the target.
 * @property method The method used for the request.
 * @property postData The data to be posted, stored as a JsonElement.
 * @property username The username associated with the call.
 * @property item The item related to the call.
 */
@Instrumented
data class PreEnquiryCallDetails(
    val targetUrl: String? = null,
    val method: String? = null,
    @Transient
    var postData: JsonElement? = null,
    val username: String? = null,
    val item: String? = null
) : Serializable {
    /**
     * Reads fields in the same order writeObject wrote them. A null string restores postData as
     * null; otherwise the JSON text is parsed back.
     */
    private fun readObject(ois: ObjectInputStream) {
        ois.defaultReadObject()
        postData = (ois.readObject() as String?)?.let { JsonParser.parseString(it) }
    }

    /**
     * JsonElement is not Serializable, so postData is left out of default serialization and
     * written afterwards as JSON text.
     */
    private fun writeObject(oos: ObjectOutputStream) {
        oos.defaultWriteObject()
        oos.writeObject(postData?.toString())
    }
}
