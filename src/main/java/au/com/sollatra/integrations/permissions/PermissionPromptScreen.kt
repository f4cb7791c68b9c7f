/*
 * Renders a permission prompt in Compose and picks one of two layouts. PermissionPromptScreen
 * checks the permission list and the request source. A single full-screen intent permission
 * requested from the post-enquiry or missed-call flows gets a dedicated illustrated screen;
 * anything else gets a list with one switch per permission. Both layouts end in
 * PermissionsBottomSectionContent, which draws a divider and full-width buttons. No state is held
 * here: switch changes, acceptance and dismissal go straight out through the callbacks, so the
 * caller owns the permission statuses and must pass updated ones back in to change what is shown.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionsAppTenant
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import iconbadge.IconBadge

/**
 * Colour of the thin divider drawn above the bottom buttons.
 */
private val screenBackgroundColor = Color(0xFF616161)

/**
 * Dedicated layout for a lone full-screen intent request. It shows a tenant-specific illustration,
 * then a title and body worded for a missed-call notification or for any other source, then the
 * shared buttons. The primary button calls onPrimaryAction and the secondary one calls
 * onSecondaryAction; nothing else on this layout is clickable.
 */
@Suppress("LongMethod")
@Composable
private fun FullScreenIntentPermissionScreenContent(
    modifier: Modifier = Modifier,
    tenantName: String,
    source: PermissionRequestContext?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Tenant names are compared with the enum's tenantName strings. Any name that matches none
        // of the three, including an empty one, falls back to the fourth illustration.
        val phoneIcon = when (tenantName) {
            PermissionsAppTenant.BIKESALES.tenantName -> R.drawable.permission_prompt_icon_1
            PermissionsAppTenant.BOATSALES.tenantName -> R.drawable.permission_prompt_icon_2
            PermissionsAppTenant.CARAVANCAMPINGSALES.tenantName -> R.drawable.permission_prompt_icon_3
            else -> R.drawable.permission_prompt_icon_4
        }
        // A null context or any source other than a missed-call notification gets the generic
        // title, which takes no tenant argument, unlike the missed-call title.
        val title = if (source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION) {
            stringResource(R.string.full_screen_intent_missed_call_title, tenantName)
        } else {
            stringResource(R.string.full_screen_intent_title)
        }

        // The body always receives the tenant name; only the resource differs, using the same
        // missed-call test as the title.
        val body = if (source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION) {
            stringResource(R.string.full_screen_intent_missed_call_description, tenantName)
        } else {
            stringResource(R.string.full_screen_intent_description, tenantName)
        }

        // FillWidth scales the illustration to the column width and lets its height follow the
        // image's aspect ratio.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = phoneIcon),
            contentDescription = "Phone receiving call",
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            TextWidget(
                text = title,
                typographyToken = TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token,
                colorToken = ColorDictionary.FOREGROUND_STRONG.token
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextWidget(
                text = body,
                typographyToken = TypographyDictionary.BODY_DEFAULT.token
            )
        }

        // Called with both a secondary label and callback, so both buttons appear. showDivider
        // keeps its default of true, which leaves the primary button enabled.
        PermissionsBottomSectionContent(
            primaryButtonLabel = "Yes, turn on",
            onClickPrimaryButton = onPrimaryAction,
            secondaryButtonLabel = "Maybe later",
            onClickSecondaryButton = onSecondaryAction
        )
    }
}

/**
 * Entry point that picks the layout from the permission list and source. onSwitchToggled is
 * reachable only from the list layout and onPrimaryPermissionAccepted only from the full-screen
 * intent layout. onDone is the list layout's button action and the dedicated screen's secondary
 * action.
 */
