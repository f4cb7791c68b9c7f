/*
 * Holds the screen data for a member journey by filling the base screen fields and adding plain
 * and tracking metadata. Only data has to be given, since every other field has a default.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.UUID

data class MerlinMemberJourneyViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = listOf(),
    val metaData: List<TQMetaDataViewData>? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
) : TQScreenBaseViewData()
