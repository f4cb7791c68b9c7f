package com.sollatra.torq_android_shared.widget.mediaupload

import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

/**
 * View data for the media upload form widget.
 */
data class TQMediaUploadViewData(
    override var type: String? = "MediaUpload",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    override var value: String = "",

    /**
     * URL to which media items are uploaded.
     */
    val uploadUrl: String? = null,

    val photoConfig: TQMediaConfigViewData? = null,
    val videoConfig: TQMediaConfigViewData? = null,

    /**
     * Items the widget starts out with.
     */
    val prePopulatedItems: List<TQMediaItemViewData> = emptyList()
) : TQFormTypeBase(type) {

    /**
     * Blocks submit only while the shared cache holds true for this id. A missing entry, such as
     * after disposal removes it, counts as not blocking.
     */
    override val blocksFormSubmit: Boolean
        get() = UploadStatusCache.uploadStatuses[id] == true
}
