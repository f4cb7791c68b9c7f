package app.platform.shared.modules.data.remote.model.search.listing.response.results

/** The result counts of a listing answer: all results, this page and the page size. */
class ResultsInfo(val total: Int? = null, val page: Int? = null, val pageSize: Int? = null)
