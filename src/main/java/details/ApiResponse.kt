package details

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData

/** The listing details endpoint's answer: the detail results (the repository reads the first). */
class ApiResponse(
    val data: List<DetailResultData?>? = null
)
