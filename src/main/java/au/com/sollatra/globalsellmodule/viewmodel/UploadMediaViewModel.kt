/*
 * Uploads the photos and videos of two galleries to the server, then posts their urls as form
 * data. uploadMediaToServer stores the inputs and launches a coroutine that fetches an upload url
 * into uploadUrlFlow. Each non-null url starts a chain: uploadPhotoAt loads a photo through Glide,
 * the target saves and posts it, and advanceUploadIndex moves on, first through the main gallery
 * and then the imperfections gallery. Pending videos then go to observers of videoUploadLiveData,
 * or, when there are none, sendAllUrlLoaded posts the final payload. submitMediaFile records a
 * video's url and posts that payload again, and every outcome reaches the UI through uiState.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import app.mapper.action.OpenWithPageActionMapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.hasContent
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.media.MediaUploadUrlViewData
import au.com.sollatra.globalsellmodule.domain.entity.media.PhotoUploadViewData
import au.com.sollatra.globalsellmodule.domain.usecase.PhotoMediaUseCase
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonObject
import au.com.sollatra.basemodule.extensions.empty
import app.extensions.mapErrorToViewData
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.mapper.media.MediaUploadUrlMapper
import app.mapper.media.PhotoUploadMapper
import org.json.JSONObject
import photoutil.PhotoFileListener
import photoutil.UploadPhotoUtils
import resource.Resource
import session.authToken
import tracking.TrackingEvent
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage.RotateTransformation

/**
 * Upload progress lives in mutable fields shared by every step, so a second call to
 * uploadMediaToServer replaces the lists and keys that an unfinished chain still reads.
 */
