/*
 * Callbacks told when a FuseBaseAdViewInstance of any type argument is shown or hidden.
 */
package com.jalsalin.mobile.shared.ui

interface FuseAdViewInstanceListener {
    fun onAdViewShown(adViewInstance: FuseBaseAdViewInstance<*>)
    fun onAdViewHidden(adViewInstance: FuseBaseAdViewInstance<*>)
}
