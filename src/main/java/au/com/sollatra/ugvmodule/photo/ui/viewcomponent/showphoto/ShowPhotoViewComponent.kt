/*
 * Shows a three-column grid of photo and video items whose list lives in a ShowPhotoViewModel, and
 * lets the user drag, add, clear or remove them. One of the two setup methods must run first: each
 * stores the view model, lifecycle owner and listener, binds the select-mode flags and starts
 * observing the photo LiveData. The first list emitted builds the adapter, layout manager and drag
 * helper. Later lists are handed to that adapter, and locked items are moved back to their
 * recorded positions. Every public add or remove method rewrites the view model's list, marks it
 * changed and refreshes the select button.
 */
package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.ugv.module.res.databinding.ShowPhotoBinding
import au.com.sollatra.basemodule.extensions.emptyString
import au.com.sollatra.basemodule.extensions.getFileName
import au.com.sollatra.basemodule.extensions.ViewVisibility
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.adapter.PhotoAdapter
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType

class ShowPhotoViewComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Callbacks passed to the adapter. onSelectionCleared has an empty default body, so
     * implementers may leave it out.
     */
    interface ShowPhotoListener {
        fun onPhotoClicked(photo: PhotoItem?, position: Int)
        fun onAddPhotoClicked()
        fun onPhotoDeleted(photo: PhotoItem?, position: Int)
        fun onSelectionCleared() {}
    }

    //region Properties
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * All of these stay null until a setup method runs, so the public methods do nothing before
     * then.
     */
    private var listener: ShowPhotoListener? = null
    private var binding: ShowPhotoBinding? = null
    private var viewModel: ShowPhotoViewModel? = null
    private var adapter: PhotoAdapter? = null
    /**
     * Built lazily on the first photo emission, when observePhotos attaches it to the grid.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // A position of -1 means the holder is not bound to an adapter item, so no
                    // drag is offered.
                    val pos = viewHolder.adapterPosition
                    val list = viewModel?.getPhotoItems()
                    if (list == null || pos == -1) return 0
                    val photo = list[pos]
                    // Only filled photo and video items can be dragged, in any of the four
                    // directions; swiping is off for every item (swipe flags 0). Empty or static
                    // slots return 0 and stay fixed.
                    return if (
                        photo.itemType == PhotoItemType.PHOTO_NOT_EMPTY ||
                        photo.itemType == PhotoItemType.VIDEO_NOT_EMPTY
                    )
                        ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or
                                ItemTouchHelper.DOWN,
                            0
                        )
                    else
                        0
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition
                    // The adapter reorders its own items. Returning true tells ItemTouchHelper the
                    // move was accepted, so it keeps tracking the drag from the new position.
                    adapter?.moveItem(from, to)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
                // A long press starts dragging without a separate handle.
                override fun isLongPressDragEnabled(): Boolean = true
            },
        )
    }

    //endregion

    //region Initialization
    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Passing true attaches the inflated layout to this RelativeLayout, so the ViewIds lookups
        // below resolve inside it.
        binding = ShowPhotoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupWithViewModel(
        viewModel: ShowPhotoViewModel,
        lifecycleOwner: LifecycleOwner,
        listener: ShowPhotoListener?,
    ) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener

        // The flag is a new ObservableBoolean holding the current value, not a live link to the
        // view model. The click handler and setSelectMode copy later changes into it by hand.
        // editMode is passed as the same object, so the layout sees its updates.
        binding?.setSelectModeFlag(ObservableBoolean(viewModel.isSelectMode))
        binding?.setSelectModeState(viewModel.editMode)

        observePhotos()

        findViewById<TextView>(ViewIds.selectPhotosButton).setOnClickListener {
            viewModel.let {
                // A flag that is missing counts as false, so the first tap turns select mode on.
                // For example, flag false gives newState true.
                val newState = !(binding?.getSelectModeFlag()?.get() == true)
                it.setSelectMode(newState)
                // Writes back the view model's value after the call, not newState, so the binding
                // and the adapter follow whatever the view model kept.
                binding?.getSelectModeFlag()?.set(it.isSelectMode)
                adapter?.setSelectMode(it.isSelectMode)
            }
        }
    }

    fun setupWithImageUrls(
        listImageUrl: List<String?>,
        lifecycleOwner: Fragment,
        listener: ShowPhotoListener?,
    ) {
        // The view model is scoped to the given fragment, so it lasts across view re-creation
        // inside that fragment.
        this.viewModel = ViewModelProviders.of(lifecycleOwner).get(ShowPhotoViewModel::class.java)
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener

        viewModel?.setImageUrls(listImageUrl)

        binding?.setSelectModeFlag(ObservableBoolean(viewModel?.isSelectMode ?: false))
        // If the view model has no editMode, a fresh true flag is bound, so the layout treats the
        // grid as editable.
        binding?.setSelectModeState(viewModel?.editMode ?: ObservableBoolean(true))

        observePhotos()

        findViewById<TextView>(ViewIds.selectPhotosButton).setOnClickListener {
            viewModel?.let {
                val newState = !(binding?.getSelectModeFlag()?.get() == true)
                it.setSelectMode(newState)
                binding?.getSelectModeFlag()?.set(it.isSelectMode)
                adapter?.setSelectMode(it.isSelectMode)
            }
        }
    }

    //endregion

    //region Photo Management
    private fun observePhotos() {
        viewModel?.getPhotos()?.observe(
            lifecycleOwner,
            object : Observer<List<PhotoItem>> {
                // Two paths: the first list (adapter still null) sets up the grid; every later
                // list goes to the existing adapter.
                override fun onChanged(photos: List<PhotoItem>) {
                    photos?.let { list ->
                        if (adapter == null) {
                            val layoutManager = WrapContentGridLayoutManager(context, 3)

                            findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView).apply {
                                setLayoutManager(layoutManager)
                                itemAnimator = DefaultItemAnimator()
                            }
                            // Width is 0 before the first layout pass, so it falls back to the
                            // screen width. For example, a 1080-pixel width gives PhotoAdapter a
                            // cell size of 1080 / 3 = 360.
                            val gridWidth = findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView).width
                                .takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
                            adapter = PhotoAdapter(list, gridWidth / 3)
                            adapter?.setListener(listener)
                            findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView).adapter = adapter
                            itemTouchHelper.attachToRecyclerView(
                                findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView)
                            )
                            // Restores a scroll state saved by saveLayoutState, now that the
                            // layout manager and adapter are in place.
                            restoreLayoutState()
                            // Records this first list as the starting photos.
                            viewModel?.setInitialPhotos(list)
                        } else {
                            adapter?.updatePhotos(list)
                            // After the adapter takes the new list, each locked item is moved back
                            // to its recorded slot.
                            notifyRangeChanged(list.indices)
                        }
                        refreshSelectButton()
                    }
                }
            },
        )
    }

    private fun notifyRangeChanged(range: IntRange) {
        // getOrNull skips indices past the current list, so a range that runs beyond the end is
        // harmless.
        for (i in range) {
            viewModel?.getPhotoItems()?.getOrNull(i)?.let { photo ->
                if (photo.isLocked) {
                    moveToLockedPosition(photo, i)
                }
            }
        }
    }

    private fun moveToLockedPosition(photo: PhotoItem, currentPosition: Int) {
        // Locked positions are keyed by the item's toString(). A missing key gives -1, and no move
        // happens then.
        val lockedPosition = viewModel?.getLockedPositions()?.get(photo.toString()) ?: -1
        if (currentPosition != lockedPosition &&
            currentPosition != -1 &&
            lockedPosition != -1
        ) {
            adapter?.moveItem(currentPosition, lockedPosition)
        }
    }

    /**
     * Stores the grid's scroll state in the view model. restoreLayoutState applies it again when
     * the adapter is next created.
     */
    fun saveLayoutState() {
        viewModel?.let { vm ->
            val rv = findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView)
            vm.setLayoutState(rv.layoutManager?.onSaveInstanceState())
        }
    }

    private fun restoreLayoutState() {
        viewModel?.let { vm ->
            vm.getLayoutState()?.let { state ->
                findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView)
                    .layoutManager
                    ?.onRestoreInstanceState(state)
            }
        }
    }

    fun addPickedImage(pickerImage: Uri) {
        // Wraps the single URI so it follows the same append path as addPhotoPaths.
        val uriList = arrayListOf(pickerImage)
        val updatedPhotos = appendUrisToPhotos(uriList)
        viewModel?.setPhotos(updatedPhotos)
        viewModel?.setPhotosChanged(true)
        refreshSelectButton()
    }

    fun addPhotoPaths(paths: ArrayList<Uri>) {
        val updatedPhotos = appendUrisToPhotos(paths)
        viewModel?.setPhotos(updatedPhotos)
        viewModel?.setPhotosChanged(true)
        refreshSelectButton()
    }

    fun addVideos(
        videoFilePaths: ArrayList<String>,
        videoUris: ArrayList<Uri>,
        fillEmptySlots: Boolean = true,
    ) {
        if (videoUris.isEmpty()) return

        // remainingUris is the same list object as videoUris, so removeAt changes the caller's
        // list.
        var remainingUris = videoUris
        if (fillEmptySlots) {
            // Only the first video may fill a locked slot. fillEmptySlots=true also needs
            // videoFilePaths to have an element at index 0, paired with videoUris[0].
            val filledEmptySlot = fillEmptyVideoSlot(videoFilePaths[0], videoUris[0])
            if (filledEmptySlot) remainingUris.removeAt(0)
        }

        // The remaining videos are appended with createNewPhotoFromUri, unlike photos, which use
        // createPhotoFromUri.
        val updatedPhotos = appendUrisSkippingEmpty(remainingUris)
        viewModel?.let {
            it.setPhotos(updatedPhotos)
            it.setPhotosChanged(true)
        }
        refreshSelectButton()
    }

    fun updatePhotoAt(photo: PhotoItem?, index: Int) {
        val list = viewModel?.getPhotos()?.value
        // The item is written into the LiveData's list in place, without posting a new value.
        // photo must be non-null and index must be within the list, or this line throws.
        list!![index] = photo!!
        viewModel?.setPhotosChanged(true)
        adapter?.notifyItemChanged(index)
        refreshSelectButton()
    }

    fun clearOrRemovePhoto(photo: PhotoItem?, position: Int) {
        // -1 is the position of a holder that is no longer bound, so nothing is changed.
        if (position == -1) return

        // A locked slot is kept but emptied: its media fields are cleared and it goes back to a
        // static placeholder. "Video" becomes VIDEO_STATIC, and any other mediaType becomes
        // PHOTO_STATIC.
        if (photo?.isLocked == true) {
            photo.imagePath = String.emptyString()
            photo.imageUri = null
            photo.progress = 0f
            photo.thumbnailUrl = null
            photo.fileName = null
            photo.itemType = (
                when (photo.mediaType) {
                    "Video" -> PhotoItemType.VIDEO_STATIC
                    "Photo" -> PhotoItemType.PHOTO_STATIC
                    else -> PhotoItemType.PHOTO_STATIC
                }
            )

            viewModel?.let {
                it.updatePhoto(photo, position)
            }
            adapter?.let { a ->
                a.notifyItemChanged(position)
            }
        } else {
            viewModel?.let {
                // Unlocked items are removed from the LiveData's list in place. Every item after
                // it shifts down by one.
                it.getPhotos()?.value?.removeAt(position)
            }
            // Runs from the removed position to the new end, so locked items that shifted are
            // moved back to their slots.
            notifyRangeChanged(IntRange(position, (viewModel?.getPhotos()?.value?.size ?: 1) - 1))
            adapter?.notifyItemRemoved(position)

            adapter?.let {
                it.notifyItemRangeChanged(0, viewModel?.getPhotoItems()?.size ?: 0)
            }

            // Posts a new list that keeps only filled items and locked slots, dropping empty
            // placeholders.
            viewModel?.setPhotos(
                viewModel?.getPhotos()?.value?.filter { item ->
                        item.itemType == PhotoItemType.PHOTO_NOT_EMPTY ||
                            item.itemType == PhotoItemType.VIDEO_NOT_EMPTY ||
                            item.isLocked
                    }
                    ?.toMutableList()
            )
        }
        viewModel?.setHasChanges(true)
        refreshSelectButton()
    }

    fun getListPhotoForUpdate(): List<PhotoItem>? {
        return viewModel?.getPhotoItems()
    }

    /**
     * True when any of the view model's photo, video or order saved flags is true.
     */
    fun getNeedUploadPhotos(): Boolean {
        return viewModel?.isPhotosSaved() == true ||
            viewModel?.isVideosSaved() == true ||
            viewModel?.isOrderSaved() == true
    }

    //endregion

    //region Selection Mode
    fun setSelectMode(selectMode: Boolean) {
        viewModel?.setSelectMode(selectMode)
        binding?.getSelectModeFlag()?.set(selectMode)
        adapter?.setSelectMode(selectMode)
    }

    /**
     * Acts only while editMode is true. The button is shown and enabled when at least one filled
     * photo exists; filled videos alone do not count.
     */
    private fun refreshSelectButton() {
        viewModel?.let { vm ->
            vm.editMode?.let { selectMode ->
                if (selectMode.get()) {
                    // True when no PHOTO_NOT_EMPTY item exists, or when the list is null.
                    val imagePickEnabled =
                        vm.getPhotoItems()?.filter { it.itemType == PhotoItemType.PHOTO_NOT_EMPTY }
                            .isNullOrEmpty()
                    if (!imagePickEnabled) {
                        findViewById<TextView>(ViewIds.selectPhotosButton).apply {
                            isEnabled = true
                            ViewVisibility.show(
                                findViewById<TextView>(ViewIds.selectPhotosButton)
                            )
                        }
                    } else {
                        findViewById<TextView>(ViewIds.selectPhotosButton).apply {
                            isEnabled = false
                            ViewVisibility.hide(
                                findViewById<TextView>(ViewIds.selectPhotosButton)
                            )
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region Utility Methods
    private fun appendUrisToPhotos(uris: ArrayList<Uri>): MutableList<PhotoItem>? {
        return viewModel?.getPhotoItems()
            ?.filter {
                it.itemType == PhotoItemType.PHOTO_NOT_EMPTY ||
                    it.itemType == PhotoItemType.VIDEO_NOT_EMPTY ||
                    it.isLocked
            }
            ?.toMutableList()
            ?.apply {
                uris.forEach { uri ->
                    val photo = viewModel?.createPhotoFromUri(uri)
                    // Throws if createPhotoFromUri returns null.
                    add(size, photo!!)
                    viewModel?.updatePhoto(photo = photo, position = size - 1)
                }
            }
    }

    private fun appendUrisSkippingEmpty(uris: ArrayList<Uri>): MutableList<PhotoItem>? {
        return viewModel?.let { vm ->
            vm.getPhotoItems()
                ?.filter {
                    it.itemType == PhotoItemType.PHOTO_NOT_EMPTY ||
                        it.itemType == PhotoItemType.VIDEO_NOT_EMPTY ||
                        it.isLocked
                }
                ?.toMutableList()
                ?.apply {
                    uris.forEach { uri ->
                        vm.createNewPhotoFromUri(uri).let { photo ->
                            add(size, photo)
                            vm.updatePhoto(photo = photo, position = size - 1)
                        }
                    }
                }
        }
    }

    private fun fillEmptyVideoSlot(videoPath: String, videoUri: Uri): Boolean {
        // Uses the first value in the locked-position map. With no locked positions the slot is
        // -1, getOrNull returns null and the result is false.
        val slot = viewModel?.getLockedPositions()?.values?.elementAtOrNull(0) ?: -1
        return viewModel?.getPhotoItems()?.getOrNull(slot)?.let {
            // A filled or non-editable item at the slot is left alone. The caller then appends every
            // URI instead.
            if (it.isLocked &&
                it.itemType != PhotoItemType.VIDEO_NOT_EMPTY &&
                it.itemType != PhotoItemType.PHOTO_NOT_EMPTY
            ) {
                it.imageUri = videoUri
                // The slot takes the video's file name and path, then is marked VIDEO_NOT_EMPTY so
                // it is no longer treated as empty.
                it.fileName = getFileName(videoPath)
                it.imagePath = videoPath
                it.itemType = PhotoItemType.VIDEO_NOT_EMPTY
                viewModel?.updatePhoto(it, slot)
                true
            } else false
        }
            ?: false
    }

    //endregion
}
