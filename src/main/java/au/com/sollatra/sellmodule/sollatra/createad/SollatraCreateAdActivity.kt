/*
 * Runs a step-by-step ad editor. The left pane lists six fixed sections, and the right pane shows
 * the fragment for the chosen one, plus drill-down pages on the back stack. openSection saves the
 * current section through saveAndThen, which posts the advert via AdvertApi; SyncCallback then
 * runs either selectSection or SectionSelectRunnable, and the busy flag blocks a second switch
 * until one of those paths clears it. advertId, advert, sections, field errors and the sync flag
 * come from the saved bundle or intent extras in onCreate and go back out in onSaveInstanceState.
 * Between onStart and onStop, a local broadcast receiver applies photo-sync results to the advert
 * and reloads the media section.
 */
package au.com.sollatra.sellmodule.sollatra.createad

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.AdvertApi
import api.model.QuestionSet
import api.model.RedBookSpot
import api.model.Advert as VehicleAdvert
import api.model.Photo as VehicleAdvertPhoto
import app.listing.media.Media
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.sellmodule.R
import app.di.SellAppState
import app.sell.webview.BaseMediaFragment
import au.com.sollatra.sellmodule.sollatra.manageads.SellDialogListener
import sell.media.model.SellDraft as SellSection
import au.com.sollatra.sellmodule.sollatra.photosync.PhotoSyncReceiver
import app.util.StringUtils
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment
import au.com.sollatra.sellmodule.cscommon.view.custom.CSSlidingPaneLayout
import au.com.sollatra.sellmodule.data.prefs.ArgsHelper
import app.di.getSellReceivedService
import app.di.initSellApi
import app.model.content.ErrorResponse
import app.util.Logger
import app.network.callback.ResponseCallback
import com.android.volley.VolleyError
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Hosts the section fragments. Through SellDialogListener, onSaved and onSavedWithMessage open
 * spec pages in the right pane.
 */
