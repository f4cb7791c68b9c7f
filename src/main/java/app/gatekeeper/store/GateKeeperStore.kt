/*
 * Stores flag lists per app id. Setting replaces an app's whole map in one write, and reading
 * returns a new list or null.
 */
package app.gatekeeper.store

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.ConcurrentHashMap

@Instrumented
internal class GateKeeperStore {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeeperList(appId: String): List<GateKeeper>? {
        // Returns null for an unknown app id; the list order follows map iteration, not the order
        // passed to set.
        return this.gateKeepersByApp[appId]?.let { map ->
            buildList(capacity = map.size) {
                map.forEach { (_, gateKeeper) ->
                    add(gateKeeper)
                }
            }
        }
    }

    fun setGateKeeperList(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>().apply {
            // A later entry with a duplicate name overwrites the earlier one, so the stored list
            // can be shorter than the input.
            gateKeeperList.forEach { gateKeeper -> put(gateKeeper.name, gateKeeper) }
        }

        this.gateKeepersByApp[appId] = gateKeeperMap
    }
}
