/*
 * Draws a fixed loading placeholder for a refinements screen inside 20dp side margins. It has a
 * header with two blocks at the start and one at the end, a row of ten chips and a wide bar,
 * followed by five groups of one full-width bar and five indented bars. Every block is a Spacer
 * painted with the caller's single Brush, and all sizes are constants.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
fun drawRefinementsShimmer(shimmerPrimary: Brush) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
    ) {

        /** Header */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This inner Row keeps the 36dp square and the first 100dp block together at the
            // start, while the outer SpaceBetween pushes the last block to the end.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Clip comes before size in the chain, yet it still rounds the 36dp by 36dp bounds
                // that size sets further down.
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(36.dp, 36.dp)
                        .background(brush = shimmerPrimary),
                )
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(100.dp, 36.dp)
                        .background(brush = shimmerPrimary),
                )
            }

            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(100.dp, 36.dp)
                    .background(brush = shimmerPrimary),
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Ten 90dp chips with 12dp gaps ask for 10 × 90 + 9 × 12 = 1008dp of width.
            repeat(10) {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(90.dp, 60.dp)
                        .background(brush = shimmerPrimary),
                )
            }
        }

        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .clip(RoundedCornerShape(2.dp))
                .fillMaxWidth()
                .height(80.dp)
                .background(brush = shimmerPrimary)
        )

        Column(
            modifier = Modifier
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Each pass puts two children straight into the outer Column. The 8dp spacing
            // therefore also separates each header bar from its nested list, and each group from
            // the next.
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(brush = shimmerPrimary)
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One group is 40 + 8 + (5 × 34 + 4 × 8) = 250dp tall, and five groups with
                    // their gaps total 1282dp.
                    repeat(5) {
                        // Start padding before fillMaxWidth makes each nested bar 32dp narrower
                        // than the header bar, with the gap on the start side.
                        Spacer(
                            modifier = Modifier
                                .padding(start = 32.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .fillMaxWidth()
                                .height(34.dp)
                                .background(brush = shimmerPrimary)
                        )
                    }
                }
            }
        }
    }
}
