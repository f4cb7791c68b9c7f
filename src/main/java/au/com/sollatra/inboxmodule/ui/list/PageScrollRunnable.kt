/*
 * Moves a CustomViewPager to a fixed page index when the posted callback runs.
 */
package au.com.sollatra.inboxmodule.ui.list

import au.com.sollatra.inboxmodule.util.viewpager.CustomViewPager

internal class PageScrollRunnable(private val index: Int,private val viewPager: CustomViewPager) : Runnable {
    override fun run() {
        viewPager.currentItem  = index
    }
}