class UploadMediaViewModel(
    private val photoMediaUseCase: PhotoMediaUseCase,
    private val uploadUrlMapper: MediaUploadUrlMapper,
    private val photoUploadMapper: PhotoUploadMapper,
    private val openWithPageActionMapper: OpenWithPageActionMapper
) : BaseViewModel() {
    /**
     * Created on first use by ensureGson and used only to turn the submit response into a JSON
     * tree.
     */
    private lateinit var mGson: Gson

    /**
     * Set by uploadMediaToServer; every request reads it, so calling the other upload methods
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var mMemberId: String
    /**
     * Endpoint that sendAllUrlLoaded posts the final form data to.
     */
    lateinit var mUrl: String
    /**
     * Non-empty submit keys. The first names the main-gallery field, the last the imperfections
     * field, and a key equal to "show-imperfection-photos", ignoring case, carries
     * imperfectionToggleValue.
     */
    private lateinit var mSubmitKey: List<String>
    private var imperfectionToggleValue: String? = null

    /**
     * Latest url response; uploadPhoto posts each file to its url.
     */
    private var uploadUrlData: MediaUploadUrlViewData? = null
    /**
     * Stored guid and url pairs, looked up by position in sendAllUrlLoaded; uploadMediaToServer
     * builds it.
     */
    lateinit var mListOfMediaGuid: List<MediaItemViewData>
    lateinit var mListOfMediaImperfectionGuid: List<MediaItemViewData>
    /**
     * Video item that submitMediaFile writes its file name into. startVideoUploads assigns each
     * pending video in turn, so afterwards it holds the last one.
     */
    lateinit var mediaDetailDataView: PhotoDetailDataView

    private var file: File? = null

    private var fileName: String? = null

    private var uploading = false
    /**
     * Turns true once startVideoUploads reaches the final pending video.
     */
    private var onLastItem = false
    /**
     * Whole galleries, including empty slots; each step filters them by state and needsUpload.
     */
    private var mainGalleryPhotos: List<PhotoDetailDataView> = listOf()
    private var imperfectionsGalleryPhotos: List<PhotoDetailDataView> = listOf()

    /**
     * Loading while a run is active; errors, cancellation and success replace it, and resetUpload
     * returns it to idle.
     */
    private val mutableUiState = MutableStateFlow<Resource<Any>>(Resource.idle())
    val uiState: StateFlow<Resource<Any>> = mutableUiState
    /**
     * Carries the url response from getServerUrlMedia to the collector in uploadMediaToServer;
     * null means nothing is pending.
     */
    private val uploadUrlFlow = MutableStateFlow<MediaUploadUrlViewData?>(null)
    private var uploadUrlJob: Job? = null
    /**
     * Starts true and no code here changes it.
     */
    private val progressVisible = ObservableBoolean(true)
    private val videoUploadLiveData = MutableLiveData<PhotoDetailDataView>()
    private val processingLiveData = MutableLiveData<Boolean>()


    //region Getter setters

    fun isUploading() = uploading

    fun getUploadUrlData() = uploadUrlData

    fun getFile() = file

    fun isOnLastItem() = onLastItem

    /**
     * A value never set reads as false.
     */
    fun getProcessing(): Boolean = processingLiveData.value.orFalse()

    fun getProgressVisible() = progressVisible

    fun setUploading(uploading: Boolean) {
        this.uploading = uploading
    }

    fun setUploadUrlData(uploadUrlData: MediaUploadUrlViewData?) {
        this.uploadUrlData = uploadUrlData
    }

    fun setFileName(fileName: String?) {
        this.fileName = fileName
    }

    /**
     * Null is stored as false, so getProcessing never sees null.
     */
    fun setProcessing(processing: Boolean?) {
        this.processingLiveData.value = processing.orFalse()
    }

    /**
     * Uses the LiveData setter, so it must run on the main thread.
     */
    fun setStartVideoUpload(startVideoUploadValue: PhotoDetailDataView) {
        videoUploadLiveData.value = startVideoUploadValue
    }

    fun setFile(file: File?) {
        this.file = file
    }

    fun getVideoUploadLiveData(): MutableLiveData<PhotoDetailDataView> {
        return videoUploadLiveData
    }

    //endregion

    private fun ensureGson(): Gson {
        // Creates the Gson once and reuses it on later calls.
        if (!::mGson.isInitialized) {
            mGson = Gson()
        }
        return mGson
    }

    /**
     * Requests an upload url with the current auth token, maps each response and emits it into
     * uploadUrlFlow. An error from the request flow is reported and then ends the flow without
     * emitting, so the photo chain never starts.
     */
    private suspend fun getServerUrlMedia() {
        photoMediaUseCase.getMediaUploadURL(
            GlobalHolder.getInstanceOrNull()?.authToken() ?: "",
            mMemberId
        ).catch {
            reportUploadError(ex = it)
        }.map {
            uploadUrlMapper.executeMapping(it)
        }.collect {
            uploadUrlFlow.emit(it)
        }
    }

    /**
     * Runs after each successful upload. When the finished index is the last of the main list, it
     * restarts at 0 with an empty main list, so uploadPhotoAt picks from the imperfections list.
     * Example: main of 2 and imperfections of 1 give main[0], main[1], then imperfections[0]; the
     * next check compares 0 with -1, moves to index 1, which is past the combined size of 1, so
     * the videos start.
     */
    private fun advanceUploadIndex(
        indexPhotoUpload: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?
    ) {
        if (indexPhotoUpload == (listMainGalleryPhotos?.size ?: 0) - 1) {
            // Main gallery finished, continue with the imperfections gallery
            uploadPhotoAt(0, listOf(), listImperfectionsGalleryPhotos)
        } else {
            uploadPhotoAt(
                indexPhotoUpload.plus(1),
                listMainGalleryPhotos,
                listImperfectionsGalleryPhotos
            )
        }
    }

    /**
     * Stores the url response, keeps the filled photos still needing upload from each gallery, and
     * starts the chain at index 0, or goes straight to the videos when neither gallery has any.
     */
    private fun handleUploadUrl(mediaUploadUrlData: MediaUploadUrlViewData?) {
        // A StateFlow skips a value equal to its current one; resetting to null lets a later,
        // equal response still be delivered.
        uploadUrlFlow.value = null
        mediaUploadUrlData?.let { dataModel ->
            uploadUrlData = dataModel

            val listMainGalleryPhotos =
                mainGalleryPhotos.filter { item -> item.state == PhotoDetailState.PHOTO_NOT_EMPTY && item.needsUpload }
            val listImperfectionsGalleryPhotos =
                imperfectionsGalleryPhotos.filter { item -> item.state == PhotoDetailState.PHOTO_NOT_EMPTY && item.needsUpload }

            if (listMainGalleryPhotos.isNullOrEmpty() && listImperfectionsGalleryPhotos.isNullOrEmpty()) {
                startVideoUploads()
            } else {
                uploadPhotoAt(
                    0,
                    listMainGalleryPhotos,
                    listImperfectionsGalleryPhotos
                )
            }
        }
    }

    /**
     * Only main-gallery videos count. Each pending video is set on videoUploadLiveData in order,
     * which dispatches it to active observers at once, and onLastItem turns true before the last
     * one. With no pending videos the final payload is sent straight away.
     */
    private fun startVideoUploads() {
        val videoList =
            (mainGalleryPhotos.filter { item -> item.state == PhotoDetailState.VIDEO_NOT_EMPTY && item.needsUpload })
        if (videoList.isNotEmpty()) {
            videoList.forEachIndexed { index, photo ->
                if (index == videoList.size - 1) {
                    onLastItem = true
                }
                mediaDetailDataView = photo
                videoUploadLiveData.value = photo
            }
        } else {
            sendAllUrlLoaded()
        }
    }

    /**
     * Builds the form data from every filled photo or video slot of both galleries, in gallery
     * order, and posts it to mUrl. The context, the global instance by default, supplies the auth
     * token.
     */
    private fun sendAllUrlLoaded(context: Context? = GlobalHolder.getInstanceOrNull()) {
        val currentToken = context?.authToken() ?: ""

        val jsonObject = JSONObject()
        val listOfMediaUrl =
            mainGalleryPhotos.filter { item -> item.state == PhotoDetailState.PHOTO_NOT_EMPTY || item.state == PhotoDetailState.VIDEO_NOT_EMPTY }
                .map { item -> item.mediaUrl }
        val listOfMediaImperfectionUrl =
            imperfectionsGalleryPhotos.filter { item -> item.state == PhotoDetailState.PHOTO_NOT_EMPTY || item.state == PhotoDetailState.VIDEO_NOT_EMPTY }
                .map { item -> item.mediaUrl }

        // Each entry is "guid;url", a new guid is generated when the url changed
        val formattedMediaGuids = listOfMediaUrl.mapIndexed { index, item ->
            val mediaGuid = mListOfMediaGuid.getOrNull(index)?.guid ?: UUID.randomUUID().toString()

            // A url that differs, ignoring case, from the stored url at the same position gets a
            // fresh guid. Example: stored [g1;a, g2;b] and new urls [a, c] give g1;a and a new
            // guid paired with c.
            if (!item.equals(mListOfMediaGuid.getOrNull(index)?.url, true)) {
                "${UUID.randomUUID()};$item"
            } else {
                "$mediaGuid;$item"
            }
        }.toMutableList()
        val formattedImperfectionGuids = listOfMediaImperfectionUrl.mapIndexed { index, item ->
            val mediaImperfectionGuid =
                mListOfMediaImperfectionGuid.getOrNull(index)?.guid ?: UUID.randomUUID().toString()

            if (!item.equals(mListOfMediaImperfectionGuid.getOrNull(index)?.url, true)) {
                "${UUID.randomUUID()};$item"
            } else {
                "$mediaImperfectionGuid;$item"
            }
        }.toMutableList()

        // Main entries are joined with commas under the first key, for example g1;a,g3;c.
        mSubmitKey.firstOrNull()?.let { key ->
            jsonObject.put(key, formattedMediaGuids.joinToString(","))
        }

        val imperfectionToggle =
            mSubmitKey.firstOrNull { key -> key.equals("show-imperfection-photos", true) }
        // The toggle field is sent only when such a key was given.
        if (imperfectionToggle.hasContent()) {
            jsonObject.put(imperfectionToggle!!, imperfectionToggleValue)
        }

        // Counts are the filled slots of each gallery, videos included.
        jsonObject.put(MAIN_GALLERY_NUMBER_OF_IMAGES, listOfMediaUrl.size.orDefault(0))
        jsonObject.put(IMPERFECTION_GALLERY_NUMBER_OF_IMAGES, listOfMediaImperfectionUrl.size.orDefault(0))
        // Imperfection entries go under the last key only when there are any, so an empty
        // imperfections gallery sends no field for them.
        if (formattedImperfectionGuids.isNotEmpty()) {
            mSubmitKey.lastOrNull()
                ?.let { key -> jsonObject.put(key, formattedImperfectionGuids.joinToString(",")) }
        }

        viewModelScope.launch(Dispatchers.Main) {
            photoMediaUseCase.uploadPhotoUrl(
                currentToken,
                mUrl,
                mMemberId,
                jsonObject
            ).map { data ->
                val element = ensureGson().toJsonTree(data)
                // A response that does not serialise to a JSON object becomes an empty object
                // before parsing.
                val asJsonObject = if (element is JsonObject) {
                    element.asJsonObject
                } else {
                    JsonObject()
                }
                // The module's Gson builder picks the TypeData subtype; only
                // OpenWithPageActionData is mapped, and any other result becomes Unit, which the
                // collector ignores.
                val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()
                val typeData = gson.fromJson(asJsonObject, TypeData::class.java)
                if (typeData is OpenWithPageActionData) {
                    openWithPageActionMapper.executeMapping(typeData)
                } else {
                    Unit
                }
            }.onCompletion { ex ->
                if (ex is CancellationException) {
                    // Cancellation ends in a cancelled state; any other error is mapped, tracked
                    // and shown as an error. Without an error, uiState stays loading unless the
                    // collector set success.
                    mutableUiState.value = Resource.cancelled(ex.message)
                } else if (ex != null) {
                    val errorData = context.mapErrorToViewData(ex)
                    tracker.track(
                        TrackingViewData(
                            error = TrackingEvent.ErrorEvent.fromApiError(errorData)
                        )
                    )
                    mutableUiState.value = Resource.error(errorData.message, errorData)
                }
            }.collect {
                // Only a mapped page action counts as success; any other response leaves uiState
                // unchanged.
                if (it is OpenWithPageActionViewData) {
                    mutableUiState.value = Resource.success(it)
                }
            }
        }
    }

    /**
     * Indexes into the main list while the index is below its size and into the imperfections list
     * otherwise, using the same index for both; this works because advanceUploadIndex passes an
     * empty main list once it switches. An index past both lists together ends the photo phase.
     */
    private fun uploadPhotoAt(
        indexPhotoUpload: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?
    ) {
        val currentToken = GlobalHolder.getInstanceOrNull()?.authToken() ?: ""
        val listToUse = listMainGalleryPhotos.orEmpty() + listImperfectionsGalleryPhotos.orEmpty()

        if (indexPhotoUpload >= listToUse.size) {
            startVideoUploads()
            return
        }

        (if (indexPhotoUpload < (listMainGalleryPhotos?.size ?: 0)) {
            listMainGalleryPhotos
        } else {
            listImperfectionsGalleryPhotos
        })?.getOrNull(indexPhotoUpload)?.let { photoDetailDataView ->
            photoDetailDataView.uri = photoDetailDataView.uri ?: Uri.parse(photoDetailDataView.filePath ?: "")
            try {
                // Without a global instance no load starts, so the chain stops here with no error
                // reported.
                GlobalHolder.getInstanceOrNull()?.let {
                    Glide.with(it)
                        .asBitmap()
                        .load(photoDetailDataView.mediaUrl.takeIf { url -> url.isNotEmpty() } ?: photoDetailDataView.uri)
                        .transform(
                            RotateTransformation(photoDetailDataView.rotation)
                        )
                        .into(
                            createUploadTarget(
                                currentToken,
                                photoDetailDataView,
                                indexPhotoUpload,
                                listMainGalleryPhotos,
                                listImperfectionsGalleryPhotos
                            )
                        )
                }
            } catch (ex: FileNotFoundException) {
                // Only errors thrown while starting the load land here; a failed asynchronous load
                // arrives in onLoadFailed instead.
                reportUploadError(ex = ex)
            }
        }
    }

    /**
     * Builds the Glide target that continues the chain: a failed load reports an error and stops
     * it, and a ready bitmap is handed to UploadPhotoUtils with the name image.jpg, whose listener
     * posts the saved file.
     */
    private fun createUploadTarget(
        currentToken: String,
        photoDetailDataView: PhotoDetailDataView,
        indexPhotoUpload: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?
    ): SimpleTarget<Bitmap> =
        object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                reportUploadError()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val uploadPhotoUtils = UploadPhotoUtils(object : PhotoFileListener {
                    override fun photoFileSuccess(file: File) {
                        viewModelScope.launch(Dispatchers.Main) {
                            uploadPhoto(currentToken, file, photoDetailDataView)
                                .onSuccess {
                                    // The stored url is the one the server gives the uploaded image.
                                    photoDetailDataView.mediaUrl = it.imageUrl.orEmpty()
                                    // Only a successful upload moves to the next photo; a failure
                                    // reports an error and ends the chain.
                                    advanceUploadIndex(
                                        indexPhotoUpload,
                                        listMainGalleryPhotos,
                                        listImperfectionsGalleryPhotos
                                    )
                                }.onFailure {
                                    reportUploadError(ex = it)
                                }
                        }
                    }
                })
                uploadPhotoUtils.savePhotoFile(
                    resource,
                    photoDetailDataView,
                    "image.jpg"
                )
            }
        }

    /**
     * Tracks the error with the throwable's message as title and sets uiState to error with
     * errorMessage; every call in this class leaves errorMessage at its default.
     */
    fun reportUploadError(errorMessage: String = String.empty(), ex: Throwable? = null) {
        tracker.track(
            TrackingViewData(
                error = TrackingEvent.ErrorEvent(
                    errorTitle = ex?.message,
                    errorMessage = errorMessage
                )
            )
        )
        mutableUiState.value =
            Resource.error(errorMessage)
    }

    /**
     * Posts the file to the stored upload url and maps the first response. runCatching turns any
     * thrown error, including a flow that ends without emitting, into a failed Result.
     */
    private suspend fun uploadPhoto(
        currentToken: String,
        file: File,
        photoDetailDataView: PhotoDetailDataView
    ): Result<PhotoUploadViewData> =
        runCatching {
            photoMediaUseCase.postPhotoToBeUpload(
                currentToken,
                uploadUrlData?.url ?: "",
                mMemberId,
                file
            ).map {
                photoUploadMapper.executeMapping(
                    it
                )
            }.first()
        }

    /**
     * Returns uiState to idle and clears the uploading flag; it does not cancel uploadUrlJob or a
     * photo upload already under way.
     */
    fun resetUpload() {
        uploading = false
        mutableUiState.value = Resource.idle()
    }

    /**
     * Starts a run: sets uiState to loading, stores ids, keys and the toggle value, then fetches
     * an upload url and drives the chain from it. Null gallery lists keep the lists stored before,
     * which start empty.
     */
    fun uploadMediaToServer(
        url: String,
        memberId: String,
        mediaMainGallery: List<MediaItemViewData>?,
        mediaImperfection: List<MediaItemViewData>?,
        mainGalleryList: List<PhotoDetailDataView>?,
        imperfectionsGalleryList: List<PhotoDetailDataView>?,
        submitKeyList: List<String>,
        imperfectionToggleValue: String?
    ) {
        this.mMemberId = memberId
        mUrl = url
        mutableUiState.value = Resource.loading()
        this.imperfectionToggleValue = imperfectionToggleValue

        // Non-deleted items come first so position i matches the i-th submitted url, and the full
        // list follows. Example: [A deleted, B, C] gives [B, C, A, B, C], so index 0 finds B. A
        // null list becomes empty.
        mListOfMediaGuid =
            (mediaMainGallery?.filter { !it.isDeleted }
                ?: listOf()) + (mediaMainGallery ?: listOf())
        mListOfMediaImperfectionGuid =
            (mediaImperfection?.filter { !it.isDeleted }
                ?: listOf()) + (mediaImperfection ?: listOf())
        // Empty keys are dropped so the first and last keys are real field names.
        mSubmitKey = submitKeyList.filter { it.isNotEmpty() }

        mainGalleryList?.let {
            this.mainGalleryPhotos = it
        }
        imperfectionsGalleryList?.let {
            this.imperfectionsGalleryPhotos = it
        }
        // getServerUrlMedia runs to completion first. The StateFlow keeps its latest value, so the
        // url emitted meanwhile is still delivered here. Collecting a StateFlow never completes,
        // so this coroutine lives until viewModelScope is cancelled or the next call replaces it.
        uploadUrlJob?.cancel()
        uploadUrlJob = viewModelScope.launch(Dispatchers.Main) {
            getServerUrlMedia()
            uploadUrlFlow.catch {
                reportUploadError(ex = it)
            }.collect {
                // Null values, including the reset in handleUploadUrl, are skipped.
                it?.let {
                    uploadUrlData = null
                    handleUploadUrl(it) }
            }
        }
    }

    /**
     * Records a finished video's file name as the mediaUrl of mediaDetailDataView and posts the
     * whole payload again. startVideoUploads must have run first, or reading the lateinit field
     * throws.
     */
    fun submitMediaFile(fileName: String) {
        mediaDetailDataView.mediaUrl = fileName
        sendAllUrlLoaded(GlobalHolder.getInstanceOrNull())
    }

    /**
     * Form field names for the gallery counts sent with every final payload.
     */
    companion object {
        private const val MAIN_GALLERY_NUMBER_OF_IMAGES = "main-gallery-NumberOfImages"
        private const val IMPERFECTION_GALLERY_NUMBER_OF_IMAGES = "imperfection-gallery-NumberOfImages"
    }
}
