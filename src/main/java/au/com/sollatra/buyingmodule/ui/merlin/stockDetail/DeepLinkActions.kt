package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel

// The action flow is a shared flow, so collecting it never returns normally.
suspend fun collectDeepLinkActions(model: MerlinStockDetailsViewModel, fragment: MerlinStockDetailsFragment) {
    // Suspends until the calling coroutine is cancelled, so run it in a lifecycle-bound scope.
    model.actionEvents().collect(ActionFlowCollector(model, fragment))
}
