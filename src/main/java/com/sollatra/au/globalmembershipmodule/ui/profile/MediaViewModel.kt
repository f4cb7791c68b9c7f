/*
 * Compresses a chosen photo into a file, asks for a media URL, posts the file to that URL and
 * publishes the resulting image URL. It also starts deletion of the stored photo. fetchMediaUrl
 * drives the upload. It may first start compression from a Uri, then, when the media-URL request
 * succeeds, it posts whatever imageFile holds at that moment. imageFile is the shared state:
 * compression or setImageFile fills it, and ProfileImageDeleteCollector clears it after a delete.
 * Results go out through three EventSource streams, and urlLiveData carries the final image URL or
 * an empty string.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.extensions.emptyString
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import au.com.sollatra.basemodule.util.ImageCompressor
import au.com.sollatra.basemodule.util.loadAndCorrectBitmap
import au.com.sollatra.basemodule.util.viewModel.ViewModelBase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.DeleteProfileImageUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetMediaUrlUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhotoUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import kotlinx.coroutines.launch
import livedata.EventSource
import media.MediaUrlResult
import media.UploadResult
import resource.Resource

@Instrumented
class MediaViewModel(
    private val getMediaUrlUseCase: GetMediaUrlUseCase,
    private val postPhotoUseCase: PostPhotoUseCase,
    private val deleteProfileImageUseCase: DeleteProfileImageUseCase,
) : ViewModelBase() {

    private var imageUri: Uri? = null
    /**
     * Compression, setImageFile or the delete collector sets this. fetchMediaUrl posts nothing
     * while it is null.
     */
    private var imageFile: File? = null

    /**
     * These flags are only stored and returned here. After a successful delete,
     * ProfileImageDeleteCollector sets isUploading to false and isDeleting to true.
     */
    private var isUploading = false
    private var isDeleting = false
    private var profileImageFromServer = false
    private var offlineEdit = false

    /**
     * urlLiveData gets the built image URL on success. It gets a success holding an empty string
     * when the post fails or after a delete, and an error when deletion fails.
     */
    val urlLiveData = EventSource<Resource<String>>()
    /**
     * uploadLiveData carries the media-URL request. deleteLiveData carries the photo post result,
     * and resetDeleteState sets it back to idle.
     */
    val uploadLiveData = EventSource<Resource<MediaUrlResult>>()
    val deleteLiveData = EventSource<Resource<UploadResult>>()

    fun fetchMediaUrl(
        uriPath: Uri? = null,
    ) {
        // Compression starts before the URL request, but the file is read only inside that
        // request's success callback. If compression has not reported by then, the earlier file,
        // or none, is used.
        if (uriPath != null) {
            uploadFile(uriPath)
        }

        // Once the media URL is available, the compressed image file is posted to it.
        useCaseTaskWithLiveData(
            call = getMediaUrlUseCase.getMediaUrl(),
            liveData = uploadLiveData,
            success = { success ->
                val file = imageFile
                if (success != null && file != null) {
                    // A null URL becomes an empty string and is still passed to postPhoto.
                    success.url.orEmpty().let { url ->
                        useCaseTaskWithLiveData(
                            call = postPhotoUseCase.postPhoto(url, file),
                            liveData = deleteLiveData,
                            success = { result ->
                                urlLiveData.postValue(
                                    Resource.success(
                                        buildImageUrl(result?.path.orEmpty())
                                    )
                                )
                            },
                            error = {
                                urlLiveData.postValue(Resource.success(String.emptyString()))
                            },
                        )
                    }
                }
            },
        )
    }

    private fun buildImageUrl(path: String): String {
        // The path is appended with no separator, so it needs a leading slash. For example,
        // "/u/1.jpg" gives the fixed host followed by /u/1.jpg, and an empty path gives the bare
        // host.
        return Uri.parse("https://profile.pxcrush.net" + path)
            .buildUpon()
            .toString()
    }

    private fun uploadFile(data: Uri) {
        // With no global context or no bitmap, only an error is logged and imageFile keeps its old
        // value.
        val context = GlobalHolder.getInstanceOrNull()
        val bitmap =
            if (context != null) {
                context.loadAndCorrectBitmap(data)
            } else {
                null
            }
        if (bitmap != null) {
            // The name uses whole seconds, so two uploads in the same second get the same name.
            compressAndUpload(
                imageBitmap = bitmap,
                fileName = "image${getTimestamp()}.jpg",
                )
        } else {
            Log.e("uploadFile", "Error getting compressed image")
        }
    }

    private fun compressAndUpload(imageBitmap: Bitmap, fileName: String, ) {
        compressImage(
            imageBitmap,
            fileName,
            object : BitmapCompressedListener {
                override fun onGetBitmapCompressed(file: File) {
                    // The compressed file replaces imageFile, which fetchMediaUrl reads later.
                    updateImageFile(file)
                }

                // A failed compression keeps the earlier file, as a missing bitmap does in uploadFile.
                override fun onError() {
                    Log.e("compressAndUpload", "Error compressing image")
                }
            },
        )
    }

    private fun compressImage(
        bitmapForSaved: Bitmap,
        filename: String,
        bitmapCompressedListener: BitmapCompressedListener,
    ) {
        ImageCompressor.BitmapCompressTask(filename, bitmapForSaved, false, bitmapCompressedListener).execute()
    }

    private fun updateImageFile(file: File) {
        imageFile = file
    }

    fun getTimestamp(): String {
        // Integer division drops the milliseconds: 12345678 ms gives "12345".
        val tsLong = System.currentTimeMillis() / 1000
        return tsLong.toString()
    }

    /**
     * Passing null clears the file, so a later fetchMediaUrl skips the post.
     */
    fun setImageFile(file: File?) {
        imageFile = file
    }

    fun setImageUri(uri: Uri?) {
        imageUri = uri
    }

    fun setUploading(uploading: Boolean) {
        isUploading = uploading
    }

    fun isUploading(): Boolean {
        return this.isUploading
    }

    fun deleteProfileImageItem() {
        viewModelScope.launch {
            // The API version is read when this is called. Collection runs in viewModelScope, so it
            // stops when the view model is cleared.
            deleteProfileImageUseCase.deleteProfileImage(AppContext.SessionAuth.apiVersion()).collect(
                ProfileImageDeleteCollector(this@MediaViewModel),
            )
        }
    }

    fun setUploadingDelete(uploadingDelete: Boolean) {
        this.isDeleting = uploadingDelete
    }

    fun isUploadingDelete(): Boolean {
        return this.isDeleting
    }

    /** Whether the photo shown is the member's stored one (only that one can be deleted). */
    fun setProfileImageFromServer(fromServer: Boolean) {
        profileImageFromServer = fromServer
    }

    fun isProfileImageFromServer(): Boolean = profileImageFromServer

    /** Whether the profile shown holds an edit made while offline that is not saved yet. */
    fun isOfflineEdit(): Boolean = offlineEdit

    fun setOfflineEdit(isOfflineEdit: Boolean) {
        offlineEdit = isOfflineEdit
    }

    fun resetDeleteState() {
        // Posts an idle resource over the last photo-post result held by deleteLiveData.
        deleteLiveData.postValue(Resource.idle())
    }
}
