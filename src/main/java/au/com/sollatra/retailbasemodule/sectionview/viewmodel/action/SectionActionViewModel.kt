package au.com.sollatra.retailbasemodule.sectionview.viewmodel.action

import androidx.lifecycle.ViewModel

// Only StockDetailFragment names it.
/** The section actions' view model that the listing detail creates in its own store; nothing reads a member of it. */
class SectionActionViewModel : ViewModel()
