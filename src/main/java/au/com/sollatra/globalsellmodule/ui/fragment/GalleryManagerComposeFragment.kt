/*
 * Shows the photo-picking page of the sell flow and uploads the chosen photos. onCreate copies the
 * navigation argument into photosPage and the base pageData before anything is composed. The main
 * gallery and the primary button send their actions to onActionSelected. That method opens the
 * device picker, removes a photo, starts an upload, or passes the action to handlePageAction.
 * registerObservers watches the upload: it shows a loader while the upload runs, and a reply of
 * type OpenWithPageActionViewData is handed to handlePageAction. A success on the shared request
 * state reaches showStateSuccess, which opens the next sell page.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.choosevertical.ActionListener
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel
import au.com.sollatra.ugvmodule.photo.compose.gallery.actions.GalleryActionVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import resource.Resource

/**
 * The photos page of the create-an-ad flow (galleryManagerFragment of nav_global_sell): the page's
 * main gallery, whose add button picks photos on the device, and its primary control, which
 * uploads the picked photos (UploadMediaViewModel) and sends their urls to the control's apiUrl;
 * the page that reply leads to opens its screen.
 */
class GalleryManagerComposeFragment : GalleryManagerHiltBaseFragment(), ActionListener {

    private val args: GalleryManagerComposeFragmentArgs by navArgs()
    private val uploadMediaViewModel: UploadMediaViewModel by viewModels()
    private var photosPage: GalleryTentaclePageViewData? = null

    /**
     * The launcher is created as a field so it is registered while the fragment is being
     * constructed, which the result API requires. Picked uris go to the gallery's onImagesPicked
     * callback; a cancelled pick delivers an empty list.
     */
    private val pickPhotos = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        gallery()?.onImagesPicked?.invoke(uris)
    }

    /**
     * Returns null when there is no page or section, or when the main gallery's component is not a
     * GalleryComponentVD. Every caller then does nothing through the safe calls.
     */
    private fun gallery(): GalleryComponentVD? = photosPage?.mainGallerySection?.composeComponentVD as? GalleryComponentVD

    /** The sheet the page's menus open in (null while none is shown). */
    fun modalBottomSheetState(): ModalBottomSheetState? = bottomSheetState

    /**
     * super.onCreate runs first so the base fragment can register its styling and its back
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.photosData?.let {
            photosPage = it
            // pageData is the base class copy that showData and the toolbar read; photosPage keeps
            // the typed copy that this class needs.
            pageData = it
        }
        // Starts the shared request state at idle, so handleState has no loader, error or success
        // to show until a request runs.
        viewModel.publishState(Resource.idle())
    }

    @Composable
    override fun showPage() {
        // Only the main gallery section is drawn; its add and remove actions come back through
        // drawSection to onActionSelected.
        photosPage?.mainGallerySection?.let { drawSection(it) }
    }

    @Composable
    override fun showControlButtons() {
        photosPage?.primaryControlLink?.let {
            ButtonComponentHelper2.getButtonComponent(StylingWidgetID.GLOBAL_SELL.widgetId, it.composeComponentVD, ::onActionSelected)
        }
    }

    /** The upload's state: loading while it runs; its reply (the next step's action) is requested. */
    @Composable
    override fun registerObservers() {
        // Collected in composition, so every change to uiState recomposes this block and restarts
        // the effect keyed on it.
        val upload by uploadMediaViewModel.uiState.collectAsState()
        if (upload is Resource.Loading) LoadingViewComponent()
        LaunchedEffect(upload) {
            (upload as? Resource.Success)?.data?.let { next ->
                uploadMediaViewModel.resetUpload()
                // resetUpload runs first, so the upload state moves off Success and the same reply
                // cannot be handled twice. Replies that are not an OpenWithPageActionViewData are
                // dropped.
                if (next is OpenWithPageActionViewData) handlePageAction(null, next, this@GalleryManagerComposeFragment)
            }
        }
    }

    @Composable
    override fun <T> showStateSuccess(data: T) {
        // Keying the effect on data makes openSellPage run once for each new success, not on every
        // recomposition.
        LaunchedEffect(data) { openSellPage(data) }
    }

    override fun onActionSelected(action: ActionViewData) {
        val section = photosPage?.mainGallerySection
        val control = photosPage?.primaryControlLink?.action
        // Branches are tested in order, so gallery actions are matched before the control check.
        when {
            action is GalleryActionVD.AddPhoto -> pickPhotos.launch("image/*")
            action is GalleryActionVD.Remove -> gallery()?.onPhotoRemoved?.invoke(action.index)
            // The control is matched by identity (===), so only the primary control's own action
            // object starts an upload; an equal copy goes to handlePageAction. The isUploading
            // check ignores repeated taps while an upload runs.
            control != null && action === control && !uploadMediaViewModel.isUploading() -> {
                uploadMediaViewModel.setUploading(true)
                // The main gallery list comes from the provider's current list when a provider
                // exists, and otherwise from the stored photoDetailList. submitKeyList is empty
                // when the section has no submitKey.
                uploadMediaViewModel.uploadMediaToServer(
                    url = control.apiUrl.orEmpty(),
                    memberId = "",
                    mediaMainGallery = section?.media,
                    mediaImperfection = null,
                    mainGalleryList = gallery()?.photoDetailListProvider?.invoke() ?: gallery()?.photoDetailList,
                    imperfectionsGalleryList = emptyList(),
                    submitKeyList = listOfNotNull(section?.submitKey),
                    imperfectionToggleValue = null
                )
            }
            else -> handlePageAction(null, action, this)
        }
    }

    /** An action with neither a page nor an apiUrl closes the photos page. */
    override fun onActionClick(action: ActionViewData) {
        // Dispatching a back press runs the callback that the base fragment registered, which
        // calls onBackNavigation and navigates up.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackNavigation() {}
}
