/*
 * A cold flow that routes each source value through PostRequestMapCollector before it reaches the
 * downstream collector; nothing runs until collect.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostRequestMapFlow(
	private val source: Flow<Any?>,
	private val model: GenericRequestViewModel,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(PostRequestMapCollector(collector, model))
	}
}