@Composable
fun PermissionPromptScreen(
    modifier: Modifier = Modifier,
    permissions: List<PermissionStatus>,
    tenantName: String,
    source: PermissionRequestContext?,
    onSwitchToggled: (permissionIndex: Int, isChecked: Boolean) -> Unit,
    onPrimaryPermissionAccepted: (permission: FeaturePermission) -> Unit,
    onDone: () -> Unit
) {
    // Null when the list is empty, so the type check below fails and an empty list always goes to
    // the list layout.
    val primaryPermission = permissions.firstOrNull()?.permission
    // A lone full-screen intent permission requested from a call flow gets its own screen.
    val requestsFullScreenIntentPermission =
        permissions.size == 1 && primaryPermission is FeaturePermission.NonManifest.FullScreenIntent &&
        setOf(
            PermissionRequestSource.POST_ENQUIRY_TRIGGERS,
            PermissionRequestSource.MISSED_CALL_NOTIFICATION
        ).contains(source?.source)

    if (requestsFullScreenIntentPermission) {
        FullScreenIntentPermissionScreenContent(
            modifier = modifier,
            tenantName = tenantName,
            source = source,
            onPrimaryAction = { onPrimaryPermissionAccepted(primaryPermission) },
            onSecondaryAction = onDone
        )
    } else {
        PermissionsPromptScreenContent(
            modifier = modifier,
            permissions = permissions,
            tenantName = tenantName,
            source = source,
            onSwitchToggled = onSwitchToggled,
            onDone = onDone
        )
    }
}

/**
 * Shared footer with a divider, a full-width primary button and an optional secondary button. The
 * primary button is disabled exactly when showDivider is false; the divider itself is drawn
 * regardless of that flag.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun PermissionsBottomSectionContent(
    primaryButtonLabel: String,
    onClickPrimaryButton: () -> Unit,
    secondaryButtonLabel: String? = null,
    onClickSecondaryButton: (() -> Unit)? = null,
    showDivider: Boolean = true,
) {
    Column {
        HorizontalDivider(thickness = 0.5.dp, color = screenBackgroundColor)
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)) {
            // onActionClick and onClick are both wired to the same callback, and the action
            // argument is ignored.
            TQButtonComponent(
                model = TQButtonViewData(
                    text = primaryButtonLabel,
                    size = ButtonSize.MEDIUM,
                    buttonVariant = ButtonVariant.PRIMARY,
                    width = DeviceSizeUtils.buildSizeMap(SizeType.FULL),
                    isDisabled = !showDivider
                ),
                modifier = Modifier.fillMaxWidth(),
                backgrounds = ColorBackgrounds.CANVAS,
                onActionClick = { _ ->
                    onClickPrimaryButton.invoke()
                },
                onClick = onClickPrimaryButton
            )
            // The secondary button appears only when a non-empty label and a callback are both
            // given; an empty string counts as no label. The null check also lets the callback be
            // passed below as a non-null value.
            if (!secondaryButtonLabel.isNullOrEmpty() && onClickSecondaryButton != null) {
                TQButtonComponent(
                    model = TQButtonViewData(
                        text = secondaryButtonLabel,
                        size = ButtonSize.MEDIUM,
                        buttonVariant = ButtonVariant.QUATERNARY,
                        width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    backgrounds = ColorBackgrounds.CANVAS,
                    onActionClick = { _ ->
                        onClickSecondaryButton.invoke()
                    },
                    onClick = onClickSecondaryButton
                )
            }
        }
    }
}

/**
 * List layout: a drag handle, a source-specific icon and title, one row per permission with a
 * switch showing its granted state, a disclaimer, and the shared footer. The footer's label and
 * enabled state depend on the source and on the grants.
 */
