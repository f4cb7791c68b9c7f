package lorrevo

import io.reactivex.Single
import social.WelmeViaRequestData
import socialresponse.WelmeViaResponse

interface WelmeViaService {
  /**
   * Tenant and API version are passed on every call with the request data.
   */
  fun welmeVia(tenant: String, apiVersion: String, welmeViaRequestData: WelmeViaRequestData): Single<WelmeViaResponse>
}
