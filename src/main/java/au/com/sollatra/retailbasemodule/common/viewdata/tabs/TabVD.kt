package au.com.sollatra.retailbasemodule.common.viewdata.tabs

import java.io.Serializable

// Written by buying-stock2 for stock/detail (owner: base): absent from the tree, only the listing detail screen uses it.
/** One tab of a tabbed section list. */
class TabVD(val title: String? = null) : Serializable
