/*
 * Draws a fixed loading placeholder for a home screen. It has a banner whose height depends on the
 * tablet check, a blank gap, two full-width bars, a short title bar and a row of three cards.
 * Every block is a Spacer painted with the one Brush the caller passes, so whatever that brush
 * draws shows on all blocks together. All sizes are constants rather than measured from content.
 */
package app.loading.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils

@Composable
fun drawHomeShimmer(shimmerPrimary: Brush) {
    // The check is read from the current Context and only picks the banner height: 360dp when
    // true, 215dp otherwise.
    val isTablet = DeviceSizeUtils.isTablet(LocalContext.current)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isTablet) 360.dp else 215.dp)
                .background(brush = shimmerPrimary),
        )

        Spacer(modifier = Modifier
            .height(10.dp)
            .fillMaxWidth())

        // Padding comes before height, so the 60dp sets the painted bar and the 16dp inset sits
        // outside it. The element therefore takes 92dp of column height, and its bar is 32dp
        // narrower than the column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp)
                .height(60.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush = shimmerPrimary),
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(brush = shimmerPrimary),
        )

        // The 200dp width is fixed first and the 20dp side padding eats into it, so the painted
        // bar is 160dp wide, starting 20dp in.
        Spacer(
            modifier = Modifier
                .width(200.dp)
                .padding(horizontal = 20.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(brush = shimmerPrimary),
        )

        // SpaceAround gives edge gaps half the size of inner gaps: a 400dp row with three 100dp
        // cards gets about 16.7dp at each edge and 33.3dp between cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            /** 3 Temp Items * */
            repeat(3) {
                Spacer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(140.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush = shimmerPrimary),
                )
            }
        }
    }
}
