package app.sell.mapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A field's validator as the form checks it: the pattern the value must match, the message shown
 * when it does not, the key of the rule and its number (a length).
 */
@Instrumented
class ValidatorsItemMapper : DataMapper<ValidatorItem?, ValidatorsItemData?> {
    override fun executeMapping(type: ValidatorsItemData?): ValidatorItem? {
        // Null yields null; every field is copied as it is.
        return type?.run { ValidatorItem(regex = regex, validationMessage = validationMessage, key = key, numericValue = numericValue) }
    }
}
