/*
 * Enumerates metadata kinds, each with a string id. The empty companion object gives a receiver
 * for companion extension functions.
 */
package au.com.sollatra.buyingmodule.ui.merlin.metadata

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MetadataType(val id: String) {
    SHARED_GROUP_POSTBACK("SharedGroupPostBackMetaData"),
    GROUP_POSTBACK("GroupPostBackMetaData"),
    PAGINATION("PaginationMetaData"),
    SCREEN_ACTION("ScreenActionMetaData"),
    CLIENT_STORE("ClientStoreMetaData"),
    KEY_VALUE("KeyValueMetaData"),
    API_ERROR_METADATA("ApiErrorMetaData"),
    ;

    companion object
}
