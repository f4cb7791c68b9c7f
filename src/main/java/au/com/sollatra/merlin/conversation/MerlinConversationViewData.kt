/*
 * Holds the view data for a conversation screen, adding a messages screen to the shared screen
 * fields of TQScreenBaseViewData. The tracking, metadata and additional tracking lists are passed
 * up to the base constructor, while clientStoreMetadata stays only on this class.
 */
package au.com.sollatra.merlin.conversation

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessagesScreenViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.UUID

/**
 * The id defaults to a new random UUID for each instance. Because data class equality includes id,
 * two instances built with the same fields but no explicit id compare unequal.
 */
data class MerlinConversationViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    val messageScreenVD: TQMessagesScreenViewData?,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = emptyList(),
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val clientStoreMetadata: List<TQMetaDataViewData>? = null,
    val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
) : TQScreenBaseViewData(trackingMetaData = trackingMetaData, metaData = metaData, additionalTrackingMetaData = additionalTrackingMetaData)
