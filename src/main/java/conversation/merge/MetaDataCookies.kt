/*
 * Holds helpers over metadata entries: building a cookie header from client-store entries, reading
 * a message-status flag, and the identity test used by ConversationMerger.
 */
package conversation.merge

import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData

object MetaDataCookies {

    /**
     * Includes only ClientStoreMetaData entries whose scope is "bello" or null, joined with no
     * spaces. For example, a=1 and b with a null value give "a=1;b=;". A null list gives an empty
     * string.
     */
    fun toCookieHeader(metadataList: List<TQMetaDataViewData>?): String {
        val cookieHeader = StringBuilder()
        metadataList
            ?.filter { isClientStoreMetaData(it) && isBelloOrUnscoped(it) }
            ?.forEach { clientStoreMetaData ->
                toCookieString(clientStoreMetaData)?.let { cookieHeader.append(it) }
            }
        return cookieHeader.toString()
    }

    fun isLastMessageStatusFalse(metadataList: List<TQMetaDataViewData>?): Boolean {
        // Only the first LastMessageStatus entry counts, and the match is case-sensitive; a
        // missing entry or list yields false.
        return metadataList?.firstOrNull { it.key == "LastMessageStatus" }?.value == "False"
    }

    fun isClientStoreMetaData(metaData: TQMetaDataViewData): Boolean {
        return metaData.type == "ClientStoreMetaData"
    }

    fun isSameMetaData(first: TQMetaDataViewData, metaData: TQMetaDataViewData): Boolean {
        return first.scope == metaData.scope && first.key == metaData.key && first.type == metaData.type
    }

    private fun toCookieString(metaData: TQMetaDataViewData): String? {
        // Entries with a null or empty key are left out of the header.
        return if (metaData.key.isNotNullNotEmpty()) {
            "${metaData.key}=${metaData.value ?: ""};"
        } else {
            null
        }
    }

    private fun isBelloOrUnscoped(metaData: TQMetaDataViewData): Boolean {
        return metaData.scope == "bello" || metaData.scope == null
    }

}
