/*
 * Turns a media upload API model into view data. Items are sorted by order, with unordered items
 * last, and mapped to view items. If any survive, they are also written back as a JSON string that
 * becomes the field's value. Photo and video validations are pooled, and only required and regex
 * rules go through ValidationMapper. Each media config reads its limits from typed validations,
 * with defaults where they are absent.
 */
package app.mediaupload

import app.torq.gson.GsonHolder
import com.sollatra.torq_android_shared.api.model.TQMaxSelectedValidationData
import com.sollatra.torq_android_shared.api.model.TQMaxSizeMbValidationData
import com.sollatra.torq_android_shared.api.model.TQMediaConfigData
import com.sollatra.torq_android_shared.api.model.TQMediaUploadData
import com.sollatra.torq_android_shared.api.model.TQMediaUploadItemData
import com.sollatra.torq_android_shared.api.model.TQPermittedFormatsValidationData
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaConfigViewData
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaFormItem
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaItemViewData
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaType
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadStatus
import com.sollatra.torq_android_shared.widget.mediaupload.TQMediaUploadViewData
import java.util.UUID

class MediaUploadMapper(
    private val validationMapper: app.viewmapper.ValidationMapper
) {

    companion object {
        /**
         * Only these types reach ValidationMapper; the limit types are read separately in
         * mapConfig.
         */
        private val uploadValidationTypes = setOf(
            "RequiredValidation",
            "RegexValidation"
        )
    }

    fun map(data: TQMediaUploadData?): TQMediaUploadViewData? {
        data ?: return null

        val items = data.items
            ?.sortedBy { it.order ?: Int.MAX_VALUE }
            ?.mapNotNull { mapItem(it) }
            .orEmpty()

        // The raw sorted list is serialized, but serializeItems drops the same guid-less items
        // that mapItem drops. No mapped items gives an empty string rather than "[]".
        val serializedItems = if (items.isNotEmpty()) {
            serializeItems(data.items?.sortedBy { it.order ?: Int.MAX_VALUE }.orEmpty())
        } else ""

        val validations = (data.photos?.validations.orEmpty() + data.videos?.validations.orEmpty()).toList()
        // takeIf turns an empty result into null rather than an empty list.
        val mappedValidations = validations
            .filter { uploadValidationTypes.contains(it.type) }
            .mapNotNull { validationMapper.mapValidation(it) }
            .takeIf { it.isNotEmpty() }

        return TQMediaUploadViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            validations = mappedValidations,
            value = serializedItems,
            uploadUrl = data.uploadUrl,
            photoConfig = data.photos?.let { mapConfig(it) },
            videoConfig = data.videos?.let { mapConfig(it) },
            prePopulatedItems = items
        )
    }

    private fun mapConfig(data: TQMediaConfigData): TQMediaConfigViewData {
        // Defaults are 20 selections, 10 MB and no formats when the validation is absent or not of
        // the expected class.
        val maxSelected = data.validations
            ?.firstOrNull { it.type == "MaxSelectedValidation" }
            ?.let { (it as? TQMaxSelectedValidationData)?.maxSelected } ?: 20

        val sizeMb = data.validations
            ?.firstOrNull { it.type == "MaxSizeMbValidation" }
            ?.let { (it as? TQMaxSizeMbValidationData)?.sizeMb } ?: 10

        val formats = data.validations
            ?.firstOrNull { it.type == "PermittedFormatsValidation" }
            ?.let { (it as? TQPermittedFormatsValidationData)?.formats?.toList() } ?: emptyList()

        return TQMediaConfigViewData(
            label = data.label,
            maxSelected = maxSelected,
            maxSizeMb = sizeMb,
            permittedFormats = formats
        )
    }


    private fun mapItem(data: TQMediaUploadItemData): TQMediaItemViewData? {
        val mediaId = data.mediaGuid ?: return null

        return TQMediaItemViewData(
            id = UUID.randomUUID().toString(),
            mediaGuid = mediaId,
            displayUrl = data.url,
            videoUrl = data.videoUrl,
            mediaType = TQMediaType.entries.firstOrNull { it.apiValue == data.mediaType } ?: TQMediaType.PHOTO,
            status = TQMediaUploadStatus.UPLOADED,
            isOrderable = data.isOrderable ?: true
        )
    }

    /**
     * Serializes the items to JSON, using the list position where an item has no order
     */
    fun serializeItems(items: List<TQMediaUploadItemData>): String {
        // index counts dropped items too, so for [guid-less item, B without order], B gets order
        // 1.
        val data = items.mapIndexedNotNull { index, item ->
            val mediaId = item.mediaGuid ?: return@mapIndexedNotNull null
            TQMediaFormItem(
                id = mediaId,
                url = item.url.orEmpty(),
                mediaType = item.mediaType.orEmpty(),
                order = item.order ?: index
            )
        }

        return GsonHolder.gson.toJson(data)
    }
}
