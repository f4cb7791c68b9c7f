/*
 * Extension functions that search a nullable list of screen metadata, picking entries by type
 * string, by key, or both, and reading one field from the hit. Most build on filterMetadataByType,
 * which maps each MetadataType to the type string entries carry, and on findMetadata, which takes
 * the first match. Every lookup returns null when nothing matches.
 */
package app.torq.metadata

import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData

fun List<TQMetaDataViewData?>.getClientStoreMetaData(): List<TQMetaDataViewData> {
    return this.filterNotNull().filter { it.type == "ClientStoreMetaData" }
}

fun List<TQMetaDataViewData?>.getGroupPostbackValue(): String? {
    return findMetadata(MetadataType.GROUP_POSTBACK)?.postBack
}

fun List<TQMetaDataViewData?>.getSavedStateFlag(): Boolean? {
    // Matches by key alone, whatever the type: "TRUE" lowercases to true, while "yes" or a missing
    // entry gives null.
    return firstOrNull { it?.key == "item/save-state/is-saved" }?.value?.lowercase()?.toBooleanStrictOrNull()
}

fun List<TQMetaDataViewData?>.getKeyValue(key: String): String? {
    // Only KeyValueMetaData entries count; with duplicate keys, the first one wins.
    return filterMetadataByType(MetadataType.KEY_VALUE).firstOrNull { it?.key == key }?.value
}

fun List<TQMetaDataViewData?>.findMetadata(type: MetadataType): TQMetaDataViewData? {
    return filterMetadataByType(type).firstOrNull()
}

// Keeps the entries whose type name matches the given metadata type.
fun List<TQMetaDataViewData?>.filterMetadataByType(type: MetadataType): List<TQMetaDataViewData?> {
    // A null entry has a null type, so it never matches. The when is an expression, so any new
    // MetadataType constant needs a branch here before this compiles.
    return filter {
        it?.type == when (type) {
            MetadataType.SHARED_GROUP_POSTBACK -> "SharedGroupPostBackMetaData"
            MetadataType.GROUP_POSTBACK -> "GroupPostBackMetaData"
            MetadataType.PAGINATION -> "PaginationMetaData"
            MetadataType.SCREEN_ACTION -> "ScreenActionMetaData"
            MetadataType.CLIENT_STORE -> "ClientStoreMetaData"
            MetadataType.KEY_VALUE -> "KeyValueMetaData"
            MetadataType.API_ERROR_METADATA -> "ApiErrorMetaData"
        }
    }
}

fun List<TQMetaDataViewData?>.findRefreshScreenMetadata(): TQMetaDataViewData? {
    // Inspects only the first SCREEN_ACTION entry: if that one is not refresh-screen, the result
    // is null even when a later entry is.
    return findMetadata(MetadataType.SCREEN_ACTION)?.takeIf { it.actionType == "refresh-screen" }
}

fun List<TQMetaDataViewData?>.getRefreshScreenAction(): TQActionViewData? {
    return findRefreshScreenMetadata()?.actionViewData
}

fun List<TQMetaDataViewData?>.getPaginationMetadata(): TQMetaDataViewData? {
    return findMetadata(MetadataType.PAGINATION)
}

fun List<TQMetaDataViewData?>.getPageTitle(): String? {
    return firstOrNull { it?.key == "page/title" }?.value
}

fun List<TQMetaDataViewData?>.getMitigationBlockAction(): TQActionViewData? {
    // Checks the first SCREEN_ACTION entry's key, not its actionType.
    return findMetadata(MetadataType.SCREEN_ACTION)?.takeIf { it.key == "mitigationBlock" }?.actionViewData
}

fun List<TQMetaDataViewData?>.getSharedGroupPostbackValue(): String? {
    return findMetadata(MetadataType.SHARED_GROUP_POSTBACK)?.postBack
}
