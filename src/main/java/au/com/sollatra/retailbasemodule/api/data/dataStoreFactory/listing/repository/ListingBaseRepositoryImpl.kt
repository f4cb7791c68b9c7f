/*
 * Turns listing search arguments into a query-parameter map and fetches a listing through
 * RetailApi. getListingDataC first builds the map with buildQueryMap, then passes it with tenant,
 * apiVersion and silo to getListing inside BaseRepository's request block, which yields the
 * ApiResult. The map keeps insertion order, and a later write to the same key replaces an earlier
 * one, so the order of the assignments decides which value wins.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.repository

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.ListingResponse
import listingrepository.ListingBaseRepository

/**
 * ListingBaseRepositoryImpl implements {@link ListingBaseRepository} interface which provides the functionality to
 * fetch getListingDataC
 * @param retailApiService  this is the service that is used to fetch Listing
 */

@Instrumented
internal class ListingBaseRepositoryImpl(private val retailApiService: RetailApi) :
    ListingBaseRepository,
    BaseRepository {
    /**
     * Short keys carry the page size, sort method, predicate, offset and page number, while
     * distFromLoc, section and the custom pair are sent under their own names.
     */
    private fun buildQueryMap(
        itemPerPage: Int,
        sortByMethod: String,
        predicate: String,
        pageOffset: Int?,
        distFromLoc: String,
        section: String,
        customQueryKey: String,
        customQueryValue: String,
        pageNumber: Int
    ): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["ni"] = itemPerPage.toString()
        map["sb"] = sortByMethod
        // A predicate such as "abc&sort=price&x=1" is split on "&", giving p=abc, sort=price and
        // x=1.
        if (predicate.contains("&sort=")) {
            if (predicate.contains("&").not()) {
                map["p"] = predicate
            } else {
                // First part is the predicate itself, the rest are extra key=value query parameters
                predicate.split("&")
                    .forEachIndexed { index, s ->
                        if (index == 0) {
                            map["p"] = s
                        } else {
                            // A piece that does not split into exactly two parts on "=", such as
                            // "flag" or "a=b=c", is dropped.
                            val siloPredicatePair = s.split("=")
                            if (siloPredicatePair.size == 2) {
                                map[siloPredicatePair[0]] = siloPredicatePair[1]
                            }
                        }
                    }
            }
        } else {
            map["p"] = predicate
        }
        // The offset parameter is sent only when the caller gives one.
        pageOffset?.let {
            map["po"] = pageOffset.toString()
        }

        // These keys are written after the predicate's extra pairs, so they replace any extra pair
        // with the same name.
        map["distFromLoc"] = distFromLoc
        map["section"] = section
        map["pg"] = pageNumber.toString()

        // The custom pair is written last, so it overrides any earlier key of the same name, and
        // it is sent when either the key or the value is non-empty.
        if (customQueryKey.isNotEmpty() || customQueryValue.isNotEmpty()) {
            map[customQueryKey] = customQueryValue
        }

        return map
    }

    override suspend fun getListingDataC(
        pageNumber: Int,
        itemPerPage: Int,
        sortByMethod: String,
        predicate: String,
        tenant: String,
        apiVersion: String,
        silo: String,
        pageOffset: Int?,
        distFromLoc: String,
        section: String,
        customQueryKey: String,
        customQueryValue: String
    ): ApiResult<ListingResponse> {
        return request {
            val map = buildQueryMap(
                itemPerPage,
                sortByMethod,
                predicate,
                pageOffset,
                distFromLoc,
                section,
                customQueryKey,
                customQueryValue,
                pageNumber
            )
            retailApiService.getListing(tenant, apiVersion, silo, map)
        }
    }
}
