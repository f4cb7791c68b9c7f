/*
 * Three fragment hooks that default to no-ops; implementers override only what they need.
 */
package au.com.sollatra.basemodule

interface FragmentLifecycleListener {

    fun onPauseFragment() {

    }

    fun onResumeFragment() {

    }

    fun onBackPressFragment() = Unit
}
