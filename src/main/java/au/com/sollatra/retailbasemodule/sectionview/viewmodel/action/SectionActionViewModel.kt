package au.com.sollatra.retailbasemodule.sectionview.viewmodel.action

import androidx.lifecycle.ViewModel

// Written by buying-stock2 for stock/detail (owner: base): absent from the whole tree; only StockDetailFragment names it.
/** The section actions' view model that the listing detail creates in its own store; nothing reads a member of it. */
class SectionActionViewModel : ViewModel()
