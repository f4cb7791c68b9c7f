package shared.app.base.modules.sell.account.data.remote.model.section

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import java.io.Serializable

/** A section of the seller's account pages (SellRestApi.fetchSections). */
class SellSection : ApiSectionData()

/** The seller's status (SellRestApi.fetchStatus). */
class StatusResponse : Serializable
