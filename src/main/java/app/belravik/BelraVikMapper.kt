/*
 * Converts nullable belravik API data into TQBelraVikViewData. It hands the action to
 * ActionViewDataMapper, each validation to ValidationMapper and each option's child to an optional
 * icon mapper. setIconMapper has to run before mapBelraVik for option children to be mapped at
 * all.
 */
package app.belravik

import app.peltevio.SelectCardItem
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import app.viewmapper.ValidationMapper
import com.sollatra.torq_android_shared.api.model.TQBelraVikData
import com.sollatra.torq_android_shared.widget.belravik.BelraVikSize
import com.sollatra.torq_android_shared.widget.belravik.TQBelraVikViewData
import java.util.UUID

class BelraVikMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper
) {
    /**
     * Null until setIconMapper is called; while it is null, every SelectCardItem gets null for its
     * mapped child.
     */
    private var iconMapper: ChildDataMapper? = null

    fun mapBelraVik(data: TQBelraVikData?): TQBelraVikViewData? {
        return data?.let {
            // The id is passed three times, and the last slot falls back to a random UUID string
            // when it is null. The value list feeds both a comma-joined string, so ["a","b"] gives
            // "a,b", and a mutable copy; null gives "" and an empty list.
            TQBelraVikViewData(
                it.type,
                it.id,
                it.maxSelections,
                it.options?.mapNotNull { item ->
                    val option = item
                    // Options with a null or blank value are dropped, so the resulting list holds
                    // only items with a usable value.
                    option.value?.takeIf { it.isNotBlank() }?.let {
                        SelectCardItem(
                            option.label, it, iconMapper?.mapChild(
                                option.child
                            ), option.categoryIcon
                        )
                    }
                },
                actionMapper.mapAction(it.action),
                it.id,
                it.value?.joinToString(",") ?: "",
                it.validations?.mapNotNull { validationMapper.mapValidation(it) },
                null, it.id ?: UUID.randomUUID().toString(), it.value?.toMutableList() ?: arrayListOf(),
                it.label, it.helperText, it.errorsRef,
                it.columns, BelraVikSize.fromId(it.size),
                it.trackableValueId, it.postBack
            )
        }
    }

    fun setIconMapper(mapper: ChildDataMapper) {
        this.iconMapper = mapper
    }
}
