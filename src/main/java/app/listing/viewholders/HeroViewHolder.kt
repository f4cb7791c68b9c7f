/*
 * Binds the listing's hero component and keeps one field, the page now shown, shared between the
 * snap listener that writes it and the tap listener that reads it, so a tap reports the current
 * photo. Hero actions from the component's view model are observed with the given lifecycle owner
 * and forwarded to the listener.
 */
package app.listing.viewholders

import android.app.Activity
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.core.modules.ugv.section.HeroActions
import app.core.modules.ugv.section.MediaHeroActionListener
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.util.PositionListener
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.ugvmodule.util.GestureListener

/**
 * The hero row of a listing: its media pager, opened at the selected item. The page shown and a tap
 * on a photo (with the photo's position) go to the listener.
 */
class HeroViewHolder(private val component: HeroViewComponent) : RecyclerView.ViewHolder(component) {

    /**
     * Set to selectedIndex on each bind and updated by every snap change, then read when a tap
     * fires. Example: bound at 2, swiped to 4, a tap reports 4.
     */
    private var position = 0

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun bind(
        data: HeroSectionViewData?,
        networkId: String,
        lifecycleOwner: LifecycleOwner?,
        lifecycleCallback: LifecycleEventLiveData<Lifecycle.Event>?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        selectedIndex: Int,
        listener: MediaHeroActionListener?,
        liveFlag: MutableLiveData<Boolean>?
    ) {
        component.setActivity(activity)
        component.bindHeroData(data, lifecycle = lifecycle, currentActivity = activity)
        // Seeded before any swipe, so a tap on the first page shown reports selectedIndex.
        position = selectedIndex
        component.setCurrentMediaPosition(selectedIndex)
        component.setSnapPositionChangeListener(PositionListener { position = it })
        component.setSimpleOneTapListener(object : GestureListener {
            override fun onTapAction() {
                // data comes from this bind, but position is the field read at tap time, so it
                // follows the latest snap.
                listener?.onImageHeroEvent(HeroActions.ImageHeroClickAction(data, position))
            }

            // Only onTapAction has behaviour of its own; these callbacks defer to the interface's
            // defaults.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onSingleTapConfirmedDefault(this, e)
            override fun onDoubleTap(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onDoubleTapDefault(this, e)
            override fun onDoubleTapEvent(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onDoubleTapEventDefault(this, e)
        })
        // With no lifecycle owner, hero actions from the view model are not observed at all.
        if (lifecycleOwner != null) {
            // Clearing this owner's observers first means a rebound, recycled holder doesn't end
            // up with several observers each passing the same action to the listener.
            component.viewModel?.removeObservers(lifecycleOwner)
            // Each hero action goes to onHeroAction; a null listener drops it.
            component.viewModel?.observe(lifecycleOwner, EventObserver { listener?.onHeroAction(it) })
        }
    }
}
