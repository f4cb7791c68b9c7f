/*
 * Groups config zone codes into ZoneFamily objects keyed by each member code and rebuilds them on
 * every onConfigChanged; resolveZone is a map lookup that returns null for codes in no group.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.ZoneResolver
import com.jalsalin.mobile.shared.utils.PrefixTrie
import com.jalsalin.mobile.shared.utils.splitByPattern
import app.config6.FuseConfig
import app.config6.ZoneFamily

@Instrumented
internal class ConfigFuseZoneFamilySupplier : ZoneResolver, ConfigListener {
    private val zones: MutableMap<String, ZoneFamily> = mutableMapOf()

    private fun processConfig(config: FuseConfig) {
        // Clearing first means codes dropped from the new config stop resolving.
        zones.clear()
        val trie = PrefixTrie(
            transformer = { code: String -> code.splitByUnderscoreOrDash() },
        )
        for (zone in config.zones) {
            trie.insert(zone.code)
        }
        // Codes are split on '-' or '_' and grouped by collectPrefixes; if a code lands in more
        // than one group, putAll keeps the last pair, so that family wins.
        zones.putAll(
            trie.collectPrefixes(
                minFamilySize = 2,
                deterministicCompositePredicate = { it.matchesDigits() },
            ).flatMap { (prefix, codes) ->
                val family = ZoneFamily(
                    prefix = prefix,
                    zones = codes.mapNotNull { config.findZone(it) },
                )
                codes.map { it to family }
            }
        )
    }

    /**
     * Matches the whole string: "12" is true, while "a1" and "" are false.
     */
    private fun String.matchesDigits(): Boolean = """\d+""".toRegex().matches(this)

    private fun String.splitByUnderscoreOrDash(): List<String> {
        return splitByPattern("[-_]")
    }

    override fun resolveZone(code: String): ZoneFamily? {
        return zones[code]
    }

    override fun onConfigChanged(config: FuseConfig) {
        processConfig(config)
    }
}
