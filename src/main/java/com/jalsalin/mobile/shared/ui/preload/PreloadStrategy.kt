/*
 * Lets strategies choose what to preload after each full-screen load, given the loaded zone, its
 * params and whether that load was served from cache.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.AdParams

/**
 * Decides which Ad Zones should be preloaded and created next
 */
interface PreloadStrategy {
	fun resolvePreloads(
		zone: AdZone,
		params: AdParams?,
		previousInstanceWasCached: Boolean,
	): List<PreloadResult>

	class PreloadResult(
		val zone: AdZone,
		val params: AdParams?,
	) {
		// Two results are equal when zone and params are equal, so duplicate results compare
		// equal; hashCode mixes the same two fields, with null params counting as 0.
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is PreloadResult) return false

			if (zone != other.zone) return false
			if (params != other.params) return false

			return true
		}

		override fun hashCode(): Int {
			var result = zone.hashCode()
			result = 31 * result + (params?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "Result(zone=$zone, params=$params)"
		}
	}
}
