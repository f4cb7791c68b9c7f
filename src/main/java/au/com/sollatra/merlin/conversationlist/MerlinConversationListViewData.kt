/*
 * Holds the view data for one screen, combining its data, notification list, navigation bars,
 * partials, form managers and metadata lists, and passes three of the metadata lists up to
 * TQScreenBaseViewData.
 */
package au.com.sollatra.merlin.conversationlist

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * As a data class, equality and copy() cover every constructor property, so copy() keeps the id,
 * while two instances built without an id get different random UUID strings and so are unequal;
 * clientStoreMetadata stays here and is not handed to the base class.
 */
@Instrumented
data class MerlinConversationListViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    val notificationListVD: TQNotificationListViewData?,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = emptyList(),
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    val clientStoreMetadata: List<TQMetaDataViewData>? = null,
    // A new key redraws the list with the same data (a failed form check resets its fields).
    val refreshListKey: String? = null
) : TQScreenBaseViewData(trackingMetaData = trackingMetaData, metaData = metaData, additionalTrackingMetaData = additionalTrackingMetaData)