class SollatraCreateAdActivity : AppCompatActivity(),
    SellDialogListener,
    SellContentMediaFragment.MediaHost {

    /**
     * Set only in onCreate. Callbacks check it for null before touching activity state, and the
     * Toasts use it as their context.
     */
    protected var self: SollatraCreateAdActivity? = null
        private set

    /**
     * Starts as a fresh SectionList in step order. onCreate replaces it with the saved list when
     * the bundle has "sections", so the featured flags and fragment links carry over.
     */
    var sections: List<SellSection> = SectionList()
        private set
    private var slidingPane: CSSlidingPaneLayout? = null
    private var rightPane: FrameLayout? = null
    /**
     * Kept in step with the fragment manager by the attach and detach callbacks in
     * registerFragmentCallbacks, in attach order. dismissListener reads it.
     */
    private val fragmentStack = mutableListOf<Fragment>()
    private var sectionsFragment: SellSectionsFragment? = null
    /**
     * The section fragment shown in the right pane. selectSection sets it, onResume recovers it by
     * the "current_sns" tag after recreation, and resetSectionState clears it.
     */
    private var currentSection: CreateAdSectionFragment? = null

    /**
     * The timer that peeks the sliding pane once, after the first advert load.
     */
    private var peekTimer:Timer? = null
    private var peekTicks: Int = 0

    private var progressDialog: ProgressDialog? = null

    var advertId : String? = null
        private set
    /**
     * Stays null until loadAdvert answers or a bundle supplies it. onResume skips all refreshing
     * while it is null, and several methods dereference it with !!.
     */
    var advert: VehicleAdvert? = null
    // set while a section switch is in progress; further openSection calls are ignored until it clears
    private var busy = false
    /**
     * Field errors parsed from the last 400 save response. They are cleared before each save and
     * after each successful load.
     */
    var errorResponse: ErrorResponse? = null
    private var loadingStatusView : View? = null
    /**
     * Restored from the bundle. While it is set, openSection starts no new photo sync.
     * refreshCurrentSection clears it on SYNC_COMPLETE.
     */
    var isSyncInProgress = false
    private var loadingIndicator: DotLoadingIndicatorView? = null

    fun onSyncFlagChanged(syncFlag: Boolean){

    }

    fun onPeekTick(peekIteration: Int){

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * The order matters: the layout is set before any findViewById, and the arguments are read
     * before the sections fragment is added, so that fragment sees the restored sections list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        self = this

        setContentView(R.layout.sell_module_base_toolbar_sliding_pane)

        rightPane = findViewById<View>(R.id.right_pane) as FrameLayout
        loadingIndicator = DotLoadingIndicatorView(this)
        loadingIndicator?.run {
            setDotColor(
                androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.main_color, null)
            )
            setActiveDotColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.main_color, null))
        }

        overridePendingTransition(R.anim.base_slide_in_right, R.anim.base_slide_out_left)

        // A saved state wins over the launch extras. On a first launch the intent extras are used.
        // If both are null, every field keeps its default.
        val args:Bundle? = savedInstanceState ?: intent.extras

        args?.let {
            advertId = if (it.containsKey("advertId")) it.getString("advertId") else null
            // The key can be present with a null value, so the cast is to a nullable type.
            advert = if (it.containsKey("advert")) it.getParcelable<Parcelable>("advert") as VehicleAdvert? else null

            if (it.containsKey("sections")) {
                sections = it.getParcelableArrayList<SellSection>("sections") as ArrayList<SellSection>
            }

            if (it.containsKey("fieldErrors")) {
                errorResponse = it.getParcelable<Parcelable>("fieldErrors") as? ErrorResponse
            }
            isSyncInProgress = it.getBoolean("syncInProgress", false)
        }

        findViewById<View>(R.id.main_container)
            .let{mainView ->
                val sp = mainView.findViewById<View>(R.id.sliding_pane_container) as CSSlidingPaneLayout
                slidingPane = sp

            sp.requestDisallowInterceptTouchEvent(true)
            sp.setShadowResourceLeft(R.drawable.sliding_shadow_line)

            loadingStatusView = mainView.findViewById(R.id.loadingStatus)
        }
        findViewById<Toolbar>(R.id.toolbar)?.let{
            setSupportActionBar(it)
        }

        supportActionBar?.let {ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setHomeButtonEnabled(true)
        }

        Logger.debug(TAG, "Setup nav drawer")
        // Only the left pane is filled here. The right pane gets its first section when loadAdvert
        // opens "features".
        showSectionsFragment()
        registerFragmentCallbacks()

    }

    private fun showSectionsFragment(){
        val fragment = SellSectionsFragment()
        sectionsFragment = fragment
        addFragment(fragment)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Each section that has a fragment pushes its data into the model. A save that throws is
        // logged, and the loop goes on to the rest.
        sections.forEach { section ->
            section.ownerSection?.let {
                try {
                    it.saveSectionData()
                } catch (e:Exception){
                    Logger.warning(TAG,"Cant save model for: ${section.ownerSection.javaClass.simpleName}")
                }
            }

        }
        currentSection?.apply {
            // A dirty section, unless it is the media section, is posted to the server as the
            // activity pauses.
            if ( isDirty() && this !is SellContentMediaFragment) {
                closeRightPane()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Re-reads only the advert. onCreate has already taken the other keys from the same
        // bundle.
        advert = if (savedInstanceState.containsKey("advert")) savedInstanceState.getParcelable<Parcelable>("advert") as VehicleAdvert? else null

    }

    override fun onResume() {
        super.onResume()

        // There is nothing to redraw until an advert exists. onStart's loadAdvert supplies it, and
        // this refresh then runs on the next resume.
        if (advert == null) return

        sectionsFragment?.refreshSectionButtons()
        if (currentSection == null) {
            // After recreation the fragment manager restores the fragment that showRightPane
            // tagged "current_sns", so the reference is taken back from it.
            currentSection =
                supportFragmentManager.findFragmentByTag("current_sns") as CreateAdSectionFragment?
        }
        selectedSection()?.let {
            title = it.description
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("advertId", advertId)
            putParcelable("advert", advert)
            // The cast holds both for the default SectionList and for an ArrayList restored in
            // onCreate.
            putParcelableArrayList("sections", sections as ArrayList<SellSection>)
            putParcelable("fieldErrors", errorResponse)
            putBoolean("syncInProgress", isSyncInProgress)
        }
    }

    override fun onStart() {
        // The receiver is only registered between onStart and onStop, so sync broadcasts sent
        // while the activity is stopped are not seen.
        val iNotifyProgress = IntentFilter("au.com.sollatra.sell.photosync.SYNC_COMPLETE").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(photoSyncReceiver, iNotifyProgress)

        // An advert is fetched only when just its id is known. For example, a launch with extras
        // advertId only fetches it, while a launch that also passes "advert" skips the request.
        if (advertId != null && advert == null) {
            loadAdvert()
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this@SollatraCreateAdActivity).unregisterReceiver(photoSyncReceiver)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Walks every section. The one whose title equals name is activated: its button is set, it is
     * marked featured, its fragment is created once and kept on the section, and it is shown
     * tagged without a back-stack entry. All other sections are deactivated. If no title matches,
     * nothing is featured and currentSection is left as it was. When openSlider is true, the pane
     * is then closed.
     */
    private fun selectSection(name: String, openSlider: Boolean ){
        val self = self

        currentSection?.onSectionDeselected()

        sections.forEach { d ->
            if (name == d.title) {
                d.actionButton.isActivated = true
                if( !StringUtils.isEmpty(d.description)){
                    self?.title = d.description
                }

                d.featured = true
                if (d.ownerSection == null) {
                    d.ownerSection = CreateAdSectionFragment.createSection(d.title)
                }

                enableSlide()
                currentSection = d.ownerSection
                showRightPane(currentSection, false, true)
            }
            else{
                d.actionButton.isActivated = false
                d.featured = false
            }
        }

        // Ends the switch that openSection began, on the no-save path and on the saved path alike.
        busy = false
        if (openSlider) {
            closePaneOnUiThread()
        }
    }

    private fun registerFragmentCallbacks(){

        // With the recursive flag true, child fragments are tracked too. Attach and detach keep
        // fragmentStack current, and each resumed BaseMediaFragment reports its title to the
        // tracking call, which is skipped when getSellReceivedService() returns null.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                fragmentStack.add(f)
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                fragmentStack.remove(f)
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                super.onFragmentStopped(fm, f)
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (f is BaseMediaFragment) {
                    getSellReceivedService()?.nielsenTracking(f.title, false)
                }
            }
        }, true)


    }

    /**
     * Returns false when there is no sliding pane.
     */
    fun isPaneSlideable(): Boolean {
        return slidingPane?.let {
            return it.isSlideable()
        }?: false
    }

    fun showFeaturesFragment(sDefMake: String?, sRegNo: String?, sVIN: String?, arrDefFeatures: MutableList<String>?) {
        // Pushed onto the back stack with all four animations, so Back returns to the section
        // underneath.
        showRightPane(SellFeaturesFragment(sDefMake, sRegNo, sVIN, arrDefFeatures), true, false)
    }

    /**
     * The request carries TAG, so resetSectionState can cancel it. On a non-null response, the
     * first load opens "features" and may start the peek. Later loads redraw the section already
     * shown. On an error, the advert keeps its old value.
     */
    fun loadAdvert(){
        showLoading()
        AdvertApi.getInstance().getAdvertAction(advertId, object: ResponseCallback<VehicleAdvert?> {
            override fun onResponse(response: VehicleAdvert?){
                response?.let {
                    Logger.debug(TAG, "ADVERT: ${it.advertGuid}")
                    advert = it
                    errorResponse = null
                    val current = currentSection
                    if (current == null) {
                        // The first load opens the features section and leaves the sliding pane as
                        // it is.
                        openSection("features", false)
                        val store = ArgsHelper.getPreferences()
                        // The peek runs if the flag was never stored, or if there is no preference
                        // store at all. Each tick then stores the flag, so later loads skip the
                        // peek.
                        if (store == null || !store.getBoolean("sns_nav_peek_viewed", false)) {
                            peekTicks = 0
                            peekTimer = Timer()
                            // peek the sliding pane open once, then close it and stop the timer
                            peekTimer!!.run {
                                // The first tick comes after 1000 ms, then one every 500 ms, on
                                // the timer's own thread. That is why opening and closing go
                                // through the runOnUiThread helpers.
                                scheduleAtFixedRate(object : TimerTask() {
                                    override fun run() {

                                        // peekTicks is 0 only on the first run, so the pane is
                                        // opened at most once. A later run, at 1500 ms or after,
                                        // that finds slidingPane.isOpen() true closes it and cancels
                                        // the timer. If j() is already true on the first run, it
                                        // goes straight to closing.
                                        if(peekTicks == 0 && slidingPane?.isOpen() != true){
                                            openPaneOnUiThread()
                                        } else if(slidingPane?.isOpen() == true){
                                            closePaneOnUiThread()
                                            peekTimer!!.cancel()
                                        }

                                        // This counts milliseconds since the first tick, in steps
                                        // of 500. Only its zero test is used.
                                        peekTicks += 500
                                        val store = ArgsHelper.getPreferences()
                                        store?.putBoolean("sns_nav_peek_viewed", true)
                                    }
                                }, 1000, 500)
                            }
                        }
                    } else {
                        // The pay section reloads its payment state. Any other section rebuilds
                        // its views from the new advert.
                        if (current is PaySectionFragment){
                            current.loadPaymentState()
                        }
                        else{
                            current.setupViews()
                        }
                    }

                    hideLoading()
                    refreshCartSummary()
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                hideLoading()
                Toast.makeText(
                    self, "Unable to load Ad data. Please try again later",
                    Toast.LENGTH_LONG
                ).show()
            }

        }, TAG)

    }

    /**
     * Returns the first section marked featured. FeaturesSection starts featured, so before any
     * selection this returns the features section.
     */
    fun selectedSection(): SellSection?{
        sections.forEach {
            if( it.featured) return it
        }
        return null
    }

    /**
     * Exact, case-sensitive title match. It returns the first hit, or null.
     */
    fun findSection(name: String): SellSection?{
        sections.forEach {
            if( name == it.title) return it
        }
        return null
    }

    /**
     * The cart is only refreshed once an advert exists.
     */
    fun refreshCartSummary(){
        advert?.let{
            sectionsFragment?.refreshCart()
        }
    }

    fun refreshSectionsFragment() {
        sectionsFragment?.refreshSectionButtons()
    }

    /**
     * Marks every section not editable with zero errors, then redraws the section buttons.
     */
    fun resetSections() {
        sections.forEach { section ->
            section.editable = false
            section.errorCount = 0
        }
        refreshSectionsFragment()
    }

    fun getCurrentAdvert(): VehicleAdvert? {
        return advert
    }

    /**
     * Saves the featured section's fragment into the model, then opens the next section in list
     * order, leaving the sliding pane as it is.
     */
    fun selectNextSection() {
        refreshCartSummary()
        // stays 0 when no section is selected
        var selectedIndex = 0
        for (index in sections.indices) {
            val section = sections[index]
            if( section.featured ){
                section.ownerSection?.saveSectionData()
                selectedIndex = index
                break
            }
        }

        // For example, details at index 1 opens comments at index 2. Pay at index 5 gives 6, which
        // is not below 6, so nothing opens. With no featured section, index 0 leads to details.
        if( selectedIndex + 1 < sections.size){
            openSection(sections[selectedIndex + 1].title, false)
        }
    }



    /**
     * Locks on the activity so that two calls cannot both pass the busy check. The target is
     * opened only after the current section is saved, or straight away when there is nothing to
     * save.
     */
    fun openSection(name: String, closeSlidingPane: Boolean) {
        synchronized(this@SollatraCreateAdActivity) {
            if (busy) return

            try {
                // Clears every drill-down page first. If the state is already saved, this call
                // throws, and that is logged rather than stopping the switch.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
                Logger.error(TAG,"Error: ${e.message}", e)
            }

            busy = true
            // Taken before the switch, so the error path can see whether the section being left
            // was editable.
            val currentlySelectedSection = selectedSection()

            // Switching away from a media section with unsaved photos or video starts a sync that
            // is passed the target section name. It is skipped while isSyncInProgress is set.
            currentSection?.let{
                if (it is SellContentMediaFragment){
                    if (it.isDirty() || it.isPreviousVideoDirty()){
                        if(!isSyncInProgress) {
                            it.syncPhotos(name)
                        }
                    }
                }
            }

            // On success, or when nothing needs saving, the target is selected. On a 400
            // validation error, SectionSelectRunnable switches only if the old section is not
            // editable, so an editable section with field errors stays on screen.
            saveAndThen(
                Runnable { selectSection(name, closeSlidingPane) },
                SectionSelectRunnable(currentlySelectedSection,this@SollatraCreateAdActivity, name, closeSlidingPane))

        }
    }

    fun disableSlide() {
        slidingPane?.let{
            it.setEnableSlide(false)
        }
    }

    fun enableSlide() {
        slidingPane?.let{
            it.setEnableSlide(true)
        }
    }

    /**
     * rightPane is set in onCreate, so both listener methods need onCreate to have run.
     */
    fun addGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        rightPane!!.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun removeGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        rightPane!!.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }



    /**
     * Tears down the current step. It drops the section reference and cancels every AdvertApi
     * request tagged TAG, which both loadAdvert and saveAndThen use.
     */
    private fun resetSectionState() {
        hideLoading()
        currentSection = null
        progressDialog?.dismiss()

        AdvertApi.getInstance().cancelRequests(TAG)
    }

    /**
     * Used after a 400 response, so the current section can redraw the field errors now held in
     * errorResponse.
     */
    fun notifyDataChanged(){
        currentSection?.onDataChanged()
    }

    /**
     * GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    fun setViewVisible(view: View?, on: Boolean) {
        view?.setVisibility(
            if (on) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Safe to call from any thread. The peek timer calls both pane helpers from its own thread.
     */
    fun closePaneOnUiThread() {
        this@SollatraCreateAdActivity.runOnUiThread {
            slidingPane?.closePane()
        }
    }

    fun openPaneOnUiThread() {
        this@SollatraCreateAdActivity.runOnUiThread {
            slidingPane?.openPane()
        }
    }

    fun showLoading() {
        setViewVisible(loadingStatusView, true)
    }

    fun hideLoading() {
        setViewVisible(loadingStatusView, false)
    }

    /**
     * With no current section, or one that is neither dirty nor validated, afterSync runs at once
     * on the caller's thread. Otherwise the section's data goes into the model, and the whole
     * advert is posted. SyncCallback later runs afterSync on success or afterError on a 400.
     */
    private fun saveAndThen(afterSync: Runnable?, afterError: Runnable?) {
        showLoading()
        val section = currentSection
        // A validated section is posted even when it holds no unsaved changes.
        if (section == null || !( section.isDirty() || section.isValidated() )) {
            if (afterSync != null) {
                afterSync.run()
                hideLoading()
            }
            return
        }
        errorResponse = null
        section.saveSectionData()
        // Clearing the flag keeps an unchanged section from being posted again on the next save.
        section.isValidated = false
        // getInstance() can return null here, so initSellApi() runs before the save call uses
        // it.
        if (AdvertApi.getInstance() == null) {
            initSellApi()
        }
        AdvertApi.getInstance().saveAdvert(advert,
            SyncCallback(afterError, afterSync), TAG)
    }

    /**
     * Posts the current section with no follow-up actions. On success, SyncCompleteRunnable
     * redraws the section instead.
     */
    fun closeRightPane(){
        currentSection?.saveSectionData()
        saveAndThen(null, null)
    }

    /**
     * Opens the spec selector on the back stack, passing the caller's arguments and message.
     */
    override fun onSavedWithMessage(arguments: Bundle?, message: String?) {

        val fragment = CreateAdSpecSelectorFragment(this@SollatraCreateAdActivity, message)
        fragment.arguments = arguments
        showRightPane(fragment, true, false)

    }

    /**
     * Opens the spec descriptions page on the back stack with the given data.
     */
    override fun onSaved(data: Bundle?) {
        showRightPane(CreateAdSpecDescriptionsFragment(data), true, false)
    }

    /**
     * A drill-down page (colour, build dates, features) wrote into the advert: the section it was opened from is
     * marked dirty, so that closeRightPane really posts it.
     */
    fun saveAdData() {
        currentSection?.setDirty(true)
        closeRightPane()
    }

    // The media detail of this version is PhotoGalleryActivity (the media section opens it); MediaHost declares no such call.
    fun onOpenMediaDetail(arguments: Bundle?) {
        startActivity(Intent(this, PhotoGalleryActivity::class.java).putExtras(arguments ?: Bundle()))
    }

     /**
      * Requires a loaded advert. The section is marked dirty so closeRightPane really posts it.
      * Then the whole back stack is popped, back to the section page.
      */
     fun onRedBookSpotSelected(spot: RedBookSpot) {
        advert!!.data.redBookSpotId = spot.redBookSpotId
        currentSection?.setDirty(true)

        closeRightPane()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The indicator is created in onCreate, so both animation methods need onCreate to have run.
     */
    fun startLoadingAnimation(){
        loadingIndicator!!.apply {
            setAnimating(true)
            setBackgroundVisibility(false)
        }
    }

    fun stopLoadingAnimation(){
        loadingIndicator!!.stopAnimating()
    }

    /**
     * removeDeleted takes precedence over updatePhoto in both branches. SYNC_COMPLETE first
     * replaces the media list when a final list is present, then reloads the sections, then
     * applies the same photo handling.
     */
    private val photoSyncReceiver:PhotoSyncReceiver = object : PhotoSyncReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)

            when(intent.action){
                "au.com.sollatra.sell.photosync.SYNC_UPDATE" -> {
                    val redrawThumbs = intent.getBooleanExtra("removeDeleted", false)
                    when {
                        redrawThumbs -> {
                            removeVisiblePhotos()
                        }
                        // With no extras, the safe call gives null, and orFalse() turns that
                        // nullable result into the branch condition.
                        intent.extras?.containsKey("updatePhoto").orFalse() -> {
                            val p = intent.getParcelableExtra<Parcelable>("updatePhoto") as VehicleAdvertPhoto
                            replacePhoto(p)
                        }
                    }
                }

                "au.com.sollatra.sell.photosync.SYNC_COMPLETE" -> {
                    Logger.debug(TAG, "${intent.extras}")
                    when {
                        intent.extras?.containsKey("extra_data_final_media_list").orFalse() -> {
                            intent.getParcelableArrayListExtra<Media>("extra_data_final_media_list")?.let {
                                updateMediaItems(it)
                            }
                        }
                    }
                    // Runs after the media list update, so the reloaded section sees the final
                    // list. It also clears isSyncInProgress.
                    refreshCurrentSection()

                    val redrawThumbs = intent.getBooleanExtra("removeDeleted", false)
                    when {
                        redrawThumbs -> {
                            removeVisiblePhotos()
                        }
                        intent.extras?.containsKey("updatePhoto").orFalse() -> {
                            val p = intent.getParcelableExtra<Parcelable>("updatePhoto") as VehicleAdvertPhoto
                            replacePhoto(p)
                        }
                    }

                }
            }
        }
    }

    /**
     * Replaces in place the first photo whose photoId matches, ignoring case. The return leaves
     * the whole method, because forEachIndexed is inline. With no match, or no advert or photo
     * list, nothing changes.
     */
    private fun replacePhoto(updatePhoto: VehicleAdvertPhoto) {
        advert?.photos?.forEachIndexed { index, photo ->
            if (photo.photoId.equals(updatePhoto.photoId, ignoreCase = true)) {
                advert?.photos!!.set(index, updatePhoto)
                return
            }
        }
    }

    private fun removeVisiblePhotos() {
        // The iterator's remove allows deleting while walking. For example, [visible, hidden,
        // visible] becomes [hidden]. This needs a loaded advert.
        val iterator = advert!!.photos.iterator()
        while(iterator.hasNext()){
            if( iterator.next().isVisible) {
                iterator.remove()
            }
        }
    }


    /**
     * Always clears isSyncInProgress. If a media section is showing, it also releases busy, reloads
     * the media and fetches the advert again. Otherwise the photos section fragment, if it was
     * ever created, is reloaded.
     */
    fun refreshCurrentSection(){
        isSyncInProgress = false
        val s = currentSection


        // Only a media fragment still attached takes the early path. Any other section type falls
        // through to the photos section below.
        if (s != null && s.isAdded) {
            when (s) {
                is SellContentMediaFragment -> {
                    busy = false
                    s.setupViews()
                    SellContentMediaFragment.forwardLoadPhotoList(s)
                    loadAdvert()
                    return
                }
            }
        }

        // The photos section is found by its "photos" title. Its fragment exists only once
        // selectSection or registerSectionButton has set it.
        val contentSection = findSection("photos")
        contentSection?.run{
            if (ownerSection != null) {
                ownerSection?.setupViews()
                when(ownerSection){
                    is SellContentMediaFragment -> {
                        SellContentMediaFragment.forwardLoadPhotoList(ownerSection as SellContentMediaFragment)
                    }
                }
            }
        }
    }

    /**
     * Refills the existing media list in place, creating it first when null. With no advert, the
     * items are dropped.
     */
    fun updateMediaItems(items: List<Media>) {
        advert?.let{
            if( null == it.media){
                it.media = ArrayList()
            }
            it.media.clear()
            it.media.addAll(items)
        }
    }

    /**
     * When the cart dialog closes, dismissListener reports the media page that is visible again.
     */
    fun showCartDialog(){
        (AdSummaryDialogFragment()).apply {
            setDismissListener(this@SollatraCreateAdActivity.dismissListener)
            show(this@SollatraCreateAdActivity.supportFragmentManager, "cart")
        }
    }

    /**
     * Does nothing when there is no sliding pane.
     */
    fun toggleSlidingPane() {
        slidingPane?.run{
            if (isOpen()) {
                closePane()
            } else {
                openPane()
            }
        }
    }

    /**
     * Lets a section fragment link its button and itself to the section with the same title. Only
     * the first match is set. A null or unknown title changes nothing.
     */
    fun registerSectionButton(title: String?, buttonView: Button?, owner: CreateAdSectionFragment?) {
        title?.run {
            sections.forEach {
                if( title == it.title ){
                    it.actionButton = buttonView
                    it.ownerSection = owner
                    return
                }
            }
        }
    }

    /**
     * Supplies the activity's store when ViewModelLazy first asks for it.
     */
    private class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    /**
     * Supplies the activity's default factory, again only when it is first needed.
     */
    private class DefaultFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }

    /**
     * Created on first access and scoped to this activity's ViewModelStore.
     */
    private val manageAdsViewModel: LoadingStateViewModel by ViewModelLazy(viewModelClass = LoadingStateViewModel::class,
            storeProducer = ViewModelStoreProvider(this),
            factoryProducer = DefaultFactoryProvider(this))

    /**
     * Reports the title of the first visible BaseMediaFragment in fragmentStack to the tracking
     * call, just as a resume does.
     */
    private val dismissListener = Runnable {
        val shown: Fragment? = findVisibleMediaFragment(fragmentStack)
        if (shown != null) {
            when(shown){
                is BaseMediaFragment -> {
                    getSellReceivedService()?.nielsenTracking(shown.title, false)
                }
            }
        }
    }

    /**
     * Returns the first match in attach order. A null list, or one with no visible media fragment,
     * gives null.
     */
    private fun findVisibleMediaFragment(fragments: List<Fragment?>?): Fragment? {
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && fragment is BaseMediaFragment && fragment.isVisible) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * With addCommit, the fragment gets enter, exit and pop animations and a back-stack entry.
     * With singleInstance alone, it gets enter and exit animations and the "current_sns" tag that
     * onResume looks up. With neither flag, it gets no animation, no tag and no back-stack entry.
     * A null or removing fragment commits nothing.
     */
    fun showRightPane(fragment: Fragment?, addCommit: Boolean, singleInstance: Boolean) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (addCommit) {
                transaction.setCustomAnimations(R.anim.base_slide_in_right, R.anim.base_slide_out_left,
                    R.anim.base_slide_in_left, R.anim.base_slide_out_right)
            } else {
                if (singleInstance) {
                    transaction.setCustomAnimations(R.anim.base_slide_in_right, R.anim.base_slide_out_left)
                }
            }

            if ( fragment != null && !fragment.isRemoving()) {
                val tag = if (singleInstance) "current_sns" else null
                transaction.replace(R.id.right_pane, fragment, tag)
                if (addCommit) {
                    transaction.addToBackStack(null)
                }
                transaction.commit()
            }

        } catch (ise: IllegalStateException) {
            // commit() throws IllegalStateException once the activity's state is saved. That is
            // logged here instead of crashing.
            Logger.error(TAG, "transaction commit after activity stopped.")
        }
    }

    /**
     * Left-pane fragments stay off the back stack, so Back never removes the section list.
     * paneFragment must be non-null.
     */
    fun addFragment(paneFragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.left_pane, paneFragment!!)
        transaction.disallowAddToBackStack()
        transaction.commit()
    }

    /**
     * When the visible current section holds unsaved data or an unsaved video, a confirm dialog
     * handles leaving, and this call returns. Otherwise Back pops a drill-down page or leaves the
     * screen.
     */
    override fun onBackPressed() {

        currentSection?.let{

            if (it.isVisible() && ( it.isDirty() || it.isPreviousVideoDirty() )) {

                val dialog = MessageDialogFragment.newConfirmDialog(
                    "",
                    getString(R.string.sns_quit_dialog_msg),
                    Runnable {
                        val s = currentSection
                        if (s is SellContentMediaFragment) {
                            SellAppState.setSellFlagEnabled(true)

                            if (currentSection!!.isDirty()) {
                                // null is passed instead of a target section name, because the
                                // screen is closing.
                                s.syncPhotos(null)
                                super.onBackPressed()
                                overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right)
                                resetSectionState();
                            }

                            if( s.isPreviousVideoDirty() ) {
                                // Deletion runs only for a non-empty pending filename and a known
                                // advertId.
                                val pendingVideoPath = s.mediaContentViewModel.getSelectedFilename()
                                if (pendingVideoPath != null && pendingVideoPath.isNotEmpty()) {
                                    startLoadingAnimation()
                                    advertId?.let { id ->
                                        s.mediaContentViewModel.deleteMedia(
                                            id,
                                            pendingVideoPath,
                                            false
                                        )
                                    }
                                }
                            }
                        } else {
                            currentSection?.saveSectionData()
                            // Both success and failure end with the section state reset.
                            saveAndThen(Runnable { resetSectionState() }, Runnable { resetSectionState() })
                            // The save is under way, so onPause must not post the section again.
                            currentSection?.clearDirty()
                            super.onBackPressed()
                            overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right)
                        }

                    })
                // Cancel redraws the section with setupViews and leaves without any save call.
                dialog.setCancelAction {
                    currentSection?.setupViews()
                    super.onBackPressed()
                    overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right)
                    resetSectionState();
                }
                dialog.show(supportFragmentManager, "dialog_quit")
                return
            }
        }

        // An empty back stack means this Back finishes the activity, so pending requests are
        // cancelled first.
        if (supportFragmentManager.backStackEntryCount == 0) {
            resetSectionState();
        }

        super.onBackPressed()
        overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right)
    }

    /**
     * Only the comments section takes questions. In any other section the call does nothing.
     */
    fun applyQuestions(questions: QuestionSet?){
        val section = currentSection
        if( section is CommentsSectionFragment){
            section.enhanceComments(questions)
        }
    }

    /**
     * The error follow-up for openSection. As a nested class, it can call the private
     * selectSection.
     */
    private class SectionSelectRunnable(
        private val oldSection: SellSection?,
        private val activity: SollatraCreateAdActivity,
        private val sectionName: String,
        private val closePanel: Boolean
    ) : Runnable {
        override fun run() {

            if (activity.currentSection != null) {
                activity.currentSection!!.onSectionDeselected()
            }

            // For example, leaving an editable details section with a 400 keeps details on screen.
            // busy is already cleared by SyncCallback, so the user can try again.
            if (oldSection == null || !oldSection.editable) {
                activity.selectSection(sectionName, closePanel)
            }
        }

    }

    /**
     * Inner class, so it updates the activity's busy, advert and errorResponse directly.
     */
    private inner class SyncCallback(
        private val afterError: Runnable?,
        private val afterSync: Runnable?
    ) : ResponseCallback<VehicleAdvert?> {

        override fun onResponse(response: VehicleAdvert?) {
            self ?: return

            busy = false
            // A non-null server copy replaces the local advert before the follow-up runs.
            response?.let{ advert = it }
            runOnUiThread( SyncCompleteRunnable() )
            sectionsFragment?.refreshSectionButtons()

            hideLoading()
            SellAppState.setSellFlagEnabled(true)
        }

        override fun onErrorResponse(response: VolleyError) {
            hideLoading()
            busy = false

            // Only a 400 is treated as field validation: its body is parsed into errorResponse and
            // afterError runs. Other failures only show a toast.
            if (response.networkResponse != null && response.networkResponse.statusCode == 400) {
                try {
                    val data = response.networkResponse.data
                    // Kotlin's String(ByteArray) decodes as UTF-8. An empty body makes Gson return
                    // null without throwing, which leaves errorResponse null.
                    val body = String(data)
                    val g = Gson()
                    errorResponse = g.fromJson(body, ErrorResponse::class.java)
                } catch (e: Exception) {
                    // If parsing throws, an ErrorResponse is kept or created, and its message
                    // becomes the raw body, or the exception's message when there is no body.
                    errorResponse = if (null != errorResponse) errorResponse else ErrorResponse()
                    errorResponse!!.errorMessage =
                        if (null != response.networkResponse.data) String(response.networkResponse.data) else e.message
                }

                if (null != self) notifyDataChanged()

                afterError?.run()

            } else {
                Toast.makeText(
                    self, "An error occurred when saving. Please try again later",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Posted to the UI thread. It runs afterSync when one was given; otherwise it redraws the
         * current section if that section is still attached. The fallback requires currentSection
         * to be non-null.
         */
        private inner class SyncCompleteRunnable : Runnable {
            override fun run() {
                if (self == null){
                    return
                }

                if (afterSync != null) {
                    afterSync.run()
                } else{
                    val current = currentSection!!
                    if (current.isAdded) {
                        currentSection!!.setupViews()
                    }
                }
            }
        }
    }

    /**
     * Six sections, built in step order. selectNextSection follows that order, and openSection,
     * findSection and registerSectionButton match on these titles.
     */
    class SectionList : ArrayList<SellSection>(){
        init {
            this.add(SectionList.FeaturesSection())
            this.add(SectionList.DetailsSection())
            this.add(SectionList.CommentsSection())
            this.add(SectionList.PhotosSection())
            this.add(SectionList.ContactSection())
            this.add(SectionList.PaySection())
        }

        class FeaturesSection : SellSection(){
            init {
                title = "features"
                description = "Car & Features"
                // photoCount and videoCount hold drawable resource ids in every section here.
                // PaySection sets only photoCount.
                photoCount = R.drawable.features
                videoCount = R.drawable.features_alert
                featured = true

            }
        }

        class DetailsSection : SellSection(){
            init{
                title =  "details"
                description = "Details"
                photoCount = R.drawable.details
                videoCount = R.drawable.details_alert
                featured = false

                // selectedFiles gets the field keys listed in DetailsFieldList.
                selectedFiles = DetailsFieldList()
            }

            class DetailsFieldList : ArrayList<String>(){
                init {
                    this.add("Odometer");
                    this.add("RegistrationNumber");
                    this.add("RegistrationExpiry");
                    this.add("RegoExpiryYear");
                    this.add("RegoExpiryMonth");
                    this.add("InteriorColour");
                    this.add("VIN");
                    this.add("HasRWCertificate");
                    this.add("Price");
                }
            }
        }

        class CommentsSection : SellSection(){
            init{
                title = "comments"
                description = "Comments"
                photoCount = R.drawable.comments
                videoCount = R.drawable.comments_alert
                featured = false
                selectedFiles = CommentsFieldList()
            }

            class CommentsFieldList : ArrayList<String>(){
                init {
                    this.add("DetailedDescription")
                }
            }

        }

        class PhotosSection : SellSection(){
            init{
                title = "photos"
                description = "Media"
                photoCount = R.drawable.photos
                videoCount = R.drawable.photos_alert
                featured = false
            }
        }

        class ContactSection : SellSection(){
            init {
                title = "contact"
                description = "Contact"
                photoCount = R.drawable.contact
                videoCount = R.drawable.contact_alert
                featured = false
                selectedFiles = ContactFieldList()
            }

            class ContactFieldList : ArrayList<String>(){
                init {
                    add("PostCode");
                    add("Suburb");
                    add("State");
                    add("PrimaryPhone");
                }
            }
        }

        class PaySection : SellSection(){
            init{
                title = "pay"
                description = "Review & Pay"
                photoCount = R.drawable.pay_publish
                featured = false
            }
        }
    }


    companion object {
        /**
         * Used both as the log tag and as the AdvertApi request tag, so cancelRequests(TAG)
         * reaches both the load and the save requests.
         */
        private const val TAG = "SellActivity"
    }

}
