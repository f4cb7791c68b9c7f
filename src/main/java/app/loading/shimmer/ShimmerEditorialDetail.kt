/*
 * Draws a fixed placeholder skeleton for a detail screen and paints every block with the caller's
 * brush, so one animated brush makes the whole layout shimmer in step. The top section is a 1dp
 * line under 65dp of padding. Below it comes either a 400dp image mosaic (one tall tile beside a
 * two-by-two grid) or a single 250dp banner, chosen by withImage. Under that, a padded column
 * spaced 24dp apart stacks an avatar and title row, two subtitle bars, an 80dp block and four text
 * lines. It holds no state, and every size is a fixed dp value.
 */
package app.loading.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * withImage defaults to false, which gives the plain 250dp banner instead of the mosaic.
 */
@Composable
fun ShimmerEditorialDetail(
    brush: Brush,
    withImage: Boolean = false
) {
    Column(modifier = Modifier) {
        Column(modifier = Modifier.wrapContentSize()) {
            // Padding comes before height, so the 65dp top padding is added outside the 1dp line
            // and only that 1dp strip is painted.
            Spacer(
                modifier = Modifier
                    .padding(top = 65.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(brush = brush)
            )
            if (withImage) {
                // The 16dp padding sits outside the 400dp height, so the mosaic takes 432dp in
                // total.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(400.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // This tile and the grid column each take weight 1f, so after the 4dp gap each
                    // gets half of the row's width. Only its left corners are rounded, so together
                    // with the grid's right corners the mosaic reads as one rounded rectangle.
                    Spacer(
                        modifier = Modifier
                            .padding()
                            .height(400.dp)
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
                            .background(brush = brush)
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentSize()
                    ) {
                        // The first row is 198dp tall and the second is 198dp plus 4dp of top
                        // padding, which adds up to 400dp and matches the tall tile.
                        Row(modifier = Modifier) {
                            Spacer(
                                modifier = Modifier
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(brush = brush)
                            )

                            // padding(start = 4dp) comes before background, so a 4dp unpainted gap
                            // separates the two tiles, matching the outer Row's 4dp spacing.
                            Spacer(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .clip(RoundedCornerShape(topEnd = 12.dp))
                                    .background(brush = brush)
                            )
                        }

                        // The top padding on this row's tiles creates the 4dp vertical gap between
                        // the grid rows.
                        Row(modifier = Modifier.weight(1f)) {
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(brush = brush)
                            )

                            // Only the bottom-end corner is rounded, which completes the mosaic's
                            // outer corners.
                            Spacer(
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .clip(RoundedCornerShape(bottomEnd = 12.dp))
                                    .background(brush = brush)
                            )
                        }
                    }
                }
            } else {
                // Without an image, one full-width 250dp block with square corners stands in for
                // the header.
                Box {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(
                                brush
                            )
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The 16dp top padding separates this row from the header, and the column's 24dp
            // spacing applies only between its own children.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 40dp square clipped with a 40dp corner radius, more than half its side,
                // renders as a circle.
                Spacer(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(40.dp))
                        .background(brush = brush)
                )

                // The padding comes before fillMaxWidth, which leaves a 16dp gap after the avatar
                // and lets the title bar fill the rest of the row.
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth().height(35.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush),
                )
            }

            Column(modifier = Modifier) {
                repeat(2) {
                    // Height comes before padding here, so the 2dp vertical padding sits inside
                    // each 30dp slot. Each painted bar is therefore 26dp tall, and the two bars
                    // show a 4dp gap.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth().height(30.dp)
                            .padding(vertical = 2.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(brush),
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth().height(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush),
            )
            // Four 16dp lines with 14dp between them plus 20dp of bottom padding end the skeleton:
            // 4×16 + 3×14 + 20 = 126dp.
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                repeat(4) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth().height(16.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush),
                    )
                }
            }
        }
    }
}
