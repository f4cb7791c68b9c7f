package au.com.sollatra.myaccountmodule.ui.odometer.add.mapper

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import mapper.ViewDataMapper

/** Maps a text box of the my-account API (the manage-garage page, the odometer box) to its view data. */
class TextBoxViewDataMapper : ViewDataMapper<TextBoxViewData, TextBoxData> {

    override fun executeMapping(type: TextBoxData?): TextBoxViewData? = type?.let {
        TextBoxViewData(label = it.label, value = it.value, minimum = it.minimum)
    }
}
