/*
 * Turns an odometer page into the dialog's view data. It copies the title and vehicle id and hands
 * the nested text box to TextBoxViewDataMapper.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add.mapper

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import mapper.ViewDataMapper

/** Maps a garage car's update-odometer page to the dialog's view data. */
class OdometerViewDataMapper(
    private val textBoxViewDataMapper: TextBoxViewDataMapper
) : ViewDataMapper<OdometerViewData, OdometerData> {

    /**
     * A null page gives null. A null text box gives a null textBox, because TextBoxViewDataMapper
     * maps null to null.
     */
    override fun executeMapping(type: OdometerData?): OdometerViewData? = type?.let {
        OdometerViewData(
            title = it.title,
            vehicleId = it.vehicleId,
            textBox = textBoxViewDataMapper.executeMapping(it.textBox)
        )
    }
}
