/*
 * Shows a tabbed media gallery that the view model loads from the "url", "silo" and "vertical"
 * intent extras, and observes two LiveData streams: one for the gallery data and one for a prompt.
 * A successful gallery load goes through handleViewState to bindTabs. bindTabs fills the maps
 * keyed by tab index (sections, style, tracking action), builds a custom view for each tab and
 * picks the first tab. updateGallery then builds an adapter for the selected tab, and
 * createAdapter, onTabChanged and showPhoto all read those same maps. Selecting a tab that has a
 * contextualPrompt leaves the content as it is and requests a prompt, which is shown as a confirm
 * dialog whose buttons start sign-in for a result. A RESULT_OK for that request clears the tabs
 * and reloads the gallery.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import au.com.sollatra.basemodule.FontResources
import buying.IdRes
import resources.StringResources
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryStyleType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryTabSectionViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import databinding.GalleryPhotoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.core.content.res.ResourcesCompat
import app.ui.colors.getThemeColor
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryData
import app.theme.ColorModeManager
import java.io.Serializable
import resource.Resource
import app.extensions.hide
import app.extensions.setupToolbarWithBackArrow
import app.extensions.show
import app.extensions.showToast
import app.ui.helpers.showConfirmDialog
import helpers.showLoadingDialog
import unnamed.RetailBaseFeatureToggle

class GalleryPhotoActivity : AdRequestManager(), GalleryPhotoListener {

    private lateinit var binding: GalleryPhotoBinding
    /**
     * Starts as the "tabShowSelect" extra, and bindTabs matches it against tab titles to choose
     * the first tab. onTabChanged replaces it with the title of a prompt tab.
     */
    private var selectedTabTitle: String? = null
    /**
     * The last component handed over through playVideo. It is paused on a real tab switch and
     * before zooming, and it follows onResume, onPause and onDestroy.
     */
    private var videoComponent: SingleVideoSectionViewComponent? = null
    /**
     * Index of the tab whose content the list shows. bindTabs resets it, and onTabChanged changes
     * it only for tabs without a contextualPrompt.
     */
    private var selectedTabIndex = 0
    private var promptDialog: BottomSheetDialog? = null
    private var tabData: MediaGalleryData? = null
    /**
     * Set only when a prompt tab is selected, and nothing shown sets it back to false, so from
     * then on back returns RESULT_OK.
     */
    private var returnResult = false
    private val viewModel: GalleryPhotoViewModel by viewModels()
    /**
     * Maps tab index to that tab's sectionsByPosition. A SECTION adapter takes the whole inner
     * map, a SEGMENTED adapter takes only key 0, and showPhoto walks every entry.
     */
    private var sectionsByTab = hashMapOf<Int, HashMap<Int, List<MediaGallerySectionViewData>>>()
    private val styleByTab = hashMapOf<Int, MediaGalleryStyleType>()
    private val actionByTab = hashMapOf<Int, ActionViewData?>()
    private val tabTitles = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(StringResources.galleryActionBarTitle)
        val mToolbar = findViewById<Toolbar>(IdRes.toolbar)
        mToolbar.title = mToolbar.context.getString(StringResources.galleryToolbarTitle)
        mToolbar.setupToolbarWithBackArrow(this)
        mToolbar.setTitleTextColor(mToolbar.context.getThemeColor(ColorRes.toolbarTitle))
        mToolbar.setNavigationOnClickListener { onBackClicked(it) }

        ColorModeManager.applyWindowColors(window, this)

        // LiveData hands its latest value to an observer added later, so starting the load before
        // observing loses no state.
        viewModel.loadMediaGallery(intent?.getStringExtra("url"), intent?.getStringExtra("silo"), intent?.getStringExtra("vertical"))
        selectedTabTitle = intent?.getStringExtra("tabShowSelect")

        with(viewModel) {
            mediaGalleryLiveData.observe(this@GalleryPhotoActivity) { it.handleViewState() }
            promptLiveData.observe(this@GalleryPhotoActivity) { it.handleEvent() }
        }

        // Registered enabled. When it runs with returnResult set, the caller gets RESULT_OK along
        // with this screen's own launch intent.
        this.onBackPressedDispatcher.addCallback(this, true) {
            if (returnResult) {
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Disabling this callback before calling onBackPressed makes the dispatcher skip
                // it and run the default back handling, instead of entering this block again.
                isEnabled = false
                onBackPressed()
            }
        }
    }

    /**
     * Routes the toolbar arrow through the dispatcher, so the toolbar and system back both reach
     * the callback in onCreate.
     */
    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Fills a fresh LinearLayout (the receiver) with an optional lock icon followed by the title,
     * and returns the receiver for Tab.setCustomView. positionMapSelected is compared with index
     * only for the first colouring; updateTabStyle recolours later.
     */
    private fun LinearLayout.createTabView(
        tabSection: MediaGalleryTabSectionViewData,
        index: Int,
        positionMapSelected: Int
    ): LinearLayout {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        setPadding(10.dpToPxInt(), 0, 10.dpToPxInt(), 0)
        setOrientation(LinearLayout.HORIZONTAL)
        setGravity(Gravity.CENTER)

        // The icon is drawn only when the IMPERFECTION_PHOTOS toggle is on and the tab's icon is
        // exactly "lock.fill"; every other icon value is ignored.
        val iconImageBuyingAppContributed =
            FeatureToggleManager.isEnabledFor(
                RetailBaseFeatureToggle.IMPERFECTION_PHOTOS,
                context?.moduleDependencies()?.buildEnvironmentToggle
            )
        if (iconImageBuyingAppContributed && !tabSection.icon.isNullOrEmpty() && tabSection.icon == "lock.fill") {
            val tabIconImageView = ImageView(context)
            // Fixed ids let updateTabStyle find the tab's views again
            tabIconImageView.id = Integer.parseInt("11133")

            if (index == positionMapSelected) {
                tabIconImageView.setImageResource(DrawableResources.lockSelected)
            } else {
                tabIconImageView.setImageResource(DrawableResources.lockUnselected)
            }

            val iconImageViewLayoutParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            iconImageViewLayoutParam.setMarginEnd(8.dpToPxInt())
            tabIconImageView.layoutParams = iconImageViewLayoutParam
            // Added before the text view, so in this horizontal layout the icon comes first, with
            // an 8 dp gap.
            addView(tabIconImageView)
        }
        // getFont may return null; a null typeface leaves the TextView on its default font.
        val typeface: Typeface? = ResourcesCompat.getFont(context, FontResources.regularFont)
        val tabTextView = TextView(context)
        tabTextView.id = Integer.parseInt("11122")
        tabTextView.text = tabSection.title
        tabTextView.textSize = 15f
        tabTextView.typeface = typeface
        tabTextView.gravity = Gravity.CENTER
        tabTextView.maxLines = 1
        tabTextView.setTextColor(tabTextView.context.getThemeColor(ColorRes.tabTextUnselected))
        // Autosize lets the text shrink from 15 sp down to 6 sp in 1 sp steps, so a long title
        // still fits on its single line.
        tabTextView.setAutoSizeTextTypeUniformWithConfiguration(6, 15, 1, TypedValue.COMPLEX_UNIT_SP)

        if (index == positionMapSelected) {
            tabTextView.setTextColor(context.getThemeColor(ColorRes.tabTextSelected))
        }

        // Checked last on purpose: the disabled colour overrides the selected colour, even on a
        // disabled tab at the selected index.
        if (tabSection.isDisabled) {
            tabTextView.setTextColor(context.getThemeColor(ColorRes.tabTextDisabled))
            this.isEnabled = false
            this.isClickable = false
        }

        addView(tabTextView)
        this.layoutParams = params

        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.galleryRecyclerView.adapter?.notifyDataSetChanged()
        ColorModeManager.applyWindowColors(window, this)
    }

    /**
     * A null data value does nothing, which leaves the progress indicator showing. Tabs are
     * appended, so a reload clears them first (see onActivityResult).
     */
    private fun bindTabs(data: MediaGalleryData?) {
        data?.let {
            // Dropping the old listener keeps a rebind from stacking listeners that would each
            // call onTabChanged.
            binding.segmentedLikeiOSTabLayout.clearOnTabSelectedListeners()
            selectedTabIndex = 0
            tabData = it
            it.tabs?.let { tabSection ->
                val foundInstalledApp = tabSection.indexOfFirst { tab -> tab.title == selectedTabTitle }
                    .let { position -> if (position == -1) 0 else position }
                for ((index: Int, section: MediaGalleryTabSectionViewData) in tabSection.withIndex()) {
                    tabTitles.add(section.title.orEmpty())
                    actionByTab[index] = section.actionViewData
                    if (foundInstalledApp == index) {
                        selectedTabIndex = index
                    }
                    sectionsByTab[index] = section.sectionsByPosition
                    styleByTab[index] = section.styleType
                    val tab: TabLayout.Tab =
                        binding.segmentedLikeiOSTabLayout.newTab()
                            .setText(section.title)
                    tab.view.isEnabled = !section.isDisabled
                    tab.view.isClickable = !section.isDisabled
                    // selectedTabIndex only reaches the matched index partway through the loop.
                    // With a match at 2, tab 0 is first coloured as selected, and the
                    // updateTabStyle call below turns it back to unselected.
                    tab.setCustomView(LinearLayout(GlobalHolder.getInstanceOrNull()).createTabView(section, index, selectedTabIndex))
                    if (!section.isDisabled) updateTabStyle(tab, foundInstalledApp == index)
                    // Disabled tabs skip updateTabStyle, are not clickable and are drawn at half
                    // opacity.
                    if (section.isDisabled) {
                        tab.view.alpha = 0.5f
                    }
                    binding.segmentedLikeiOSTabLayout.addTab(tab)
                }
            }
            binding.galleryRecyclerView.layoutManager = LinearLayoutManager(this)
            // Attached after the tabs are added. TabLayout selects the first added tab itself, and
            // that automatic selection must not reach onTabChanged.
            binding.segmentedLikeiOSTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        onTabChanged(it.position, it.text.toString())
                        updateTabStyle(it, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // When the initial tab is not 0 and has no prompt, select() below fires onTabSelected,
            // which already updates and tracks, so both direct calls are skipped. Index 0 is
            // already selected, so select() only reaches the empty onTabReselected and the gallery
            // must be drawn here. A prompt tab at index 2 gets its content drawn here, and
            // select() also starts the prompt load.
            val selectHandlesTab = selectedTabIndex != 0 && tabData?.tabs?.get(selectedTabIndex)?.contextualPrompt == null
            if (!selectHandlesTab) updateGallery(styleByTab, selectedTabIndex)
            binding.segmentedLikeiOSTabLayout.getTabAt(selectedTabIndex)?.select()
            if (!selectHandlesTab) viewModel.trackClickAction(actionByTab[selectedTabIndex])
            binding.galleryRecyclerView.setHasFixedSize(true)
            binding.galleryMediaProgress.hide()
            binding.galleryRecyclerView.show()
            // The tab strip and its container appear only when there are at least two tabs.
            if ((tabData?.tabs?.size ?: 0) > 1) {
                binding.segmentedLikeiOSTabLayout.show()
                binding.containerTabLayout.show()
            } else {
                binding.segmentedLikeiOSTabLayout.hide()
                binding.containerTabLayout.hide()
            }
        }
    }

    /**
     * For a prompt tab, selectedTabIndex and the list stay as they are, so the strip highlights
     * that tab while the previous content remains. The prompt arrives later through
     * promptLiveData.
     */
    fun onTabChanged(position: Int, titleTab: String) {
        if (tabData?.tabs?.get(position)?.contextualPrompt != null) {
            loadImperfections()
            selectedTabTitle = titleTab
            returnResult = true
        } else {
            // Pauses any playing video before the list is replaced by the new tab's adapter.
            videoComponent?.onPause()
            selectedTabIndex = position
            viewModel.trackClickAction(actionByTab[selectedTabIndex])
            updateGallery(styleByTab, selectedTabIndex)
        }
    }

    private fun createPromptDialog() {
        // Kept so showPrompt can dismiss this loading dialog when the prompt arrives.
        promptDialog = showLoadingDialog()
    }

    private fun showPrompt(data: PromptViewData?) {
        // The loading dialog is dismissed even when data is null, so a null prompt just ends the
        // wait.
        promptDialog?.dismiss()
        data?.let { prompt ->
            showConfirmDialog(
                title = prompt.title,
                subTitle = prompt.subtitle,
                footer = prompt.footer,
                options = prompt.options,
                buyNowButtonTitle = prompt.buttons?.get(0)?.text,
                secondButtonTitle = prompt.buttons?.get(1)?.text,
                firstButtonClickListener = {
                    onPromptFirstAction(prompt)
                },
                secondButtonClickListener = {
                    onPromptSecondAction(prompt)
                },
                dismissListener = { dialog ->
                    dismissDialog(dialog)
                }
            )
        }
    }

    private fun onPromptFirstAction(data: PromptViewData) {
        // Tracks the first button's own tracking data. Both buttons then start sign-in with
        // request code 9006, which onActivityResult checks before reloading.
        viewModel.tracker.track(data.buttons?.get(0)?.action?.trackingViewData)
        launchSignIn(
            withResult = true,
            requestCode = 9006
        )
    }

    private fun onPromptSecondAction(data: PromptViewData) {
        viewModel.tracker.track(data.buttons?.get(1)?.action?.trackingViewData)
        launchSignIn(
            withResult = true,
            requestCode = 9006
        )
    }

    private fun dismissDialog(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * Does nothing when no sign-in activity is provided. Otherwise it launches that activity's
     * class with "showDismissibleSignIn" set, for a result when withResult is true.
     */
    private fun launchSignIn(withResult: Boolean, requestCode: Int) {
        val signInActivity = GlobalHolder.getInstanceOrNull()?.moduleDependencies()?.signInActivity
        if (signInActivity != null) {
            val intent = Intent(GlobalHolder.getInstanceOrNull(), signInActivity.javaClass)
            intent.putExtra("showDismissibleSignIn", true)
            if (withResult) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
            overridePendingTransition(ActivityTransitions.enterTransition, ActivityTransitions.exitTransition)
        }
    }

    /**
     * The reply comes back through promptLiveData to handleEvent, which calls showPrompt.
     */
    fun loadImperfections() {
        createPromptDialog()
        viewModel.getPromptDialogImperfectionPhotos("viewImperfections")
    }

    /**
     * Loading hides the list and the tabs. Success rebinds, and bindTabs shows the list again.
     * Error hides only the progress indicator and shows a toast, so the list stays hidden.
     */
    private fun Resource<*>.handleViewState() {
        when (this) {
            is Resource.Loading -> {
                binding.galleryMediaProgress.show()
                binding.galleryRecyclerView.hide()
                binding.segmentedLikeiOSTabLayout.hide()
            }
            is Resource.Success<*> -> {
                bindTabs(data as MediaGalleryData?)
            }
            is Resource.Error -> {
                binding.galleryMediaProgress.hide()
                GlobalHolder.getInstanceOrNull()?.showToast(this.message)
            }
            else -> {}
        }
    }

    private fun Resource<*>.handleEvent() {
        when (this) {
            is Resource.Success<*> -> {
                showPrompt(data as PromptViewData?)
                // Resetting to the initial state stops LiveData from replaying this prompt to a
                // later observer, such as after the activity is recreated.
                viewModel.promptLiveData.postValue(Resource.initial())
            }
            is Resource.Error -> {
                GlobalHolder.getInstanceOrNull()?.showToast(this.message)
            }
            is Resource.Loading -> {}
            else -> {}
        }
    }

    companion object

    /**
     * Builds a new adapter on every call. A tab with no known style gets a null adapter, which
     * leaves the list empty.
     */
    fun updateGallery(
        mapImageStyleType: HashMap<Int, MediaGalleryStyleType>,
        positionMapSelected: Int
    ) {
        binding.galleryRecyclerView.adapter = createAdapter(
            mapImageStyleType,
            positionMapSelected
        )
        binding.galleryRecyclerView.scheduleLayoutAnimation()
        binding.galleryRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun createAdapter(
        mapImageStyleType: HashMap<Int, MediaGalleryStyleType>,
        positionMapSelected: Int
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>?  {
        // Any style other than SECTION or SEGMENTED, or a missing style, falls through to the null
        // return.
        val style = mapImageStyleType[positionMapSelected]
        when (style) {
            MediaGalleryStyleType.SECTION -> {
                if (GlobalHolder.getInstanceOrNull().isTablet()) {
                    // These padding values are raw pixels, not dp. On a tablet that is 100 px on
                    // each side.
                    binding.galleryRecyclerView.setPadding(100, 0, 100, 0)
                } else {
                    binding.galleryRecyclerView.setPadding(0, 0, 0, 0)
                }
                return sectionsByTab[positionMapSelected]?.let {
                    SectionGalleryAdapter(
                        it,
                        this
                    )
                }
            }
            MediaGalleryStyleType.SEGMENTED -> {
                if (GlobalHolder.getInstanceOrNull().isTablet()) {
                    binding.galleryRecyclerView.setPadding(124, 0, 124, 0)
                } else {
                    binding.galleryRecyclerView.setPadding(24, 0, 24, 0)
                }

                binding.galleryRecyclerView.scheduleLayoutAnimation()
                // SEGMENTED shows only the section list stored under key 0 of the tab's map.
                return sectionsByTab[positionMapSelected]?.get(0)?.let {
                    SegmentedGalleryAdapter(
                        it,
                        this
                    )
                }
            }
            else -> {}
        }
        return  null
    }

    /**
     * Gathers the section data of every item in each entry of the current tab whose first section
     * title equals title, and opens the zoom pager at positionInArray. An entry whose first title
     * is null matches an empty title.
     */
    override fun showPhoto(imageURL: String, positionInArray: Int, title: String) {
        val tabSelected = sectionsByTab[selectedTabIndex]
        var listExcluded = listOf<SectionViewData>()
        tabSelected?.forEach { mediaGallerySectionViewData ->
            if (mediaGallerySectionViewData.value.firstOrNull()?.title.orEmpty() == title) {
                listExcluded = listExcluded.toMutableList().also { listExcludedMutable ->
                    mediaGallerySectionViewData.value.forEach { singleMediaGallerySectionViewData ->
                        singleMediaGallerySectionViewData.items?.forEach { singleImageViewData ->
                            singleImageViewData.sectionViewData?.let { sectionViewData ->
                                listExcludedMutable.add(sectionViewData)
                            }
                        }
                    }
                }
            }
        }

        // Read from the intent that launched this screen, not the zoom intent built below.
        val adSection = intent.getSerializableExtraCompat(
            key = "adSection",
            clazz = FullScreenMediaAdViewData::class.java
        )

        if (adSection != null) {
            val adSectionViewData = adSection.adSection
            // The ad is inserted only when it has a section and more than five items were
            // gathered. For example, 8 images with no adPosition put the ad at index 5 and pass 9
            // entries, and positionInArray is not shifted.
            if (adSectionViewData != null && listExcluded.size > 5) {
                val position = adSection.adPosition.orDefault(5)
                (listExcluded as ArrayList<SectionViewData>).add(position, adSectionViewData)
            }
        }

        videoComponent?.onPause()
        // This local intent shadows the activity's intent for the rest of the method.
        val intent = Intent(this, ZoomViewPagerActivity::class.java).also {
            it.putExtra("imageList", listExcluded.toTypedArray() as Serializable)
            it.putExtra("positionImage", positionInArray)
            it.putExtra("titleType", title)
        }
        startActivity(intent)
    }

    /**
     * Only stores the component. Pausing, resuming and destroying it happen in the lifecycle
     * methods and on a tab switch.
     */
    override fun playVideo(videoComponent: SingleVideoSectionViewComponent) {
        this.videoComponent = videoComponent
    }

    override fun showSpinCar(spinCarUrl: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(spinCarUrl))
        startActivity(browserIntent)
    }

    /**
     * Finds the views by the fixed ids that createTabView set. A tab without a lock icon has no
     * image view, so only its text is recoloured.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, tabSelected: Boolean) {
        val customView = tab?.customView
        val tabTextView = customView?.findViewById<TextView>(Integer.parseInt("11122"))
        val tabImageView = customView?.findViewById<ImageView>(Integer.parseInt("11133"))
        if (tabSelected) {
            tabTextView?.setTextColor(getThemeColor(ColorRes.tabTextSelected))
            tabImageView?.setImageResource(DrawableResources.lockSelected)
        } else {
            tabTextView?.setTextColor(getThemeColor(ColorRes.tabTextUnselected))
            tabImageView?.setImageResource(DrawableResources.lockUnselected)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when {
                requestCode != 9006 -> {}
                else -> {
                    binding.segmentedLikeiOSTabLayout.removeAllTabs()
                    viewModel.loadMediaGallery(
                        webUrl = intent?.getStringExtra("url"),
                        silo = intent?.getStringExtra("silo"),
                        vertical = intent?.getStringExtra("vertical")
                    )
                }
            }
            RESULT_CANCELED -> {
                // A cancelled result is only logged; the gallery and tabs stay as they were.
                LogInstrumentation.e("Result CANCEL", "TRUE")
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        videoComponent?.resumeVideo()
    }

    override fun onPause() {
        // The video is paused or destroyed before the superclass call, while the activity is still
        // in its current state.
        videoComponent?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        videoComponent?.onDestroy()
        super.onDestroy()
    }
}
