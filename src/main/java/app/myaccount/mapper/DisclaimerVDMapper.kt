/*
 * Turns disclaimer data into view data, keeping its section type and passing every value through
 * the complex text value mapper.
 */
package app.myaccount.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import app.garage.model.DisclaimerData
import valuemapper.ValueViewDataMapper as ValueComplexTextViewDataMapper

class DisclaimerVDMapper(valueComplexTextVDMapper: ValueComplexTextViewDataMapper) :
    DataMapper<DisclaimerVD, DisclaimerData> {

    private val valueComplexTextMapper: ValueComplexTextViewDataMapper = valueComplexTextVDMapper
    override fun executeMapping(type: DisclaimerData?): DisclaimerVD? {
        return type?.let {
            val sectionType = it.sectionType
            // A null values list stays null and an empty one stays empty. Otherwise each value
            // gives one mapped result, in the same order.
            val values = it.values?.map {
                valueComplexTextMapper.executeMapping(it)
            }

            DisclaimerVD(
                sectionType = sectionType,
                values = values
            )
        }
    }
}
