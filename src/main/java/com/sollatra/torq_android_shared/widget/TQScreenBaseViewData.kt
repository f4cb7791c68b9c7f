/*
 * Top-level data for one screen: its navigation bars, partials stored by string key, its main node
 * or list of nodes, and the form managers used on it. Tracking and metadata values are taken at
 * construction and kept private. Though it extends TQTypeBase, it declares no child selection, so
 * childrenOf yields an empty list, and its content is reached through data, dataList and partials
 * instead.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.HashMap
import java.util.UUID

open class TQScreenBaseViewData(
    override var id: String = UUID.randomUUID().toString(),
    open var nav: List<TQNavigationBarViewData>? = null,
    open var topNavBar: TQNavigationBarViewData? = null,
    open var bottomNavBar: TQNavigationBarViewData? = null,
    open val partials: HashMap<String, TQPartialViewData> = HashMap(),
    open var data: TQTypeBase? = null,
    open var dataList: List<TQTypeBase>? = null,
    open var formManagers: List<TQFormManager> = listOf(),
    private val trackingMetaData: TQMetaDataViewData? = null,
    private val metaData: List<TQMetaDataViewData>? = null,
    private val additionalTrackingMetaData: List<TQMetaDataViewData>? = null
) : TQTypeBase() {
    override val childSelection: ChildSelection?
        get() = null
}
