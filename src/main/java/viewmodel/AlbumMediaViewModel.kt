package viewmodel

import android.app.Application
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The media selector preview's items: the device's media of the selection's MIME types (all images and videos when it
 * names none), newest first, as a cursor of MediaStore's id, MIME type, size and duration columns.
 */
class AlbumMediaViewModel(application: Application) : AndroidViewModel(application) {

    private val _cursor = MutableLiveData<Cursor>()
    val cursor: LiveData<Cursor> get() = _cursor

    fun loadCursor() {
        viewModelScope.launch(Dispatchers.IO) {
            val types = SelectionConfig.obtain().mimeTypes.orEmpty()
            val selection = if (types.isEmpty()) "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)"
            else "${MediaStore.MediaColumns.MIME_TYPE} IN (${types.joinToString { "?" }})"
            val args = if (types.isEmpty()) arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            ) else types.toTypedArray()
            getApplication<Application>().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"),
                selection, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC",
            )?.let { _cursor.postValue(it) }
        }
    }

    override fun onCleared() {
        _cursor.value?.close()
    }
}
