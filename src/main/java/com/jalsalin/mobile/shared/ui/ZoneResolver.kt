/*
 * Maps an ad code to its ZoneFamily, or to null.
 */
package com.jalsalin.mobile.shared.ui

import app.config6.ZoneFamily

interface ZoneResolver {
    fun resolveZone(code: String): ZoneFamily?
}
