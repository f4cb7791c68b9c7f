package mappers

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import dialog.ChannelGroup
import mapper.MyPreferencesViewDataMapper

/**
 * One notification group of the preferences page (a ChannelGroup, as the preferences deep link
 * hands it over in JSON) as the update-preferences screen shows it: the page mapper's group mapping.
 */
class ItemsDataViewMapper(
    private val preferencesMapper: MyPreferencesViewDataMapper
) : DataMapper<ItemsViewData, ChannelGroup> {

    override fun executeMapping(type: ChannelGroup?): ItemsViewData? = type?.let { preferencesMapper.mapGroup(it) }
}
