package au.com.sollatra.globalsellmodule.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

class GetRequestCollector constructor(
    private val source: Flow<Any?>,
    private val model: GenericRequestViewModel
) : Flow<Serializable> {
    /**
     * Every value from source is reshaped and mapped by GetRequestCollectorEmitter before it
     * reaches collector.
     */
    override suspend fun collect(collector: FlowCollector<Serializable>) {
        source.collect(
            GetRequestCollectorEmitter(
                collector,
                model
            )
        )
    }
}
