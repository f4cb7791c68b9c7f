/*
 * Renders an optional title above a full-width button whose label shows a string value.
 * TitleButtonComponent keeps that value in saveable state and mirrors it into the view data.
 * TitleButtonComponentStateless draws only from the view data and stores the change callback on
 * it. A value change writes the view data first and then the state, and the state change re-keys
 * the stateless subtree. A button click sends the view data's actionViewData to onAction, and an
 * indicator icon appears only when that action has a type.
 */
package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.tagged
import app.compose.helpers.toColor
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import componentstyle.ComponentStyleParams

/**
 * Renders a [TitleButtonComponentVD], keeping its value in saveable state.
 */
@Composable
fun TitleButtonComponent(
    componentVD: TitleButtonComponentVD,
    onAction: ((ActionViewData?) -> Unit)?
) {
    // The lambda runs only on first composition, seeding the state from componentVD.value. After
    // that, or after a restore, the remembered state is the source of the value.
    val valueState = rememberSaveable {
        componentVD.createValueState()
    }
    // Copies the state into the view data on every recomposition. For example, after a restore the
    // view data receives the saved string rather than its own initial value.
    componentVD.value = valueState.value

    // Keying on the value means a new value discards and recreates any remembered state inside the
    // stateless subtree.
    key(valueState.value) {
        TitleButtonComponentStateless(
            componentVD = componentVD,
            onAction = onAction,
            onValueChange = { value ->
                handleValueChange(componentVD, valueState, value)
            }
        )
    }
}

private fun TitleButtonComponentVD.createValueState(): MutableState<String?> =
    mutableStateOf(value)

private fun setStateValue(state: MutableState<String?>, value: String) {
    state.value = value
}

private fun handleValueChange(
    componentVD: TitleButtonComponentVD,
    valueState: MutableState<String?>,
    value: String
) {
    // The view data is written before the state, so the recomposition scheduled by the state write
    // already finds the new value in componentVD.value.
    componentVD.value = value
    setStateValue(valueState, value)
}

/**
 * Assigns onValueChange to the view data on every composition, so holders of componentVD can push
 * new values back into the saveable state. The whole body runs with the style params as receiver.
 */
@Composable
fun TitleButtonComponentStateless(
    componentVD: TitleButtonComponentVD,
    onAction: ((ActionViewData?) -> Unit)?,
    onValueChange: (String) -> Unit
) = with(componentVD.composeComponentStyle) {
    // setting up lambda
    componentVD.onValueChange = onValueChange

    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // isVisible gates only the title and its spacer; the button is drawn either way.
        if (componentVD.isVisible) {
            componentVD.title?.let { title ->
                Text(
                    text = title,
                    color = textColor.toColor(),
                    style = getTitleTextStyle(),
                )
                // The 10dp gap appears only when there is a title, so an untitled button starts at
                // the top of the column.
                Spacer(Modifier.height(10.dp))
            }
        }

        val shape = RoundedCornerShape(8.dp)
        val modifier =
            Modifier.componentSize(componentSize).tagged(componentVD.title)

        val buttonColors =
            ButtonDefaults.buttonColors(backgroundColor = primaryBgColor.toColor())
        // Zero default and pressed elevation keeps the button flat in both states.
        val elevation =
            ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)

        // button
        Button(
            modifier = modifier,
            shape = shape,
            colors = buttonColors,
            elevation = elevation,
            onClick = {
                onAction?.invoke(componentVD.actionViewData)
            }
        ) {
            // this@with passes the same style params down, so the label and icon use the colours
            // and text styles of this component.
            drawButtonContent(componentVD, this@with)
        }
    }
}

@Composable
private fun RowScope.drawButtonContent(
    componentVD: TitleButtonComponentVD,
    componentStyleParams: ComponentStyleParams
) = with(componentStyleParams) {
    // weight(1f) lets the label fill the width left beside the icon. A null value renders as an
    // empty label.
    Text(
        modifier = Modifier.weight(1f),
        text = componentVD.value.orEmpty(),
        color = textColor.toColor(),
        style = getPrimaryTextStyle()
    )

    // The icon is shown only when both actionViewData and its actionType are non-null; the type's
    // value itself is not used.
    componentVD.actionViewData?.actionType?.let {
        Icon(
            painter = painterResource(R.drawable.ic_action_indicator),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = placeholderTextColor.toColor()
        )
    }
}
