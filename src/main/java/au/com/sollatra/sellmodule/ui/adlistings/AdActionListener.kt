package au.com.sollatra.sellmodule.ui.adlistings

import app.mobile.client.features.sell.store.data.remote.action.SellAction

/** Runs the action of a button of the manage ads list (edit, pause, remove, show details ...). */
interface AdActionListener {
    fun onAdAction(action: SellAction?)
}
