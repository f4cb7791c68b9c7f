/*
 * Maps each preferences snapshot from the upstream flow to the value stored under the post-back
 * key, so a collector gets one emission per snapshot.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import androidx.datastore.preferences.core.Preferences

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class SharedGroupPostBackFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {

        upstream.collect {

            // A missing key yields null, and equal values in a row are still emitted, since
            // nothing here filters them out.
            collector.emit(it[SharedGroupPostBackKeys.postBackKey])

        }

    }

}
