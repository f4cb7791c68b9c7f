/*
 * Each create call returns a new AndroidViewDidAppearSupplier built from the same weakly held view
 * and dispatchers.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.BannerController
import com.jalsalin.mobile.shared.ui.banner.BannerControllerFactory
import java.lang.ref.WeakReference

class ViewDidAppearSupplierFactoryImpl(
    private val view: WeakReference<View>,
    private val dispatchers: CoroutineDispatchers,
) : BannerControllerFactory {

    /**
     * Every controller gets the same WeakReference, so none of them keeps the view alive.
     */
    override fun create(): BannerController = AndroidViewDidAppearSupplier(
        view = view,
        dispatchers = dispatchers,
    )
}
