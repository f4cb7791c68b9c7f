/*
 * Adapts nullable caller arguments to calls on AccountApiService. Each method forces its required
 * arguments non-null with !!, builds any request body, and runs one service call inside a request
 * { } block, returning whatever that block yields. Methods marked override fulfil
 * MyAccountRepository, while the rest are extra public entry points on the same class. Most calls
 * take an apiVersion string first, but the preference, newsletter, review and fuel-unlink calls
 * take a url instead. No state is kept between calls beyond the injected service, so calls can
 * come in any order.
 */
package au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount

import app.account.api.AccountApiService
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.AddCarRequestData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.UpdateNewsletterRequestData
import dialog.UpdatePreferencesRequestData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.questionnaire.QuestionnaireAnswerData
import repository.MyAccountRepository

@Instrumented
class GetMyAccountDataRepository(private val memberApiRepository: AccountApiService) : MyAccountRepository {

    /**
     * Reads ten fixed keys from params and passes them by position to AddCarRequestData, so this
     * order must match that constructor. A null map or a missing key gives null for that field
     * rather than an error; only apiVersion is forced non-null.
     */
    suspend fun addVehicleInGarageHMC(apiVersion: String?, params: HashMap<String, String>?) = request {
        memberApiRepository.addCar(apiVersion!!, AddCarRequestData(
            params?.get("spec"),
            params?.get("vertical"),
            params?.get("categoryId"),
            params?.get("spotId"),
            params?.get("tenant"),
            params?.get("odometer"),
            params?.get("garageSourceSystem"),
            params?.get("regoState"),
            params?.get("vin"),
            params?.get("rego")
        ))
    }

    /**
     * The !! checks run inside the request lambda, so a null argument throws NullPointerException
     * from within that block rather than before it is entered; every method below follows the same
     * pattern.
     */
    suspend fun getBarCode(apiVersion: String?) = request {
        memberApiRepository.getBarcode(apiVersion!!)
    }

    suspend fun getBenefits(apiVersion: String?) = request {
        memberApiRepository.getBenefits(apiVersion!!)
    }

    suspend fun getEditDetailMyCar(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.getEditVehicleDetail(apiVersion!!, vehicleId!!)
    }

    suspend fun getGarage(apiVersion: String?) = request {
        memberApiRepository.getGarage(apiVersion!!)
    }

    suspend fun getGarageVehicleCoroutine(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.getVehiclePage(apiVersion!!, vehicleId!!)
    }

    suspend fun getGarageVehicleNew(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.getVehicleInsights(apiVersion!!, vehicleId!!)
    }

    suspend fun getGreet(apiVersion: String?) = request {
        memberApiRepository.getGreet(apiVersion!!)
    }

    suspend fun getManageGarage(apiVersion: String?, service: String?) = request {
        memberApiRepository.getManagePage(apiVersion!!, service!!)
    }

    /**
     * All three of apiVersion, service and device are required, so a caller without a device value
     * fails with NullPointerException.
     */
    override suspend fun getMyAccount(apiVersion: String?, service: String?, device: String?) = request {
        memberApiRepository.getAccount(apiVersion!!, service!!, device!!)
    }

    suspend fun getOnBoarding(apiVersion: String?, actionName: String?) = request {
        memberApiRepository.getOnBoarding(apiVersion!!, actionName!!)
    }

    suspend fun getQuestionnaire(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.getVehicleQuestionnaire(apiVersion!!, vehicleId!!)
    }

    suspend fun getQuestionnaireLocationOptions(
        apiVersion: String?,
        postcode: String?,
        latitude: String?,
        longitude: String?
    ) = request {
        // All four location arguments are forced non-null, so a caller with only a postcode must
        // still supply non-null latitude and longitude strings.
        memberApiRepository.getLocationOptions(apiVersion!!, postcode!!, latitude!!, longitude!!)
    }

    suspend fun getTNC(apiVersion: String?, termsConditionsType: String?) = request {
        memberApiRepository.getTermsConditions(apiVersion!!, termsConditionsType!!)
    }

    suspend fun getVehicles(apiVersion: String?) = request {
        memberApiRepository.getVehicles(apiVersion!!)
    }

    suspend fun getWebViewUrl(apiVersion: String?, product: String?) = request {
        memberApiRepository.getWebViewUrl(apiVersion!!, product!!)
    }

    /**
     * The url is forwarded whole to the service, with no apiVersion involved, as with the other
     * url-based calls below.
     */
    suspend fun postUnlinkFuelAccount(url: String?) = request {
        memberApiRepository.postUnlinkFuelAccount(url!!)
    }

    suspend fun removeVehicleInGarage(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.removeVehicle(apiVersion!!, vehicleId!!)
    }

    suspend fun saveQuestionnaire(apiVersion: String?, path: String?, answer: String?) = request {
        // Only apiVersion and path are checked; answer is wrapped as it is, so a null answer
        // reaches QuestionnaireAnswerData instead of throwing.
        memberApiRepository.postQuestionnaireAnswer(apiVersion!!, path!!, QuestionnaireAnswerData(answer))
    }

    suspend fun setPrimaryVehicle(apiVersion: String?, vehicleId: String?) = request {
        memberApiRepository.setPrimaryVehicle(apiVersion!!, vehicleId!!)
    }

    suspend fun updateVehicleInGarage(apiVersion: String?, body: Map<String, Any>?) = request {
        // Serialises body with a fresh Gson instance into a JSON request body. Gson turns a null
        // map into the text null, so a null body is sent rather than rejected. Serialisation
        // happens before apiVersion!! below, so a null apiVersion still fails, but only after that
        // work.
        val mediaType = "application/json".toMediaTypeOrNull()
        val content = Gson().toJson(body)
        val requestBody = content.toRequestBody(mediaType)
        memberApiRepository.updateVehicle(apiVersion!!, requestBody)
    }

    /**
     * Both url and params must be non-null; the request data object is passed through unchanged.
     */
    override suspend fun updatePreferences(url: String?, params: UpdatePreferencesRequestData?) = request {
        memberApiRepository.updatePreferences(url!!, params!!)
    }

    override suspend fun getOdometerCar(apiVersion: String?, carId: String?) = request {
        memberApiRepository.getUpdateOdometerPage(apiVersion!!, carId!!)
    }

    override suspend fun updateOdometer(
        apiVersion: String?,
        vehicleId: String?,
        odometer: String?
    ) = request {
        // All three values are required strings, so the odometer reading travels as text, not as a
        // number.
        memberApiRepository.updateOdometer(apiVersion!!, vehicleId!!, odometer!!)
    }

    override suspend fun deletePreferences(url: String?) = request {
        memberApiRepository.deleteFromUrl(url!!)
    }

    override suspend fun getPreferences(apiVersion: String?) = request {
        memberApiRepository.getPreferences(apiVersion!!)
    }

    override suspend fun updateNewsletter(url: String?, params: UpdateNewsletterRequestData?) = request {
        memberApiRepository.updateNewsletter(url!!, params!!)
    }

    /**
     * Calls deleteUrl, a separate service method from the deleteFromUrl used by deletePreferences,
     * with the url passed through unchanged.
     */
    override suspend fun deleteOwnerReview(url: String?) = request {
        memberApiRepository.deleteUrl(url!!)
    }
}
