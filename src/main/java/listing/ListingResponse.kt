package listing

/** A listing page (RetailApi.getListing / getSavedItems); no reader in the tree reads a field of it yet. */
class ListingResponse
