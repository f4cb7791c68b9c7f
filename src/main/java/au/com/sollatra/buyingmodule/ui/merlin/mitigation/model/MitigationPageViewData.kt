/*
 * Holds one mitigation page for the UI: its item trees, optional metadata and a map of partial
 * views by key.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap
import java.util.UUID

/**
 * Each instance gets a fresh random id unless one is given, so two pages with equal content can
 * still compare unequal.
 */
@Instrumented
data class MitigationPageViewData(val id: String = UUID.randomUUID().toString(),
                                  private val itemsList: List<TQTypeBase> = listOf(),
                                  val metaData: List<TQMetaDataViewData>? = null,
                                  val partials: HashMap<String, TQTypeBase>? = null): Serializable {

    val items: List<TQTypeBase>
        get() = itemsList
}
