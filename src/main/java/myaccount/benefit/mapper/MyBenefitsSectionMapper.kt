/*
 * Converts benefits section data into view data, copying the title, subtitle and expiration text
 * unchanged and running each text box through the injected text box mapper. A null input yields
 * null, and a null text box list stays null.
 */
package myaccount.benefit.mapper

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyBenefitsSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.MyBenefitsSectionViewData
import sections.ContactCallback
import mapper.ViewDataMapper
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.TextBoxViewDataMapper

class MyBenefitsSectionMapper(private val textBoxViewDataMapper: TextBoxViewDataMapper) : ViewDataMapper<MyBenefitsSectionViewData, MyBenefitsSectionData> {

    private var dataSource: ContactCallback? = null

    override fun executeMapping(type: MyBenefitsSectionData?): MyBenefitsSectionViewData? {

        // The elvis return exits executeMapping with null before any field is read.
        return with(type ?: return null) {
            val title = myBenefitsTitle
            val subTitle = myBenefitsSubTitle
            val expirationText = benefitsExpirationDate
            val textBoxes = this.textBoxes?.map {
                // The injected mapper is handed this class's mapper field before every text box,
                // so setMapper must be called before executeMapping for that value to reach it;
                // otherwise null is passed.
                textBoxViewDataMapper.setMapper(mapper)
                textBoxViewDataMapper.executeMapping(it)
            }

            MyBenefitsSectionViewData(
                myBenefitsTitle = title,
                benefitsExpirationDate = expirationText,
                myBenefitsSubTitle = subTitle,
                textBoxes = textBoxes
            )
        }
    }

    private var mapper: TextBoxViewDataMapper? = null

    fun setDataSource(dataSource: ContactCallback?) {
        this.dataSource = dataSource
    }

    fun setMapper(mapper: TextBoxViewDataMapper?) {
        this.mapper = mapper
    }
}
