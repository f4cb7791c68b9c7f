/*
 * Renders a vertical list of package cards with Jetpack Compose. PackageList places one
 * PackageComponent per InfoPageVD in a full-size, centred column, and each card shows a tier icon,
 * an optional title and subtitle, a divider and one FeatureItem row per feature. The tier string
 * "premium" picks both the premium icon and the accent subtitle colour, and any other value, null
 * included, gets the standard icon and brand colour. Nothing is remembered between compositions,
 * so the output depends only on the data passed in.
 */
package lorbeRo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.helpers.Compose
import app.locator.PackageIcons
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import com.sollatra.hmc.domain.model.page.InfoPageVD

/**
 * One feature row: a fixed 20dp icon, an 8dp gap, then the title in 12sp text. If the title is
 * null or fails isNotNullOrEmpty, only the icon and the gap are drawn.
 */
@Composable
fun FeatureItem(feature: InfoPageFeatureVD) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(PackageIcons.featureIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(Modifier.width(8.dp))
        feature.title?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    color = ColorUtils.tqTextPrimary.Compose,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Card for a single package, with rounded 16dp corners and 4dp elevation. Its content sits in a
 * column with 48dp of horizontal inset.
 */
@Composable
fun PackageComponent(item: InfoPageVD) {
    Surface(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        color = ColorUtils.tqBackground.Compose,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Exact, case-sensitive string match, so "Premium" or a null tier falls through to
            // standardIcon.
            Image(
                painter = painterResource(
                    if (item.tier == "premium") PackageIcons.premiumIcon else PackageIcons.standardIcon
                ),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
            Spacer(Modifier.height(8.dp))
            item.title?.let {
                if (it.isNotNullOrEmpty()) {
                    Text(
                        text = it,
                        color = ColorUtils.tqTextPrimary.Compose,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The subtitle colour uses the same tier check as the icon, so premium cards pair
            // premiumIcon with tqAccentSecondary.
            item.subtitle?.let {
                if (it.isNotNullOrEmpty()) {
                    Text(
                        text = it,
                        color = (if (item.tier == "premium") ColorUtils.tqAccentSecondary else ColorUtils.tqBrand).Compose,
                        fontSize = 18.sp
                    )
                }
            }
            // The 72dp horizontal padding sits inside the column's 48dp inset, so the divider is
            // shorter than the text area.
            Divider(modifier = Modifier.padding(horizontal = 72.dp, vertical = 8.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                // A null features list draws no rows, and an empty list does the same. Rows keep
                // the list's order.
                item.features?.forEach { feature ->
                    FeatureItem(feature)
                }
            }
        }
    }
}

@Composable
fun PackageList(packages: List<InfoPageVD>) {
    // Every card is composed in list order inside a plain Column, so an empty list yields an empty
    // column.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        packages.forEach { item ->
            PackageComponent(item)
        }
    }
}
