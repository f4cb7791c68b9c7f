/*
 * Saves client store metadata entries to the preference store and rebuilds them into one key=value
 * string. saveClientStore writes each entry as a string map keyed by its scope and key;
 * buildStoreString loads one scope's entries, parses each stored value back into fields, skips
 * expired ones and joins the rest.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import app.prefs.PreferenceStore
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import extensions.empty
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ClientStoreCache {

    private var storeMap : Map<String, String>? = null

    /**
     * A null field gets no entry at all rather than an empty one.
     */
    fun toStoreValues(metadata: TQMetaDataViewData): HashMap<String, String> {
        val type = metadata.type
        val key = metadata.key
        val value = metadata.value
        val expiry = metadata.expiry
        val scope = metadata.scope
        val valuesMap = hashMapOf<String, String>()
        type?.let { valuesMap["type"] = it }
        key?.let { valuesMap["key"] = it }
        value?.let { valuesMap["value"] = it }
        expiry?.let { valuesMap["expiry"] = it }
        scope?.let { valuesMap["scope"] = it }
        return valuesMap
    }

    fun parseStoreValue(input: String?): Map<String, String>? {
        // Null or empty input gives null.
        if (!input.isNotNullOrEmpty() || input == null) return null
        try {
            val inner = input.substringAfter("{").substringBefore("}")
            // Splits only at commas followed by a field name and '=', so commas inside a value
            // survive: "key=a, value=x,y" gives key "a" and value "x,y".
            val result = Regex(",\\s*(?=(?:type|key|value|expiry|scope)=)")
                .split(inner)
                .associate {
                    // A piece without '=' throws here, so the whole result becomes null.
                    val (k, v) = it.split("=", limit = 2)
                    k.trim() to v
                }

            return result
        } catch (e: Exception) {
            return null
        }
    }

    companion object

    fun buildStoreString(scope: String?) : String {
        // Null or empty scope becomes "*", the same default saveClientStore applies.
        val queryScope = scope?.ifEmpty { "*" } ?: "*"
        storeMap = loadClientStore(queryScope)
        val stringBuilder = StringBuilder()
        storeMap?.forEach {
            val value = parseStoreValue(it.value)
            val expiry : String = value?.get("expiry").orEmpty()
            // An empty expiry means no expiry, so the entry is kept even though isNotExpired
            // rejects the empty string.
            if (isNotExpired(expiry) || expiry.isEmpty()) {
                val templateKey = "${value?.get("key")}=${value?.get("value")}"
                if (stringBuilder.isNotEmpty()){
                    stringBuilder.append(";")
                }
                stringBuilder.append(templateKey)
            }
        }
        return if (stringBuilder.isNotEmpty()) {
            stringBuilder.toString()
        }  else {
            String.empty()
        }
    }

    fun loadClientStore(scope: String): Map<String, String>? {
        return PreferenceStore.getStore()?.getEntriesByPrefix(
            prefix = "ClientStoreSaved-$scope",
            key = "ClientStoreSaved-*"
        )
    }

    fun isNotExpired(expiryString: String) : Boolean {
        return try {
            // Text that is not an ISO date-time with an offset throws, and the entry then counts
            // as expired.
            val expiry = ZonedDateTime.parse(expiryString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            ZonedDateTime.now().isBefore(expiry)
        } catch (e: Exception) {
            println(e.message)
            false
        }
    }

    fun saveClientStore(clientStoreList: List<TQMetaDataViewData>?) {
        clientStoreList?.forEach { metaData ->
            metaData.scope = metaData.scope?.ifEmpty { "*" } ?: "*"
            PreferenceStore.getStore()?.writeStringMap(
                key = "ClientStoreSaved-${metaData.scope}-${metaData.key}",
                map = toStoreValues(metaData)
            )
        }
    }

}
