/*
 * Declares the Retrofit endpoints for the account, member-vehicle and preferences services.
 * Retrofit generates the implementation, and each suspend method runs one HTTP call when it is
 * awaited from a coroutine. Most methods take an apiVersion string that is substituted into the
 * path. The @Url methods instead take an address from the caller and have no declared path.
 * Request and response bodies go through the converter the Retrofit instance is built with, except
 * the raw RequestBody of updateVehicle.
 */
package app.account.api

import account.AccountData
import account.onboarding.OnBoardingData
import app.addcar.AddCarRespData
import app.greet.GreetData
import app.questionnaire.LocationOptionsData
import app.questionnaire.QuestionnaireAnswerData
import app.questionnaire.QuestionnaireResponse
import app.questionnaire.VehicleQuestionnaireData
import app.terms.TermsConditionsData
import app.vehicles.VehiclesData
import app.webview.WebViewUrlData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.AddCarRequestData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail.EditDetailMyCarData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import barcode.BarCodeData
import dialog.OwnerReviewResponse
import dialog.UnsubscribeData
import dialog.UpdateNewsletterRequestData
import dialog.UpdatePreferencesRequestData
import okhttp3.RequestBody
import page.PageResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import torq.garage.GarageVehicleData
import torq.garage.VehicleUpdateRespData

interface AccountApiService {
    /**
     * Each {apiVersion} placeholder is filled from the argument in URL-encoded form, so a value
     * containing a slash cannot add extra path segments.
     */
    @GET("account/api/{apiVersion}/vehicles")
    suspend fun getVehicles(@Path("apiVersion") apiVersion: String): VehiclesData

    /**
     * The leading slash makes this path resolve from the host root, which drops any path in the
     * base URL. The relative paths without a slash keep that path.
     */
    @GET("/member-vehicles/api/{apiVersion}/insights/{vehicleId}")
    suspend fun getVehicleInsights(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): GarageVehicleData

    /**
     * The RequestBody is sent unchanged, with the media type and content the caller built, rather
     * than being serialized by the converter.
     */
    @PUT("member-vehicles/api/{apiVersion}/vehicle/update")
    suspend fun updateVehicle(@Path("apiVersion") apiVersion: String, @Body requestBody: RequestBody): VehicleUpdateRespData

    @PUT("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/primary")
    suspend fun setPrimaryVehicle(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): OwnerReviewResponse

    @GET("member-vehicles/api/{apiVersion}/manage-page")
    suspend fun getManagePage(@Path("apiVersion") apiVersion: String, @Query("service") service: String): TextBoxData

    @GET("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/edit")
    suspend fun getEditVehicleDetail(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): EditDetailMyCarData

    /**
     * With a Unit result, the call completes on any 2xx status and the response body is ignored; a
     * non-2xx status still throws HttpException.
     */
    @DELETE("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/remove")
    suspend fun removeVehicle(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String)

    /**
     * AddCarRequestData is serialized into the request body by the configured converter.
     */
    @POST("member-vehicles/api/{apiVersion}/vehicle/add")
    suspend fun addCar(@Path("apiVersion") apiVersion: String, @Body addCarRequestData: AddCarRequestData): AddCarRespData

    /**
     * Its leading slash also roots this path at the host, so the base URL's path is not applied.
     */
    @GET("/member-vehicles/api/{apiVersion}/vehicle-page/{vehicleId}")
    suspend fun getVehiclePage(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): GarageVehicleData

    @GET("member-vehicles/api/{apiVersion}/garage-page")
    suspend fun getGarage(@Path("apiVersion") apiVersion: String): GarageData

    @GET("account/api/{apiVersion}/web-view-url")
    suspend fun getWebViewUrl(@Path("apiVersion") apiVersion: String, @Query("product") product: String): WebViewUrlData

    @GET("account/api/{apiVersion}/benefits")
    suspend fun getBenefits(@Path("apiVersion") apiVersion: String): PageResponse

    @GET("account/api/{apiVersion}/terms/{termsConditionsType}")
    suspend fun getTermsConditions(@Path("apiVersion") apiVersion: String, @Path("termsConditionsType") termsConditionsType: String): TermsConditionsData

    /**
     * All three query values are sent exactly as the strings given, so the caller decides how the
     * coordinates are formatted.
     */
    @GET("account/api/{apiVersion}/questionnaire/location/options")
    suspend fun getLocationOptions(@Path("apiVersion") apiVersion: String, @Query("postcode") postcode: String, @Query("latitude") latitude: String, @Query("longitude") longitude: String): LocationOptionsData

    @GET("account/api/{apiVersion}/account")
    suspend fun getAccount(@Path("apiVersion") apiVersion: String, @Query("service") service: String, @Query("deviceType") deviceType: String): AccountData

    @GET("account/api/{apiVersion}/vehicle/{vehicleId}/questionnaire")
    suspend fun getVehicleQuestionnaire(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): VehicleQuestionnaireData

    @GET("account/api/{apiVersion}/barcode")
    suspend fun getBarcode(@Path("apiVersion") apiVersion: String): BarCodeData

    @GET("member-vehicles/api/{apiVersion}/vehicle/update-odometer-page/{vehicleId}")
    suspend fun getUpdateOdometerPage(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String): OdometerData

    /**
     * The odometer reading travels as an encoded path segment rather than in a body.
     */
    @POST("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/update-odometer/{odometerValue}")
    suspend fun updateOdometer(@Path("apiVersion") apiVersion: String, @Path("vehicleId") vehicleId: String, @Path("odometerValue") odometerValue: String): OwnerReviewResponse

    @GET("preferences/api/{apiVersion}/preferences")
    suspend fun getPreferences(@Path("apiVersion") apiVersion: String): UnsubscribeData

    @PUT
    suspend fun updatePreferences(@Url url: String, @Body updatePreferencesRequestData: UpdatePreferencesRequestData): OwnerReviewResponse

    @GET("account/api/{apiVersion}/onboarding/{actionName}")
    suspend fun getOnBoarding(@Path("apiVersion") apiVersion: String, @Path("actionName") actionName: String): OnBoardingData

    @GET("account/api/{apiVersion}/account/greet")
    suspend fun getGreet(@Path("apiVersion") apiVersion: String): GreetData

    /**
     * With encoded = true the path argument is inserted without escaping. A value such as a/b/c
     * therefore yields three segments after apiVersion.
     */
    @POST("account/api/{apiVersion}/{path}")
    suspend fun postQuestionnaireAnswer(@Path("apiVersion") apiVersion: String, @Path(value = "path", encoded = true) path: String, @Body questionnaireAnswer: QuestionnaireAnswerData): QuestionnaireResponse

    @PUT
    suspend fun updateNewsletter(@Url url: String, @Body updateNewsletterRequestData: UpdateNewsletterRequestData): OwnerReviewResponse

    @DELETE
    suspend fun deleteUrl(@Url url: String): OwnerReviewResponse

    @DELETE
    suspend fun deleteFromUrl(@Url url: String): OwnerReviewResponse

    /**
     * Because there is no return type, the body is discarded and only the status decides between
     * completing and throwing HttpException.
     */
    @DELETE
    suspend fun removeUrl(@Url url: String)

    /**
     * Unlinks the member's fuel account at the URL the page gives. No response body is read.
     */
    @POST
    suspend fun postUnlinkFuelAccount(@Url url: String)
}
