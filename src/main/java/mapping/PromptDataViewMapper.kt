package mapping

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData

/**
 * Maps the prompt the API answers (saved items, saved search, sort, photos) to what the prompt
 * sheet shows: its texts, footer and options as they come, and each button's text with its action
 * through the app's action mapper. Null gives null.
 */
class PromptDataViewMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>
) : DataMapper<PromptViewData, PromptData> {

    override fun executeMapping(type: PromptData?): PromptViewData? = type?.let {
        PromptViewData(
            title = it.title,
            subtitle = it.subtitle,
            description = it.description,
            buttons = it.buttons?.map { button ->
                PromptViewData.PromptButtonViewData(
                    text = button.text,
                    action = actionMapper.executeMapping(button.action)
                )
            },
            footer = it.footer,
            options = it.options
        )
    }
}
