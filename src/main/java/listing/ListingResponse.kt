package listing

/** A listing page (RetailApi.getListing / getSavedItems): the search API's listing answer. */
typealias ListingResponse = app.platform.shared.modules.data.remote.model.search.listing.response.ListingResponse
