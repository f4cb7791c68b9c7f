package au.com.sollatra.sellmodule.ui.adlistings

import app.mobile.client.features.sell.store.data.remote.action.SellAction

/** A button of the manage ads screen: its label and the ad action it runs. */
class AdListButton(val label: String?, val action: SellAction?)

/** The manage ads screen's empty view: its title, subtitle and the button that starts an ad. */
class AdListEmptyState(val title: String?, val subtitle: String?, val action: AdListButton?)
