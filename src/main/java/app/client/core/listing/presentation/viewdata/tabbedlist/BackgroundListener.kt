package app.client.core.listing.presentation.viewdata.tabbedlist

/** A listing's tabbed section: the tabs' titles, each with the lines shown under it when it is chosen. */
data class BackgroundListener(
    val tabs: List<Tab> = emptyList(),
    val selectedIndex: Int = 0
) {
    data class Tab(val title: String?, val lines: List<String> = emptyList())
}
