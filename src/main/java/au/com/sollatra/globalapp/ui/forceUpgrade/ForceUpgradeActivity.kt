/*
 * Shows a full-screen upgrade prompt that the back button cannot dismiss, built with Jetpack
 * Compose. onCreate reads a cached string from MemoryCache under the "ForceUpgradeActivity" key,
 * writes it back, passes it to the view model's updatePrompt, sets the color mode to follow the
 * system and then sets the Compose content. ForceUpgradeMain hosts a single-route NavHost whose
 * screen reads the view model's prompt and hands it to ForceUpgradeHard. ForceUpgradeHard maps the
 * prompt onto the generic CenteredDialogView. Button taps go back to the view model together with
 * this activity.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.theme.ColorModeManager
import app.theme5.AppTheme
import au.com.sollatra.R
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.api.utils.MemoryCache
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.text.TextWidget
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils

class ForceUpgradeActivity : ForceUpgradeBaseActivity() {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration-driven recreation and the prompt does not have to be rebuilt.
     */
    val viewModel: ForceUpgradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ignore back presses
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered as enabled, so the dispatcher hands the event to this
            // empty body instead of running the default back handling that would finish the
            // activity.
            override fun handleOnBackPressed() {
            }
        })

        // The safe cast gives null both when the key has no entry and when the entry is not a
        // String, so updatePrompt can receive null.
        val cacheJson = MemoryCache.getInstance().get("ForceUpgradeActivity") as? String
        // The key here must match the one read above, so the value just read is stored again under
        // the same entry.
        MemoryCache.getInstance().put("ForceUpgradeActivity", cacheJson)
        viewModel.updatePrompt(cacheJson)
        // Runs before setContent, using the application-level BaseModule instance, and
        // onConfigurationChanged repeats the same call.
        ColorModeManager.setColorMode(ColorModeType.SYSTEM, BaseModule.requireInstance())
        enableEdgeToEdge()
        // The theme's dark flag comes from isSystemInDarkTheme, so the content recomposes in the
        // matching palette whenever the system setting changes.
        setContent {
            AppTheme(
                darkTheme = isSystemInDarkTheme()
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ColorDictionary.BACKGROUND_CANVAS.getColor()
                ) {
                    ForceUpgradeMain(viewModel)
                }
            }
        }
    }

    /**
     * Android calls this only for configuration changes the activity handles itself. For other
     * changes the activity is recreated and onCreate sets the color mode again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        ColorModeManager.setColorMode(
            ColorModeType.SYSTEM,
            BaseModule.requireInstance()
        )
    }

    /**
     * The default controller comes from rememberNavController, so the same controller is kept
     * across recompositions of this function.
     */
    @Composable
    fun ForceUpgradeMain(
        viewModel: ForceUpgradeViewModel,
        navController: NavHostController = rememberNavController(),
    ) {
        // The Scaffold's inner padding is applied to the NavHost so that, with edge-to-edge
        // enabled in onCreate, the content is inset from the system bars.
        Scaffold { padding ->
            NavHost(
                navController = navController,
                startDestination = "ForceUpgradeHard",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // This route string must equal startDestination above, or the NavHost has no
                // screen to open.
                composable("ForceUpgradeHard") {
                    // A null websiteButton in the prompt reaches ForceUpgradeHard as a null
                    // secondaryButton, which leaves the screen with the upgrade button only.
                    ForceUpgradeHard(
                        title = viewModel.prompt.title,
                        message = viewModel.prompt.message,
                        upgradeButtonModel = viewModel.prompt.upgradeButton,
                        secondaryButton = viewModel.prompt.websiteButton,
                        onUpgradeClick = { viewModel.onUpgradeClicked(this@ForceUpgradeActivity) },
                        onSecondaryClick = { viewModel.onWebsiteClicked(this@ForceUpgradeActivity) }
                    )
                }
            }
        }
    }

    /**
     * Passes on only the title of each button model. A null secondaryButton turns into a null
     * secondary text through the safe call.
     */
    @Composable
    fun ForceUpgradeHard(
        title: String,
        message: String,
        upgradeButtonModel: ForceUpgradeButton,
        secondaryButton: ForceUpgradeButton?,
        onUpgradeClick: () -> Unit = {},
        onSecondaryClick: () -> Unit = {}
    ) {
        CenteredDialogView(
            title = title,
            message = message,
            primaryButtonText = upgradeButtonModel.title,
            secondaryButtonText = secondaryButton?.title,
            onPrimaryClick = onUpgradeClick,
            onSecondaryClick = onSecondaryClick
        )
    }

    /**
     * With every argument left at its default, this shows empty texts, one primary button that
     * does nothing and no secondary button, because secondaryButtonText defaults to null.
     */
    @Composable
    fun CenteredDialogView(
        title: String = "",
        message: String = "",
        primaryButtonText: String = "",
        secondaryButtonText: String? = null,
        onPrimaryClick: () -> Unit = {},
        onSecondaryClick: () -> Unit = {},
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The spacing is set to zero so that the gaps come only from the explicit Spacers:
            // 32dp under the logo, 16dp under the title and 32dp above the buttons.
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Centered logo
                Card(
                    modifier = Modifier.size(64.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = ColorDictionary.BRAND_DEFAULT.getColor() // dynamic color from dictionary
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                ) {
                    // The logo is a fixed drawable and does not depend on the prompt contents.
                    val logoId = R.drawable.ic_retail
                    Box(
                        modifier = modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 48dp image in the 64dp card leaves an 8dp margin on each side. The
                        // white tint draws the icon over the card's brand-colored container.
                        Image(
                            painter = painterResource(id = logoId),
                            contentDescription = "logo",
                            modifier = Modifier.size(48.dp),
                            alignment = Alignment.Center,
                            colorFilter = ColorFilter.tint(ColorDictionary.WHITE.getColor())// dynamic tint
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))

                // Title
                TextWidget(
                    text = title,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    typographyToken = TypographyDictionary.BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG.token,
                    weightToken = WeightDictionary.BOLD.token.toList(),
                    colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Message
                TextWidget(
                    text = message,
                    typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                    colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                    textAlign = "center"
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Buttons
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Full width is set twice, through the SizeType.FULL size map passed to the
                    // widget and through fillMaxWidth on the modifier. The 5dp padding is added on
                    // top of the column's 12dp spacing.
                    renderTooltipButton(
                        data = TQButtonViewData(
                            text = primaryButtonText,
                            buttonVariant = ButtonVariant.PRIMARY,
                            size = ButtonSize.LARGE,
                            brandLevel = BrandLevel.PRIMARY,
                            width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(5.dp),
                        backgrounds = ColorBackgrounds.CANVAS,
                        onClick = onPrimaryClick
                    )

                    // If the prompt has no websiteButton, the text is null and only the primary
                    // button is drawn. If it has one, a second full-width button with the
                    // secondary variant follows 12dp below.
                    if (secondaryButtonText != null) {
                        renderTooltipButton(
                            data = TQButtonViewData(
                                text = secondaryButtonText,
                                buttonVariant = ButtonVariant.SECONDARY,
                                size = ButtonSize.LARGE,
                                brandLevel = BrandLevel.PRIMARY,
                                width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            backgrounds = ColorBackgrounds.CANVAS,
                            onClick = onSecondaryClick
                        )
                    }
                }
            }
        }
    }
}
