/*
 * Shows a horizontal, page-snapping list of ticker items in a section view and can advance it on a
 * timer. setData wraps the section data in a HorizontalTickerViewModel, refreshes the section and
 * either configures or hides the RecyclerView. restartAutoScroll later reads the refresh time and
 * items back from that view model and starts an Rx interval that scrolls on the main thread. One
 * tickerSubscription is shared by the start and stop paths, so restartAutoScroll does nothing
 * until setData has run.
 */
package app.tickerview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.horizontalTicker.adapter.HorizontalTickerItemAdapter
import au.com.sollatra.retailbasemodule.sectionview.horizontalTicker.model.HorizontalTickerSectionViewData
import app.section.BaseSectionView
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import rxscheduling.RxSchedulers
import sectionbinding.HorizontalTickerSectionBinding
import subscriptions.SubscriptionHandle
import tickermodel.HorizontalTickerViewModel
import viewextensions.hide
import viewextensions.show
import workerscheduling.WorkerSchedulers

/**
 * Horizontal ticker section
 */
class HorizontalTickerView(context: Context) :
    BaseSectionView(context) {

    private var binding: HorizontalTickerSectionBinding? = null
    /**
     * Null until setData runs; restartAutoScroll returns early while it is null.
     */
    private var viewData: HorizontalTickerViewModel? = null
    /**
     * Only one auto-scroll subscription exists at a time; it is replaced only after it has been
     * disposed.
     */
    private var tickerSubscription: SubscriptionHandle? = null

    init {
        initBinding()
    }

    /**
     * The interval emits 0, 1, 2, …; mapping plus the later minus one gives positions 0 to
     * listSize-1, e.g. listSize 3 yields 0, 1, 2, 0, 1. listSize must be nonzero, which the caller
     * checks. Ticks that the main thread cannot take yet are dropped.
     */
    private fun scheduleAutoScroll(listSize: Int, intervalInMillis: Long) {
        if (tickerSubscription == null || tickerSubscription!!.isDisposed) {
            tickerSubscription = Flowable.interval(intervalInMillis, TimeUnit.MILLISECONDS)
                .map { counter -> (counter % listSize) + 1 }
                .onBackpressureDrop()
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(RxSchedulers.mainThread())
                .subscribe { positionToScroll ->
                    binding?.recyclerView?.smoothScrollToPosition((positionToScroll.toInt() - 1))
                }
        }
    }

    private fun initBinding() {
        // The binding is inflated unattached and then handed to setContentView as the section's
        // content.
        binding = HorizontalTickerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    private fun cancelAutoScroll() {
        tickerSubscription?.dispose()
    }

    fun setData(
        horizontalTickerSectionViewData: HorizontalTickerSectionViewData,
        horizontalTickerAction: ActionListener
    ) {
        viewData = HorizontalTickerViewModel(horizontalTickerSectionViewData)
        refreshSection()

        if (!horizontalTickerSectionViewData.items.isNullOrEmpty()) {

            // PagerSnapHelper sets the fling listener when attached, so this check stops a second
            // helper being attached on rebind, which would throw IllegalStateException.
            if(binding?.recyclerView?.onFlingListener == null) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding?.recyclerView)
            }

            binding?.recyclerView?.show()
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // A click on any item reports the section's single action to the listener.
                adapter = HorizontalTickerItemAdapter(
                    horizontalTickerSectionViewData.items.o0(), object : HorizontalTickerItemAdapter.ItemClickListener {
                        override fun onItemClick() {
                            horizontalTickerAction.onActionClick(horizontalTickerSectionViewData.action)
                        }
                    }, false
                )
            }
        } else {
            //hide horizontal recycler view
            binding?.recyclerView?.hide()
        }
    }

    fun restartAutoScroll() {
        val data = viewData?.tickerData() ?: return
        // Disposing first lets scheduleAutoScroll's null-or-disposed check create a fresh
        // subscription with the current data.
        cancelAutoScroll()

        val refreshTime = data.refreshTime?.toLong()


        // Without a refresh time no new timer starts, so scrolling stays stopped after the cancel
        // above.
        refreshTime?.let {
            // The refresh time is treated as seconds, e.g. 5 becomes a 5000 ms interval.
            val durationMillis = it * 1000

            if (!data.items.isNullOrEmpty()) {
                scheduleAutoScroll(data.items.size, durationMillis)
            }
        }

    }

    fun stopScrolling() {
        cancelAutoScroll()
    }

    interface ActionListener {

        fun onActionClick(actionViewData: ActionViewData)
    }

}