@Composable
@Suppress("LongMethod")
private fun PermissionsPromptScreenContent(
    modifier: Modifier = Modifier,
    permissions: List<PermissionStatus>,
    tenantName: String,
    source: PermissionRequestContext?,
    onSwitchToggled: (permissionIndex: Int, isChecked: Boolean) -> Unit,
    onDone: () -> Unit
) {
    // all returns true for an empty list, so no permissions counts as fully granted and leaves the
    // footer button enabled.
    val allPermissionsGranted = permissions.all { it.isGranted }
    // True for the post-enquiry and missed-call sources; false for media upload, any other source
    // and a null context.
    val requestsTelephonyPermissions = setOf(
        PermissionRequestSource.POST_ENQUIRY_TRIGGERS,
        PermissionRequestSource.MISSED_CALL_NOTIFICATION
    ).contains(source?.source)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp, 16.dp, 0.dp)
    ) {
        BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

        Column(
            modifier = Modifier.padding(top = 21.dp),
        ) {
            // Media upload shows a photo icon; every other source, and a null context, shows the
            // call icon.
            IconBadge(
                backgroundColor = ColorBackgrounds.CANVAS,
                iconId = if (source?.source == PermissionRequestSource.MEDIA_UPLOAD) {
                    IconDirectory.PHOTO_SOLID.id
                } else {
                    IconDirectory.CALL.id
                },
                size = SizeTranslate.EXTRA_LARGE,
                color = ColorDictionary.BACKGROUND_REVERSED.token
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each of the three known sources has its own fixed title; only the fallback title
            // includes the tenant name.
            val contextualTitle = when (source?.source) {
                PermissionRequestSource.MEDIA_UPLOAD -> {
                    stringResource(R.string.permissions_media_upload_title)
                }
                PermissionRequestSource.POST_ENQUIRY_TRIGGERS -> {
                    stringResource(R.string.permissions_post_enquiry_title)
                }
                PermissionRequestSource.MISSED_CALL_NOTIFICATION -> {
                    stringResource(R.string.permissions_missed_call_title)
                }
                else -> {
                    stringResource(R.string.permissions_default_title, tenantName)
                }
            }

            TextWidget(
                text = contextualTitle,
                typographyToken = when (source?.source) {
                    PermissionRequestSource.MEDIA_UPLOAD,
                    PermissionRequestSource.POST_ENQUIRY_TRIGGERS,
                    PermissionRequestSource.MISSED_CALL_NOTIFICATION ->
                        TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token
                    else -> TypographyDictionary.HEADING_LARGE_SCREEN_SMALL.token
                },
                colorToken = ColorDictionary.FOREGROUND_STRONG.token
            )

            Spacer(modifier = Modifier.height(16.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                // The row index is what onSwitchToggled reports, so the caller must map it back
                // onto the same list order it passed in.
                permissions.forEachIndexed { index, permission ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            TextWidget(
                                text = permission.permission.displayName.getValue(),
                                typographyToken = TypographyDictionary.BODY_PROMINENT.token
                            )

                            TextWidget(
                                text = permission.permission.promptMessage.getValue(),
                                typographyToken = TypographyDictionary.BODY_SUBTEXT.token,
                                colorToken = ColorDictionary.FOREGROUND_SUBTLE.token
                            )
                        }
                        // The checked state and its string value both come from isGranted; this
                        // composable keeps no toggle state of its own.
                        TQSwitchComponent(
                            modifier = Modifier.widthIn(max = 52.dp),
                            model = TQSwitchViewData(
                                isChecked = permission.isGranted,
                                value = permission.isGranted.toString(),
                                action = TQActionViewData(
                                    data = TQDataActionViewData()
                                )
                            ),
                            onAction = { action ->
                                onSwitchToggled(index, action.data?.newValue?.toBoolean() ?: false)
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            TextWidget(
                text = stringResource(R.string.permissions_disclaimer),
                typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                colorToken = ColorDictionary.FOREGROUND_SUBTLE.token
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Emitted after the padded Column rather than inside it, so it does not get that column's side
    // padding, and no secondary button is shown. For post-enquiry or missed-call sources the label
    // is "Done" and the button is always enabled. Otherwise it reads "Start the call" and is
    // enabled only when every permission is granted; for example, two permissions with one still
    // off leave it disabled.
    PermissionsBottomSectionContent(
        primaryButtonLabel = if (requestsTelephonyPermissions) "Done" else "Start the call",
        onClickPrimaryButton = onDone,
        showDivider = requestsTelephonyPermissions || allPermissionsGranted
    )
}
