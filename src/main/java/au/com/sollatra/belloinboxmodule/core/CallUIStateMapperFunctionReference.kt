/*
 * Wraps a receiver object as a one-argument Kotlin function reference. Callers can then pass it
 * where a (CallState) -> CallUIState function is expected. Arity, owner class, name and JVM
 * signature passed to FunctionReferenceImpl are what reference equality and toString rely on.
 */
package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference bound to a [CallUIStateMapper] that maps a [CallState] to a [CallUIState].
 */
@Instrumented
internal class CallUIStateMapperFunctionReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, CallUIStateMapper::class.java, "invoke", "invoke(Lau/com/sollatra/belloinboxmodule/model/call/CallState;)Lau/com/sollatra/belloinboxmodule/model/call/CallUIState;", 0),
    Function1<CallState, CallUIState> {
    /**
     * Casts the bound receiver to CallUIStateMapper and forwards the state to it. A receiver of
     * another type throws ClassCastException here, not at construction.
     */
    override fun invoke(p1: CallState): CallUIState = (this.receiver as CallUIStateMapper).invoke(p1)
}
