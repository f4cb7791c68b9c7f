/*
 * Runs a three-step video pipeline for a screen: uploadVideo sends one file part, combineVideo
 * posts a combine request, and startEncoding runs the encoding use case on a URL. Each step first
 * posts a LOADING resource to its own LiveData. It then hands a new inner subscriber to its use
 * case, and that subscriber turns each emitted item or error into a SUCCESS, RECALL or ERROR
 * resource on the same LiveData. The plain LiveData fields hold values the caller sets and reads
 * between steps, such as part lists, the part index and URLs. disposeAll cancels the subscribers
 * that the fields still reach.
 */
package app.video.upload.viewmodel

import androidx.lifecycle.MutableLiveData

import app.video.encoding.usecase.EncodingStatusUseCase
import app.video.encoding.usecase.VideoNameUseCase
import app.video.encoding.usecase.VideoUploadUseCase
import app.video.encoding.model.EncodingResponse
import app.video.upload.fileinfo.FileInfo
import app.video.upload.request.FilePart
import app.video.upload.request.UploadRequest

import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.error.ErrorMapper
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Dagger builds this through VideoUploadViewModelFactory, which passes the three use cases in
 * constructor order.
 */
class VideoUploadViewModel
@Inject
constructor(
    private val videoUploadProcessUseCase: VideoUploadUseCase,
    private val videoNameUseCase: VideoNameUseCase,
    private val videoEncodingUseCase: EncodingStatusUseCase
) : BaseViewModel() {

    // Each field holds only the observer made by the latest call of its step. Earlier upload
    // observers are kept in a list so disposeAll reaches them too. Earlier combine and encoding
    // observers are replaced without being disposed, so disposeAll reaches only the latest ones.
    private var uploadObserver: UploadObserver? = null
    private val earlierUploadObservers = mutableListOf<UploadObserver>()
    private var combineObserver: CombineObserver? = null
    private var encodingObserver: EncodingObserver? = null

    // A resource's status starts at LOADING when a step begins and becomes SUCCESS, ERROR or, for
    // encoding only, RECALL when its observer reports.
    private val uploadResult = MutableLiveData<Resource<FileInfo>>()
    private val combineResult = MutableLiveData<Resource<FileInfo>>()
    private val encodingResult = MutableLiveData<Resource<Boolean>>()
    private val uploadStatus = MutableLiveData<Resource<EncodingResponse>>()

    private val uploadUrl = MutableLiveData<String>()
    private val videoPath = MutableLiveData<String>()
    private val totalUploadSize = MutableLiveData<Int>()
    private val encoded = MutableLiveData<Boolean>()
    private val partCount = MutableLiveData<Int>()
    private val partIndex = MutableLiveData<Int>()
    private val videoPartList = MutableLiveData<List<File>>()
    private val uploadResults = MutableLiveData<List<FileInfo>>()
    private val urlUploadVideo = MutableLiveData<String>()
    private val combineUrl = MutableLiveData<String>()
    private val vxCrushUrl = MutableLiveData<String>()
    private val videoName = MutableLiveData<String>()

    fun getEncodingResult(): MutableLiveData<Resource<Boolean>> {
        return encodingResult
    }

    fun getCombineResult(): MutableLiveData<Resource<FileInfo>> {
        return combineResult
    }

    fun getUploadResult(): MutableLiveData<Resource<FileInfo>> {
        return uploadResult
    }

    // Returns 0 until setPartIndex has been called, and getPartCount behaves the same way.
    fun getPartIndex(): Int {
        return partIndex.value ?: 0
    }

    fun getPartCount(): Int {
        return partCount.value ?: 0
    }

    fun getVideoName(): String? {
        return videoName.value
    }

    // Throws NullPointerException if setVideoPartList has not been called yet, and the same holds
    // for getUploadResults, getCombineUrl and getVxCrushUrl.
    fun getVideoPartList(): List<File> {
        return videoPartList.value!!
    }

    fun getUploadResults(): List<FileInfo> {
        return uploadResults.value!!
    }

    fun getUrlUploadVideo(): String? {
        return urlUploadVideo.value
    }

    fun getCombineUrl(): String {
        return combineUrl.value!!
    }

    fun getVxCrushUrl(): String {
        return vxCrushUrl.value!!
    }

    fun getEncoded(): Boolean? {
        return encoded.value
    }

    // The setters assign value directly, which LiveData allows only on the main thread, unlike the
    // postValue calls used for results.
    fun setCombineUrl(value: String) {
        combineUrl.value = value
    }

    fun setPartIndex(partIndex: Int) {
        this.partIndex.value = partIndex
    }

    fun setUploadUrl(uploadUrl: String?) {
        this.uploadUrl.value = uploadUrl
    }

    fun setVideoPath(videoPath: String?) {
        this.videoPath.value = videoPath
    }

    fun setPartCount(partCount: Int) {
        this.partCount.value = partCount
    }

    fun setEncoded(encoded: Boolean?) {
        this.encoded.value = encoded
    }

    fun setVideoName(videoName: String?) {
        this.videoName.value = videoName
    }

    fun setVideoPartList(value: List<File>) {
        videoPartList.value = value
    }

    fun setUploadResults(value: List<FileInfo>) {
        uploadResults.value = value
    }

    fun setUrlUploadVideo(urlUploadVideo: String?) {
        this.urlUploadVideo.value = urlUploadVideo
    }

    fun setVxCrushUrl(value: String) {
        vxCrushUrl.value = value
    }

    // Observers that are already disposed are skipped, so calling this twice does nothing more the
    // second time.
    fun disposeAll() {
        val upload = uploadObserver
        if (upload != null && !upload.isDisposed) {
            upload.dispose()
        }
        earlierUploadObservers.forEach { if (!it.isDisposed) it.dispose() }
        // Clearing the list lets the next uploadVideo start from an empty list.
        earlierUploadObservers.clear()

        val combine = combineObserver
        if (combine != null && !combine.isDisposed) {
            combine.dispose()
        }

        val encoding = encodingObserver
        if (encoding != null && !encoding.isDisposed) {
            encoding.dispose()
        }
    }

    // Stores the three URLs for the later steps, which read them back through the getters. It then
    // wraps the file as a byte body and pairs it with urlUploadVideo.
    fun uploadVideo(urlUploadVideo: String, combineUrl: String, vxCrushUrl: String, videoPartList: File) {
        // postValue delivers on the main thread later, so reading uploadResult right after this
        // call can still return the previous value.
        uploadStatus.postValue(Resource(status = ResourceStatus.LOADING, data = null, message = null))
        uploadResult.postValue(Resource(status = ResourceStatus.LOADING, data = null, message = null))
        setUrlUploadVideo(urlUploadVideo)
        setCombineUrl(combineUrl)
        setVxCrushUrl(vxCrushUrl)
        // asRequestBody reads the file when the request is written, not here, so the file has to
        // exist until the upload sends it.
        val requestFile: RequestBody = videoPartList.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val filePart = FilePart(urlUploadVideo, requestFile)
        // Disposed entries are pruned before the previous observer is added, so the list only
        // grows with observers that disposeAll still needs to reach.
        earlierUploadObservers.removeAll { it.isDisposed }
        uploadObserver?.let { earlierUploadObservers.add(it) }
        uploadObserver = UploadObserver()
        // The !! cannot fail because the field was assigned on the line above.
        videoUploadProcessUseCase.execute(uploadObserver!!, filePart)
    }

    // The URL and request travel to the use case together as one Pair argument.
    fun combineVideo(combineURL: String, videoUploadDataRequest: UploadRequest) {
        combineResult.postValue(Resource(status = ResourceStatus.LOADING, data = null, message = null))
        combineObserver = CombineObserver()
        videoNameUseCase.execute(combineObserver!!, Pair(combineURL, videoUploadDataRequest))
    }

    // Unlike an upload, an encoding call can end in RECALL, which is what EncodingObserver posts
    // when the use case emits false.
    fun startEncoding(url: String) {
        encodingResult.postValue(Resource(status = ResourceStatus.LOADING, data = null, message = null))
        encodingObserver = EncodingObserver()
        videoEncodingUseCase.execute(encodingObserver!!, url)
    }


    // Maps each FileInfo from the upload use case to a SUCCESS resource carrying it. A null item
    // becomes ERROR with no data.
    inner class UploadObserver : DisposableSubscriber<FileInfo>() {
        override fun onError(e: Throwable?) {
            // A non-null throwable becomes a readable message through ErrorMapper and the
            // application context, while a null one gives ERROR with no message.
            if (e != null) {
                uploadResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = ErrorMapper.map(AppContextHolder.getAppContext(), e).message
                ))
            } else {
                uploadResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        /**
         * Each item replaces the previous value, and because postValue is used, several items
         * posted before the main thread runs collapse to the last one.
         */
        override fun onNext(value: FileInfo?) {
            if (value != null) {
                uploadResult.postValue(Resource(
                    status = ResourceStatus.SUCCESS,
                    data = value,
                    message = null,
                ))
            } else {
                uploadResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        /**
         * Completion posts nothing, so uploadResult keeps its last SUCCESS or ERROR.
         */
        override fun onComplete() {
        }
    }

    // Uses the same mapping as UploadObserver, but for the combine use case, and writes only to
    // combineResult.
    inner class CombineObserver : DisposableSubscriber<FileInfo>() {
        override fun onError(e: Throwable?) {
            // The error message comes from ErrorMapper with the application context, or is null
            // when no throwable is given.
            if (e != null) {
                combineResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = ErrorMapper.map(AppContextHolder.getAppContext(), e).message
                ))
            } else {
                combineResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        override fun onNext(value: FileInfo?) {
            if (value != null) {
                combineResult.postValue(Resource(
                    status = ResourceStatus.SUCCESS,
                    data = value,
                    message = null,
                ))
            } else {
                combineResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        override fun onComplete() {
        }
    }

    // Maps the Boolean stream of the encoding use case onto encodingResult.
    inner class EncodingObserver : DisposableSubscriber<Boolean>() {
        override fun onError(e: Throwable?) {
            if (e != null) {
                encodingResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = ErrorMapper.map(AppContextHolder.getAppContext(), e).message
                ))
            } else {
                encodingResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        override fun onNext(value: Boolean?) {
            // For example, true posts SUCCESS with data true, false posts RECALL with data false,
            // and null posts ERROR with no data.
            if (value != null){
                if (value){
                    encodingResult.postValue(Resource(
                        status = ResourceStatus.SUCCESS,
                        data = value,
                        message = null,
                    ))
                } else {
                    encodingResult.postValue(Resource(
                        status = ResourceStatus.RECALL,
                        data = value,
                        message = null,
                    ))
                }
            } else {
                encodingResult.postValue(Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = null,
                ))
            }
        }

        /**
         * Completion posts nothing, so the last SUCCESS, RECALL or ERROR stays as the value of
         * encodingResult.
         */
        override fun onComplete() {
        }
    }

}
