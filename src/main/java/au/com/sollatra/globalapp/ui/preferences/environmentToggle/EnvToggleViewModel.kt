/*
 * Drives the environment and Merlin toggle preference screen in MVI style. Every event passes
 * through handleEvent, replaces the private viewState and publishes it wrapped in UiState.Data.
 * The init block sends an empty SelectEnvironment, so the first state shows the stored environment
 * and its toggle rows. Choosing an environment rebuilds every toggle row and records whether it
 * differs from the stored one. Toggle events reuse that flag when they decide whether save is
 * enabled.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.composeutils.MviViewModel
import au.com.sollatra.basemodule.composeutils.UiState
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.MerlinFeatureToggles

class EnvToggleViewModel : MviViewModel<UiState<EnvToggleViewState>, EnvToggleEvent>() {
    private var viewState: EnvToggleViewState = EnvToggleViewState()
    /**
     * Only selectEnvironment writes this flag, and selectMerlinToggle reads it, so save stays
     * enabled after a changed environment even when all toggles are flipped back.
     */
    private var environmentChanged: Boolean = false

    init {
        handleEvent(EnvToggleEvent.SelectEnvironment())
    }

    private fun buildToggleStates(env: BuildEnvironmentToggle): Map<MerlinFeatureToggle, MerlinToggleViewData> {
        return MerlinFeatureToggle.values().associateWith { toggle ->

            val enabled = MerlinFeatureToggles.isEnabled(toggle, env)
            // enabledOn is false for any environment missing from
            // MerlinFeatureToggles.getEnvironments(), whatever isFeatureOn would return.
            val enabledOn = MerlinFeatureToggles.getEnvironments().contains(env) && MerlinFeatureToggles.isFeatureOn(toggle, env)

            // The isEnabled result seeds both originalValue and value, so a freshly built map
            // holds no pending changes, and enabledOn becomes the enabled field.
            MerlinToggleViewData(enabled, enabled, enabledOn)
        }
    }

    private fun restartApp() {
        // This sets only loading and restartApp and leaves enableSave, environments and toggles as
        // they are.
        viewState = viewState.enableSaveAndRestart()
        setState(UiState.Data(viewState))
    }

    private fun selectEnvironment(selectedEnv: BuildEnvironmentToggle? = null) {
        val environments = BuildEnvironmentToggle.entriesForEnv("release").toList()
        // If nothing is stored, this falls back to the "release" type and then to the first
        // release entry. first() throws if that list is empty.
        val originalSelected = GlobalRetailApplication.getSharedEnvironmentManager()?.readEnvironment() ?: BuildEnvironmentToggle.fromType("release") ?: environments.first()
        val selected = selectedEnv ?: originalSelected
        // With stored environment A, selecting B sets the flag to true, while selecting A again or
        // sending null sets it to false.
        environmentChanged = selected != originalSelected

        viewState = viewState.updateEnvironments(
            enableSave = selected != originalSelected,
            environments = EnvironmentViewData(
                environments,
                selected,
                originalSelected
            ),
            merlinToggles = buildToggleStates(selected)
        )

        setState(UiState.Data(viewState))
    }

    private fun selectMerlinToggle(merlinToggle: MerlinFeatureToggle, value: Boolean) {
        // Save is enabled when the environment changed or any toggle, including this new
        // value, differs from its originalValue.
        val hasChanges = environmentChanged || viewState.merlinToggles?.any { (toggle, data) ->
            (if (toggle == merlinToggle) value else data.value) != data.originalValue
        } == true
        viewState = viewState.updateMerlinToggle(hasChanges, merlinToggle, value)

        setState(UiState.Data(viewState))
    }

    override fun handleEvent(eventType: EnvToggleEvent) {
        when (eventType) {
            is EnvToggleEvent.SelectEnvironment -> {
                selectEnvironment(eventType.selectedEnv)
            }

            is EnvToggleEvent.RestartAppEvent -> {
                restartApp()
            }

            is EnvToggleEvent.SelectMerlinToggle -> {
                selectMerlinToggle(eventType.merlinToggle, eventType.value)
            }
        }
    }
}
