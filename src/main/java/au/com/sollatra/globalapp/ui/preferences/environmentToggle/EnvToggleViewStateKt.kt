/*
 * These copy helpers let the view model derive each new EnvToggleViewState from the previous one.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

fun EnvToggleViewState.enableSaveAndRestart(): EnvToggleViewState = copy(loading = true, restartApp = true)

fun EnvToggleViewState.updateEnvironments(
    enableSave: Boolean,
    environments: EnvironmentViewData,
    merlinToggles: Map<MerlinFeatureToggle, MerlinToggleViewData>?
): EnvToggleViewState {
    return copy(
        enableSave = enableSave,
        environments = environments,
        merlinToggles = merlinToggles
    )
}

fun EnvToggleViewState.updateMerlinToggle(
    enableSave: Boolean,
    merlinToggle: MerlinFeatureToggle,
    value: Boolean
): EnvToggleViewState {
    // This changes the MerlinToggleViewData inside the existing map, so the old state and the copy
    // share the change. A null map, or a toggle absent from it, is skipped.
    merlinToggles?.get(merlinToggle)?.value = value
    return copy(enableSave = enableSave, merlinToggles = merlinToggles)
}
