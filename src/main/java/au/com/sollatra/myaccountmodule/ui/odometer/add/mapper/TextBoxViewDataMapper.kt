package au.com.sollatra.myaccountmodule.ui.odometer.add.mapper

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import mapper.ViewDataMapper

/** Maps a text box of the my-account API (the manage-garage page, the odometer box) to its view data. */
class TextBoxViewDataMapper : ViewDataMapper<TextBoxViewData, TextBoxData> {

    /** Maps the nested text boxes; this mapper itself when none is set. */
    private var itemMapper: TextBoxViewDataMapper? = null

    fun setMapper(mapper: TextBoxViewDataMapper?) {
        itemMapper = mapper
    }

    override fun executeMapping(type: TextBoxData?): TextBoxViewData? = type?.let {
        TextBoxViewData(
            label = it.label,
            value = it.value,
            minimum = it.minimum,
            items = it.items?.mapNotNull { item -> (itemMapper ?: this).executeMapping(item) },
        )
    }
}
