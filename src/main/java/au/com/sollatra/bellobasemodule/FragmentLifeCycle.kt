/*
 * Optional fragment pause, resume and back-press hooks; every one defaults to a no-op.
 */
package au.com.sollatra.bellobasemodule

interface FragmentLifeCycle {
    fun onPauseFragment() {}
    fun onResumeFragment() {}
    fun onBackPressFragment() {}
}
