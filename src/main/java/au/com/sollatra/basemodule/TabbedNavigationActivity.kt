/*
 * Keeps one stack of fragment tags per tab, keyed by currentTab(), and drives the navigator from
 * it. Opening a tab resets its stack to just the tab key. Each pushed or added fragment gets the
 * top tag plus "/" plus its own tagName, so tags record the path. A back press resets viewState,
 * pops the top fragment and selects the previous tag, and finishes the activity when the tab has
 * nothing left.
 */
package au.com.sollatra.basemodule

import android.os.Bundle
import android.widget.FrameLayout
import app.extensions.addItem
import app.extensions.emptyString
import app.extensions.lastOrEmpty
import app.extensions.removeLast
import au.com.sollatra.basemodule.util.addBackPressCallback
import au.com.sollatra.basemodule.util.runIfNotStateLost
import au.com.sollatra.basemodule.util.runIfNotStateSaved
import fragmentnav.removeFragmentFromStack

abstract class TabbedNavigationActivity : BaseActivity() {

    abstract override val fragmentContainer: FrameLayout
    abstract val layoutId: Int

    override fun getContentLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressCallback {
            initNavigation(this)
        }
    }

    fun openTabFragment(fragment: BaseFragment) {
        clearTag(fragment.tagName())
        // Replaces the tab's stack with a fresh list whose only entry is the tab key, which also
        // becomes the root fragment's tag.
        tabStacks()[currentTab()] = mutableListOf()
        tabStacks()[currentTab()]!!.addItem(currentTab())
        navigator()?.replaceFragment(
            fragment,
            fragmentContainer.id,
            tabStacks()[currentTab()]?.lastOrEmpty()!!
        )
    }

    override fun removeFragment(
        fragment: BaseFragment,
        currentForRemoveAll: String?,
        removeWithAnimation: Boolean,
    ) {
        // currentForRemoveAll and removeWithAnimation are ignored here; the removal runs only
        // inside runIfNotStateLost.
        supportFragmentManager.runIfNotStateLost {
            removeFragmentTransaction(fragment)
        }
    }

    // Removes every fragment of the current tab except the top one, which becomes the only entry.
    override fun removeAllCurrentStack(currentForRemoveAll: String?, removeWithAnimation: Boolean) {
        // The top tag is saved before the stack is cleared; currentTopTag!! below requires the
        // stack to hold at least one tag.
        val currentTopTag = tabStacks()[currentTab()]?.last()
        // Loops over a copy of the stack, and every tag other than the top whose fragment is a
        // BaseFragment goes through removeFragmentFromStack.
        tabStacks()[currentTab()]?.toList()?.forEachIndexed { _, tag ->
            if (currentTopTag != tag) {
                supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                    (fragment as? BaseFragment)?.let {
                        this@TabbedNavigationActivity.removeFragmentFromStack(
                            currentFragment = it,
                            withFinish = removeWithAnimation
                        )
                    }
                }
            }
        }
        tabStacks()[currentTab()]?.clear()
        tabStacks()[currentTab()]?.addItem(
            currentTopTag!!
        )
        navigator()?.selectTab(
            tabStacks()[currentTab()]?.last() ?: String.emptyString()
        )
    }

    override fun pushFragment(fragment: BaseFragment, forCurrentTab: String?) {
        // The new tag extends the current top: with stack ["home"] and tagName "detail", the stack
        // becomes ["home", "home/detail"].
        tabStacks()[currentTab()]!!.addItem(
            tabStacks()[currentTab()]?.lastOrEmpty() + "/" + fragment.tagName()
        )
        fragment.setTagIntoNavigation(tabStacks()[currentTab()]!!.lastOrEmpty())
        navigator()!!
            .showFragment(
                fragment,
                fragmentContainer.id,
                tabStacks()[currentTab()]!!.lastOrEmpty()
            )
    }

    override fun addFragment(fragment: BaseFragment, forCurrentTab: String?) {
        tabStacks()[currentTab()]!!.addItem(
            tabStacks()[currentTab()]?.lastOrEmpty() + "/" + fragment.tagName()
        )
        fragment.setTagIntoNavigation(tabStacks()[currentTab()]!!.lastOrEmpty())
        // Unlike pushFragment, this also records the current tab on the fragment.
        fragment.idNavigation = currentTab()
        navigator()!!
            .showFragment(
                fragment,
                fragmentContainer.id,
                tabStacks()[currentTab()]!!.lastOrEmpty()
            )
    }

    private fun initNavigation(activity: TabbedNavigationActivity) {
        viewState().value = ViewState.defaultState
        // viewState is reset before this check, so it changes even when the back press is skipped
        // because state is saved.
        supportFragmentManager.runIfNotStateSaved {
            handleBackPress(activity)
        }
    }

    // Pops the top fragment of the current tab, or closes the activity when nothing is left to pop.
    private fun handleBackPress(activity: TabbedNavigationActivity) {
        // Counts fragment-manager fragments minus one, not tab-stack entries; with a single
        // fragment this is 0, so the fragment is notified and the activity finishes.
        val stackSize = activity.getSupportFragmentManager().fragments.size.minus(1)
        if (stackSize == 0) {
            (activity.supportFragmentManager.fragments.last() as? BaseFragment)?.onBackPressFragment()
            finish()
            return
        }
        val index = activity
            .supportFragmentManager
            .findFragmentByTag(
                tabStacks()[currentTab()]?.lastOrEmpty()
            ) as? BaseFragment
        // If no BaseFragment matches the top tag, the elvis branch finishes the activity.
        index?.let { fragment ->
            fragment.onBackPressFragment()
            activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
            // With ["home", "home/detail"], the stack pops to ["home"] and "home" is selected; a
            // stack of one entry finishes instead.
            if (tabStacks()[currentTab()]?.size!! > 1) {
                tabStacks()[currentTab()]?.removeLast()
                setCurrentTab(tabStacks()[currentTab()]?.lastOrEmpty() ?: currentTab())
            } else {
                finish()
            }
        } ?: finish()
    }

    private fun removeFragmentTransaction(fragment: BaseFragment) {
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
        // Runs the commit at once, so the fragment is gone when removeFragment returns.
        supportFragmentManager.executePendingTransactions()
    }

    private fun setCurrentTab(newCurrentTab: String) {
        navigator()?.selectTab(newCurrentTab)
    }

}
