package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData

/**
 * Maps a tab of the list, buying or selling for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class TabDataViewMapper(
    private val sellingTabDataViewMapper: SellingTabDataViewMapper,
    private val buyingTabDataViewMapper: BuyingTabDataViewMapper,
) {
    fun map(data: TabData?): TabDataView? = when (data) {
        is BuyingTabData -> buyingTabDataViewMapper.map(data)
        is SellingTabData -> sellingTabDataViewMapper.map(data)
        else -> null
    }
}
