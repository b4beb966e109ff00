/*
 * Keeps gatekeeper flags per app id in concurrent maps. Each set call replaces an app's whole set,
 * and a later entry with a repeated name overwrites an earlier one. Get returns null for an
 * unknown app id, and the list order is not fixed.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
    private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String) : List<GateKeeper>? {
        val gateKeepers = gateKeepers[appId]
        return gateKeepers?.map { it.value }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            gateKeepers[gateKeeper.name] = gateKeeper
        }
        this.gateKeepers[appId] = gateKeepers
    }
}
