/*
 * Renders an autocomplete search field and the list of suggestions for it, both driven by
 * view-data models. TQAutoCompleteComponent shows either a tap-only action field, when onTapAction
 * is set, or an editable field whose typed text is written back into the model. Once the field is
 * expanded and its text has differed from the default, it sends lookUpAction through onClick after
 * a one-second pause in typing. TQAutoCompleteResponseComponent shows the results as rows of
 * TQAutoCompleteResponseItemComponent, or the model's emptyState, and every row reports its action
 * through the same kind of onClick callback.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect
import com.sollatra.torq_android_shared.widget.text.TextWidget
import com.sollatra.torq_android_shared.widget.textfield.TQActionTextField
import com.sollatra.torq_android_shared.widget.textfield.TQTextField
import com.sollatra.torq_android_shared.widget.textfield.toTextFieldValue
import com.sollatra.torq_android_shared.widget.getStringColor
import mappers.partialview.renderComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.collections.emptyList
import kotlin.time.Duration.Companion.milliseconds

@SuppressLint("PermissionLaunchedDuringComposition")
@Composable
public fun TQAutoCompleteComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChanged: ((Boolean) -> Unit)? = null,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {

    // The default item's child value seeds the field, and the fallback is used when either the
    // item or its child is null.
    val initialText: String = model.defaultItem?.child?.value ?: ""
    val componentPaddings: ComponentPaddings = ComponentPaddings()
    // Only the typed text is saved across recreation with rememberSaveable, while isExpanded and
    // isImmediate use plain remember and start again as false.
    val valueState = rememberSaveable {
        mutableStateOf(value = initialText)
    }

    val isExpanded = remember {
        mutableStateOf(value = false)
    }

    val isImmediate = remember {
        mutableStateOf(value = false)
    }

    // This latches isImmediate once the text differs from the default, for example when the
    // default is "Berlin" and the user has typed "Ber". Nothing sets it back to false, so later
    // expansions also start the lookup.
    if (initialText != valueState.value) {
        isImmediate.value = true
    }

    // The bottom padding applies only while collapsed, and animateContentSize animates the height
    // change when the field expands or collapses.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = componentPaddings.minHeight.dp)
            .modifierIf(
                !isExpanded.value,
                Modifier.padding(bottom = componentPaddings.bottomPadding.dp)
            )
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(componentPaddings.spacing.dp, Alignment.CenterVertically)
    ) {

        // With an onTapAction, the field is tap-only and is validated here. Without one, the
        // editable TQTextField in the run branch is used instead.
        model.onTapAction?.let { clearAction ->

            val errorMessage = remember {
                mutableStateOf<String?>(value = null)
            }

            // Keyed on the current text, this reruns validation whenever the value changes and
            // stores the resulting message for the field to display.
            FormUpdateEffect(
                key = valueState.value,
                validations = model.validations ?: emptyList(),
                field = model.fieldId ?: "",
                value = valueState.value
            ) { message ->
                errorMessage.value = message
            }

            TQActionTextField(
                backgrounds = backgrounds,
                label = model.label,
                value = valueState.value.toTextFieldValue(),
                errorMessage = errorMessage.value,
                action = clearAction,
                icon = IconDirectory.SEARCH.id,
                onClick = onClick
            )
        } ?: run {

            // onValueChange updates both the local state and model.value, so the model carries the
            // typed text. onExpandedChange reports to the caller and also toggles isExpanded,
            // which gates the lookup effect below.
            TQTextField(
                backgrounds = backgrounds,
                value = model.value,
                name = model.fieldId,
                validations = model.validations,
                label = model.label,
                text = valueState.value,
                state = ComponentState.ENABLED,
                icon = IconDirectory.SEARCH.id,
                onValueChange = { value ->
                    valueState.value = value
                    model.value = value
                },
                onClick = onClick,
                onExpandedChange = { value ->
                    onValueChanged?.invoke(value)
                    isExpanded.value = value
                }
            )
        }
    }

    // The effect starts once when both flags become true and is cancelled when collapsing removes
    // it from composition.
    if (isExpanded.value && isImmediate.value) {
        LaunchedEffect(key1 = Unit) {
            // Waits for typing to settle before sending the search action
            snapshotFlow { valueState.value }
                .collectLatest {
                    // collectLatest cancels a pending delay when a newer value arrives. Typing
                    // "a", "ab" and "abc" within a second therefore sends one lookup, carrying
                    // "abc". snapshotFlow also emits the current text first, so a lookup fires a
                    // second after expanding even without typing.
                    delay(duration = 1000.milliseconds)
                    // The action's data is changed in place to hold the current text before the
                    // action is handed to onClick.
                    model.lookUpAction?.let { action ->
                        action.data?.let { actionData ->
                            actionData.newValue = valueState.value
                            actionData.id = model.lookUpAction.data?.id
                        }
                        onClick?.invoke(action)
                    }
                }
        }
    }
}

/**
 * Shows the lookup results inside a padded container with a background colour taken from the
 * current backgrounds.
 */
@Composable
public fun TQAutoCompleteResponseComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteResponseViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    val componentPaddings: ComponentPaddings = ComponentPaddings()
    Box(
        modifier = modifier
            .background(componentPaddings.backgroundColor.getStringColor(backgrounds))
            .padding(componentPaddings.containerPadding.toPaddingValues())
    ) {
        // The list is chosen when there are items, or when no emptyState exists. Null items with a
        // null emptyState therefore give an empty list.
        if (model.items?.isNotEmpty() == true || model.emptyState == null) {
            LazyColumn {
                // A null item list counts as zero rows, and null entries are skipped without
                // rendering anything.
                items(model.items?.size ?: 0) { index ->
                    val item = model.items?.get(index)
                    item?.let {
                        TQAutoCompleteResponseItemComponent(
                            model = item,
                            backgrounds = backgrounds,
                            onClick = onClick
                        )
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier.padding(componentPaddings.contentPadding.toPaddingValues())
            ) {
                // The empty state is drawn as a generic component inside the content padding.
                renderComponent(
                    base = model.emptyState,
                    backgrounds = backgrounds
                )
            }
        }
    }
}

/**
 * Renders one suggestion row as text, and the row is tappable when it carries an action.
 */
@Composable
public fun TQAutoCompleteResponseItemComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteResponseItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    val componentPaddings: ComponentPaddings = ComponentPaddings()
    // A row without child text renders nothing at all.
    model.child?.let { textData ->
        Box(
            modifier = modifier
                .fillMaxWidth()
                .rippleClickable(
                    model.actionVD != null,
                    shape = RoundedCornerShape(componentPaddings.cornerRadius.dp),
                ) {
                    // Clicking is enabled only when actionVD is non-null, and a click forwards
                    // that row's own action to onClick.
                    model.actionVD?.let { action ->
                        onClick?.invoke(action)
                    }
                }
                .padding(componentPaddings.contentPadding.toPaddingValues())
        ) {
            TextWidget(
                viewData = textData,
                backgrounds = backgrounds,
            )
        }
    }
}
