package com.sollatra.hmc.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.R
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.ui.fragment.HmcFragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The help-me-choose flow (route app://hmc/hmcactivity). The first page comes from the extra
 * "hmcUrl", with the action parameters of "hmcParams" when the flow answers an action. Each page
 * is an HmcFragment: opening a page puts a new one on top, an action's answer replaces the page
 * shown, and closing pops it; the flow ends when its first page closes, answering its opener with the answers given.
 */
@Instrumented
class HMCActivity : Hilt_HMCActivity(), HmcNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hmc)
        // After recreation the fragment manager restores the pages it holds.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(EXTRA_HMC_URL).orEmpty()
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val parameters = intent.getSerializableExtra(EXTRA_HMC_PARAMS) as? Map<String, String>
            supportFragmentManager.beginTransaction()
                .replace(R.id.hmcContainer, HmcFragment.newInstance(HMCRequestData(url, parameters)))
                .commit()
        }
    }

    override fun openHmcPage(request: HMCRequestData) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.hmcContainer, HmcFragment.newInstance(request))
            .addToBackStack(request.url)
            .commit()
    }

    override fun loadHmcPage(request: HMCRequestData) {
        val current = supportFragmentManager.findFragmentById(R.id.hmcContainer) as? HmcFragment
        if (current != null) current.load(request) else openHmcPage(request)
    }

    override fun closeHmcPage() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finishWithAnswers()
    }

    /**
     * The flow's last page closed by its own action: the opener gets the answers given (the shown page's request
     * parameters, else its url's query) as the flow's result, HMC_RESULT, of type ResultHmcType; with no answers, none.
     */
    private fun finishWithAnswers() {
        val request = (supportFragmentManager.findFragmentById(R.id.hmcContainer) as? HmcFragment)?.request
        val answers = request?.parameters ?: request?.url?.let(Uri::parse)?.let { uri ->
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        }
        if (!answers.isNullOrEmpty()) {
            setResult(RESULT_OK, Intent().putExtra("ActivityResultType", "ResultHmcType")
                .putExtra("HMC_RESULT", BaseResultAction(resultType = "ResultHmcType", parameters = HashMap(answers))))
        }
        finish()
    }

    companion object {
        const val EXTRA_HMC_URL = "hmcUrl"
        const val EXTRA_HMC_PARAMS = "hmcParams"
    }
}
