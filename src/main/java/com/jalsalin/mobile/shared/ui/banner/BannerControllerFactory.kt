/*
 * Produces a BannerController through create, and each implementation decides how it is built.
 */
package com.jalsalin.mobile.shared.ui.banner

interface BannerControllerFactory {
    fun create(): BannerController
}
