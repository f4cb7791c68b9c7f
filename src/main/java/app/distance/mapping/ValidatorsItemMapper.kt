/*
 * Copies a validator item's rule, value and error message into the matching view data. It returns
 * null for null input, so a null item in a mapped list stays a null entry.
 */
package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distance.ValidatorsItemData
import au.com.sollatra.basemodule.sectionview.distance.model.ValidatorsItemViewData
import au.com.sollatra.basemodule.util.DataMapper

class ValidatorsItemMapper: DataMapper<ValidatorsItemViewData, ValidatorsItemData> {
    override fun executeMapping(type: ValidatorsItemData?): ValidatorsItemViewData? {
        return if (type != null) {
            ValidatorsItemViewData(
                type.rule,
                type.value,
                type.errorMessage
            )
        } else null
    }
}
