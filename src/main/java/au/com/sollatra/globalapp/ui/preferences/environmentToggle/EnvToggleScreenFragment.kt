/*
 * Shows a full-screen dialog for picking a build environment and switching per-environment feature
 * toggles, then saves the choices and relaunches the app. The view model's uiState flow drives
 * rendering: only a Data state is drawn, and its value is cast to EnvToggleViewState. User actions
 * go back to the view model as EnvToggleEvent values. Save sends RestartAppEvent, and when a state
 * with restartApp set arrives, Content launches applyAndRestart. That method writes the
 * environment and toggles, waits two seconds, starts the launch activity and ends the process.
 * Local remembered states mirror the chosen environment and each switch so the controls react at
 * once.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import au.com.sollatra.R
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.composeutils.UiState
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.MerlinFeatureToggles
import app.toolbar.Toolbar
import compose.createComposeView
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import app.compose.helpers.color
import app.extensions.emptyString
import app.extensions.hideKeyboard
import ui.preferences.PreferenceDropDownComponent
import ui.preferences.PreferenceSwitchComponent
import app.featuretoggle.compose.getName
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.system.exitProcess

@Instrumented
class EnvToggleScreenFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment and passed into EnvironmentToggleScreen, so that function's default
     * EnvToggleViewModel() argument is not used here.
     */
    val viewModel: EnvToggleViewModel by viewModels()

    companion object {
        fun newInstance(): EnvToggleScreenFragment = EnvToggleScreenFragment()
    }

    @Composable
    private fun EnvironmentToggleScreen(viewModel: EnvToggleViewModel = EnvToggleViewModel()) {
        val uiState by viewModel.uiState.collectAsState()
        // Any state other than Data draws nothing. The cast throws if Data carries a value that is
        // not an EnvToggleViewState.
        if (uiState is UiState.Data<*>) {
            (uiState as? UiState.Data<*>)?.let {
                Screen(viewModel::onTriggerEvent, it.value as EnvToggleViewState)
            }
        }
    }

    @Composable
    private fun Screen(onEvent: (EnvToggleEvent) -> Unit = { _ -> }, state: EnvToggleViewState) =
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                val vd = ToolbarComponentVD(backIcon = BackIcon.CLOSE)
                Toolbar(
                    componentVD = vd,
                    onBack = { closeScreen() },
                    pair = stringResource(id = R.string.save_profile) to { onSaveClicked(onEvent) },
                    enabled = state.enableSave
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .padding(paddingValues),
                    content = { Content(onEvent, state) }
                )
            }
        )

    /**
     * The keyboard is hidden before dismissing so it does not stay open over the screen
     * underneath.
     */
    private fun closeScreen() {
        activity?.let { activity -> activity.hideKeyboard() }
        dismiss()
    }

    private fun onSaveClicked(onEvent: (EnvToggleEvent) -> Unit) {
        // Save writes nothing itself. It only asks the view model, and the actual write happens in
        // Content once a state with restartApp set arrives.
        onEvent(EnvToggleEvent.RestartAppEvent)
    }

    private fun applyAndRestart(data: EnvToggleViewState) {
        // When environments is null, neither the environment nor any toggle is saved, but the
        // restart is still scheduled below.
        data.environments?.let { environmentData ->
            GlobalRetailApplication.getSharedEnvironmentManager()
                ?.setEnvironment(environmentData.selected)

            // Each toggle is stored against the selected environment, so the same toggle can hold
            // different values per environment.
            data.merlinToggles?.entries?.forEach {
                it.invoke { key, value ->
                    saveToggleValue(environmentData, key, value)
                }
            }
        }

        // The restart runs on the main thread after 2000 ms, whatever the outcome of the saves
        // above.
        Handler(Looper.getMainLooper()).postDelayed({ restartApp() }, 2000)
    }

    private fun saveToggleValue(
        environmentData: EnvironmentViewData,
        key: MerlinFeatureToggle,
        value: MerlinToggleViewData
    ) {
        MerlinFeatureToggles.setEnabled(
            toggle = key,
            enabled = value.value,
            env = environmentData.selected
        )
    }

    /**
     * Splits a map entry into key and value so the forEach above can use a two-argument lambda.
     */
    private inline fun <K, V> Map.Entry<K, V>.invoke(crossinline block: (K, V) -> Unit) = block(key, value)

    private fun restartApp() {
        val intent =
          context?.packageManager?.getLaunchIntentForPackage(context?.packageName ?: "")
        intent?.apply {
            // CLEAR_TASK together with CLEAR_TOP clears the existing task, so the launch activity
            // starts alone. If no launch intent is found, none of this runs and the app keeps
            // going.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
            activity?.finish()
            // Ends the current process after starting the new activity, so the relaunched app
            // starts in a fresh process.
            exitProcess(0)
        }
    }

    @Composable
    private fun Content(
        onEvent: (EnvToggleEvent) -> Unit = { _ -> },
        state: EnvToggleViewState
    ) {
        // The loader is drawn on top of the column below, not in place of it.
        if (state.loading) {
            LoadingViewComponent(LoaderBackgroundConfig.NONE)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        ) {
            // Created once from the first state. Later changes to state.environments.selected do
            // not reset it, and only the dropdown callback updates it.
            val selectedEnvironment = rememberSaveable { createEnvironmentState(state) }
            state.environments?.let { envData ->
                PreferenceDropDownComponent(
                    title = stringResource(id = R.string.app_environment),
                    values = envData.environments.map {
                        it.name
                    },
                    selected = selectedEnvironment.getSelectedToggle()?.name,
                    onItemSelected = {
                        FeatureToggleManager.BuildEnvironmentToggle.fromName(it)?.let { toggle ->
                            selectedEnvironment.setSelectedToggle(toggle)
                            onEvent(EnvToggleEvent.SelectEnvironment(toggle))
                        }
                    }
                )
            }

            // The thick divider appears only when both sections are present, to separate them.
            if (state.environments != null && state.merlinToggles != null) {
                Divider(
                    modifier = Modifier.height(6.dp),
                    color = color(ColorUtils.tqSurface)
                )
            }
            val suffixDisabled = " - ${stringResource(id = R.string.disabled)}"

            state.merlinToggles?.entries?.forEach {
                // A disabled toggle gets the suffix and its switch is also made non-interactive
                // below.
                val suffix = if (it.value.enabled) String.emptyString() else suffixDisabled
                // Called inside the loop, so each remembered state is tied to its position in the
                // iteration. Reordering the entries would give a state to a different toggle.
                val selectedToggle = rememberSaveable { createToggleState(it) }
                // Runs on every recomposition and overwrites the local value with the view state's
                // value, so the view model's value always wins once a new state arrives.
                selectedToggle.setToggleValue(it.value.value)
                // The header is built from name, environment and suffix. For example, a toggle
                // named Foo under environment Bar reads Foo(Bar), plus the suffix if disabled.
                // With no environment selected, it reads Foo(null).
                PreferenceSwitchComponent(
                    header = it.key.getName() + "(" + selectedEnvironment.getSelectedToggle()?.name + ")" + suffix,
                    isChecked = selectedToggle.getToggleValue(),
                    isEnabled = it.value.enabled,
                    onToggleChanged = { checked ->
                        selectedToggle.setToggleValue(checked)
                        onEvent(EnvToggleEvent.SelectMerlinToggle(it.key, checked))
                    }
                )
                Divider(modifier = Modifier.height(1.dp))
            }

            if (state.restartApp) {
                // Keyed on Unit, so it runs once while restartApp stays true, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    applyAndRestart(state)
                }
            }
        }
    }

    /**
     * The helpers below wrap MutableState reads and writes for the environment and switch states.
     */
    private fun createEnvironmentState(state: EnvToggleViewState) =
        mutableStateOf(state.environments?.selected)

    private fun MutableState<FeatureToggleManager.BuildEnvironmentToggle?>.getSelectedToggle() =
        this.value

    private fun MutableState<FeatureToggleManager.BuildEnvironmentToggle?>.setSelectedToggle(
        toggle: FeatureToggleManager.BuildEnvironmentToggle?
    ) {
        this.value = toggle
    }

    private fun createToggleState(entry: Map.Entry<MerlinFeatureToggle, MerlinToggleViewData>) =
        mutableStateOf(entry.value.value)

    private fun MutableState<Boolean>.getToggleValue() = this.value

    private fun MutableState<Boolean>.setToggleValue(value: Boolean) {
        this.value = value
    }

    /**
     * The layout is empty because onCreateView returns a Compose view instead.
     */
    override fun layoutId(): Int = R.layout.fragment_empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the dialog full screen with no title bar.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // requireDialog throws if the fragment is not being shown as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The composition is disposed when the view lifecycle is destroyed, not when the view is
        // detached.
        return createComposeView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            MaterialTheme(
                colors = MaterialTheme.colors.copy(
                    surface = color(ColorUtils.tqSurface),
                    background = color(ColorUtils.tqSurface)
                )
            ) {
                EnvironmentToggleScreen(viewModel)
            }
        }
    }

    /**
     * Returns the tag name as a fixed string.
     */
    override fun tagName(): String = "EnvToggleScreenFragment"
}
