/*
 * Draws a Google Map from a TQMapViewData, with a "use current location" button laid over its top
 * edge. The camera starts at a fixed position, or at zoom 10 on the selected location. After that,
 * an effect animates the camera to bounds around the location each time the radius or the location
 * changes. When a location is set, the map shows a tinted marker and a translucent circle sized by
 * the radius. The button passes the model's current-location action to onClick, but only when both
 * the action and onClick exist.
 */
package com.sollatra.torq_android_shared.widget.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.drawableToBitmapDescriptor
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.button.ButtonStyle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import app.geo.boundsAround
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import colors.toColor

@Composable
fun TQMapComponent(
    modifier: Modifier = Modifier,
    model: TQMapViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    expanded: Boolean = true,
) {
    // This is the camera used when the model has no selected location.
    val initialPosition = CameraPosition.fromLatLngZoom(LatLng(-27.0, 133.0), 3.7f)

    // Falls back to the initial radius, then to 25, when no radius has been selected
    val selectedRadius = remember(model.getSelectedRadius()) {
        // If the selected radius is null and the initial radius is 8, this gives 8. The value is
        // recomputed only when getSelectedRadius() changes, so a new initialRadius under the same
        // key is not picked up.
        model.getSelectedRadius() ?: model.getInitialRadius() ?: 25
    }
    // Whenever a location exists, each recomposition writes it into the remembered marker state. A
    // null location keeps the previous position.
    val selectedLocationMarkerState = rememberMarkerState()
    model.getSelectedLocation()?.let {
        selectedLocationMarkerState.position = it
    }

    // This block runs only when the state is first created. Later location changes reach the
    // camera only through the LaunchedEffect below.
    val mapCameraPositionState = rememberCameraPositionState {
        var cameraPosition = initialPosition
        model.getSelectedLocation()?.let {
            cameraPosition = CameraPosition.fromLatLngZoom(it, 10f)
        }
        position = cameraPosition
    }

    // A change to either key cancels the running coroutine, and any animation in progress, before
    // starting again.
    LaunchedEffect(selectedRadius, model.getSelectedLocation()) {
        val selectedLocation = model.getSelectedLocation()
        if(selectedLocation != null) {
            // The radius is scaled by 1.25 before it goes to boundsAround. For example, the
            // default 25 becomes 31.25.
            val zoomLevel = selectedRadius * 1.25
            val bounds = selectedLocation.boundsAround(zoomLevel)
            // A padding of 0 fits the bounds to the map's edges. The marker position is set after
            // animate returns.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            mapCameraPositionState.animate(cameraUpdate)
            selectedLocationMarkerState.position = selectedLocation
        }
    }

    // When expanded, the map takes the full width at a fixed 300dp height. Otherwise it fills all
    // the space it is given.
    Box(
        modifier = if(expanded){
            modifier
                .fillMaxWidth()
                .height(300.dp)
        }else{
            modifier
                .fillMaxSize()
        }
    ) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = mapCameraPositionState,
            uiSettings = MapUiSettings(
                false, false, false, false, false, false, false, false, false, false
            ),
        ) {
            val selectedLocation = model.getSelectedLocation()
            if (selectedLocation != null) {
                // The marker and the circle are drawn only when a location is set.
                Marker(
                    state = selectedLocationMarkerState,
                    icon = drawableToBitmapDescriptor(
                        LocalContext.current,
                        R.drawable.ic_map_marker,
                        R.color.map_marker_tint,
                        2
                    ),
                )

                // An unset circle colour falls back to the default accent. Its alpha is always
                // replaced with 0.2, and the default 25 km is drawn as 25000.0 metres.
                val fillColor = model.getCircleColour()?.let {
                    it.toColor()
                } ?: ColorDictionary.ACCENT_DEFAULT.getColor()

                // The radius is in kilometres, the circle expects metres
                Circle(
                    center = selectedLocation,
                    fillColor = fillColor.copy(alpha = 0.2f),
                    radius = (selectedRadius * 1000).toDouble(),
                    strokeColor = Color.Transparent
                )
            }
        }

        // When the model has no current-location action, or onClick is null, a tap does nothing.
        UseCurrentLocationButton(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 15.dp),
            onClick = {
                val action = model.getCurrentLocationAction()
                if (action != null && onClick != null) {
                    onClick.invoke(action)
                }
            }
        )
    }
}

/**
 * Renders a medium quaternary tooltip button on the canvas background. Its shadow and background
 * are clipped to one rounded shape, and both click callbacks of renderTooltipButton lead to
 * onClick.
 */
@Composable
fun UseCurrentLocationButton(modifier: Modifier = Modifier,
                             onClick: () -> Unit) {
    val buttonSize = ButtonSize.MEDIUM
    val tertiaryVariant = ButtonVariant.QUATERNARY
    val style = ButtonStyle(tertiaryVariant)
    // The corner radius comes from the style's width for the medium size, applied in dp.
    val clipShape = RoundedCornerShape(style.width(buttonSize).dp)

    // The shadow comes before the background, so it is drawn behind the same clipped shape.
    val modifier =  modifier
        .shadow(4.dp,clipShape)
        .background(
            color = ColorDictionary.BACKGROUND_CANVAS.getColor(),
            shape = clipShape
        )

    // The first callback takes an argument and ignores it. Both callbacks call onClick with no
    // argument.
    renderTooltipButton(TQButtonViewData(
        text = stringResource(R.string.use_current_location),
        size = buttonSize,
        iconIdLeft = IconDirectory.LOCATE.id,
        width = DeviceSizeUtils.buildSizeMap(SizeType.FULL),
        buttonVariant = tertiaryVariant,
    ), modifier, ColorBackgrounds.CANVAS, { _ -> onClick.invoke() }, onClick)
}
