package au.com.sollatra.basemodule

import androidx.lifecycle.LiveData

/** Tells a screen's rows whether the screen is the one shown (a tab's page can be hidden behind another). */
interface VisibleFragmentProvider {
    val isVisibleFragmentLiveData: LiveData<Boolean>?
}
