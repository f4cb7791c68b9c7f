package au.com.sollatra.globalapp.ui.forceUpgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.EventTracker
import au.com.sollatra.basemodule.tracking.Tracker

import app.action.viewdata.ActionViewDataMapper

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * View model to manage the force upgrade prompt
 */
@Instrumented
class ForceUpgradeViewModel(private val mapper: ActionViewDataMapper) : ViewModel() {
    /*
     * The upgrade prompt with its default values, which [updatePrompt] may override
     */
    val prompt = ForceUpgradePrompt(
        title = "Update your app",
        message =
            "Your app has a fresh new look! Update your app now to enjoy the latest " +
                "version",
        upgradeButton = ForceUpgradeButton(
            "Go to Google Play Store",
            ActionViewData(
                "webLink",
                url =
                    "https://play.google.com/store/apps/details?" +
                        "id=au.com.sollatra&hl=en_AU",
                isExternal = false,
            ),
        ),
        websiteButton = null,
    )

    /*
     * Tracker bound to the view model scope
     */
    private val tracker: EventTracker = Tracker(viewModelScope)

    /**
     * Convert the [ButtonData] (if any) to a view model
     */
    private fun mapButton(buttonData: ButtonData?): ForceUpgradeButton? {
        // A null result from the mapper means no button is built.
        return mapper
            .toViewData(buttonData?.action)
            ?.let {
                // A missing title becomes an empty label rather than dropping the button.
                ForceUpgradeButton(buttonData?.title ?: "", it)
            }
    }

    /**
     * Open an action [ForceUpgradeButton] that links to an external resource
     */
    private fun openLink(
        context: Context,
        button: ForceUpgradeButton,
    ) {
        tracker.track(button.action.trackingViewData)
        // A missing url is parsed as an empty Uri.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(button.action.url ?: ""))

        // Starting an activity from a non-Activity context needs NEW_TASK, or Android refuses the
        // start.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Only ActivityNotFoundException is swallowed; any other failure propagates.
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            /*
             *  No app can handle the link, so it is ignored
             */
        }
    }

    /**
     * Override the prompt defaults with the setting found in the [payload], if any
     */
    fun updatePrompt(payload: String?) {
        // Malformed JSON throws here, before any prompt field is changed.
        val setting = GsonInstrumentation.fromJson(Gson(), payload, PromptWrapper::class.java)?.upgradePromptScreenSetting

        // Title, message and upgrade button keep their current values when the setting omits them.
        prompt.title = setting?.title ?: prompt.title
        prompt.message = setting?.message ?: prompt.message
        prompt.upgradeButton = mapButton(setting?.upgradeButton) ?: prompt.upgradeButton
        // The website button has no fallback: a setting without one clears any earlier website
        // button.
        prompt.websiteButton = mapButton(setting?.websiteButton)
    }

    /**
     * User has clicked on the upgrade button
     */
    fun onUpgradeClicked(context: Context) {
        // The passed context is not used; the link always opens from GlobalHolder's instance.
        openLink(GlobalHolder.requireInstance(), prompt.upgradeButton)
    }

    /**
     * Does nothing when the prompt has no website button.
     */
    fun onWebsiteClicked(context: Context) {
        prompt.websiteButton?.let {
            openLink(context, it)
        }
    }
}
