/*
 * Shows a modal bottom sheet for voice search driven by a VoiceSearchViewModel. It asks for the
 * microphone permission, starts listening when the sheet content appears, and draws an error,
 * processing or listening body from the view model's state, with a Cancel button and a disclaimer
 * link beneath it. Every user action goes to the view model through dispatch. The view model's
 * one-off events come back through a collector: a ready transcript is handed to onAISearch, and a
 * completed search sets a flag that stops listening and closes the sheet. The sheet is composed
 * only while the state reports hasPermission.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchAction
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchError
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchResult
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchState
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.size_devices.isTabletDevice
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.icons.renderComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.R

/**
 * Wires the view model to the sheet. onSearchComplete receives the two postback strings, onCancel
 * runs on a permission denial or on Cancel, onDismiss runs when the sheet is dismissed or a search
 * completes, and onAISearch receives the transcript text.
 */
@Composable
fun VoiceSearchBottomSheet(
    onSearchComplete: (sharedGroupPostBack: String, groupPostBack: String) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    onAISearch: (String) -> Unit,
    viewModel: VoiceSearchViewModel,
) {
    // The grant result is always forwarded to the view model first; on a denial onCancel is also
    // called, so the caller can leave without a sheet ever being shown.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.dispatch(VoiceSearchAction.PermissionResult(granted))
            if (!granted) onCancel()
        }

    val vmState by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    // searchComplete is set to true by SearchCompleted and back to false by Error; the sheet's
    // LaunchedEffect keyed on it does the stop-and-dismiss. permissionRequested keeps the dialog
    // from being launched a second time.
    var searchComplete by remember { mutableStateOf(false) }
    var permissionRequested by remember { mutableStateOf(false) }

    // Ask for the microphone permission only once
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this check runs once per entry into composition with the
        // state read at that moment; if the state already holds the permission, no dialog is
        // shown.
        if (!vmState.hasPermission && !permissionRequested) {
            permissionRequested = true
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    LaunchedEffect(Unit) {
        // collect suspends for as long as this composable stays composed and is cancelled when it
        // leaves. Cancelled events need no handling here.
        viewModel.events.collect { result ->
            when (result) {
                is VoiceSearchResult.StateUpdate -> {
                    // Text is handed to the AI search only when the state is ready and there is
                    // text to send. An empty transcript is ignored. DismissError, which starts
                    // processing (the spinner with the transcript), is dispatched before
                    // onAISearch is called; recording is not restarted.
                    if (result.state.readyForProcessing && result.state.liveText.isNotEmpty()) {
                        viewModel.dispatch(VoiceSearchAction.DismissError)
                        onAISearch(result.state.liveText)
                    }
                }

                is VoiceSearchResult.SearchCompleted -> {
                    // The flag is set before the callback; the dismiss effect inside the sheet
                    // sees the new value on the next recomposition.
                    searchComplete = true
                    // orEmpty turns a null postback into an empty string, so the caller always
                    // gets two non-null values.
                    onSearchComplete(result.sharedGroupPostBack.orEmpty(), result.groupPostBack.orEmpty())
                }

                is VoiceSearchResult.Cancelled -> Unit
                is VoiceSearchResult.Error -> {
                    // Resetting to false lets a later SearchCompleted flip the key again, so the
                    // dismiss effect reruns instead of staying on an unchanged true value.
                    searchComplete = false
                }
            }
        }
    }

    // Until the permission result arrives, or after a denial, nothing is drawn at all.
    if (vmState.hasPermission) {
        // The slot hides the sheet before calling this lambda, which stops listening and only then
        // tells the caller.
        VoiceSearchBottomSheetSlot(
            scope = scope,
            onDismissRequest = {
                viewModel.dispatch(VoiceSearchAction.StopListening)
                onDismiss()
            }
        ) {
            // startPending is remembered inside the sheet content, so StartListening is dispatched
            // once each time the content enters composition. Setting it to false re-keys the
            // effect, and that rerun does nothing.
            var startPending by remember { mutableStateOf(true) }

            LaunchedEffect(startPending) {
                if (startPending) {
                    viewModel.dispatch(VoiceSearchAction.StartListening)
                    startPending = false
                }
            }

            // Reruns on every change of searchComplete, but only a true value acts. The work runs
            // in the scope remembered by VoiceSearchBottomSheet rather than in this effect, so it
            // is not cancelled if onDismiss removes the sheet content.
            LaunchedEffect(searchComplete) {
                if (searchComplete) {
                    scope.launch {
                        viewModel.dispatch(VoiceSearchAction.StopListening)
                        onDismiss()
                    }
                }
            }

            // The disclaimer replaces the whole body, including the Cancel button; HideDisclaimer
            // brings the normal content back.
            if (vmState.showDisclaimer) {
                VoiceSearchDisclaimerContent(
                    onClose = { viewModel.dispatch(VoiceSearchAction.HideDisclaimer) }
                )
            } else {
                // onRetry dispatches CheckPermission. The onDismiss slot opens the disclaimer
                // rather than closing the sheet, because the bottom section wires it to the
                // disclaimer link.
                VoiceSearchSheetContent(
                    state = vmState,
                    onCancel = {
                        scope.launch {
                            viewModel.dispatch(VoiceSearchAction.StopListening)
                            onCancel()
                        }
                    },
                    onRetry = { viewModel.dispatch(VoiceSearchAction.CheckPermission) },
                    onDismiss = { viewModel.dispatch(VoiceSearchAction.ShowDisclaimer) }
                )
            }
        }
    }
}

/**
 * A generic modal sheet wrapper. shouldDismiss maps to skipPartiallyExpanded, so with the default
 * false the sheet may rest half open. The modifier parameter styles the inner Column, not the
 * ModalBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceSearchBottomSheetSlot(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    onDismissRequest: () -> Unit,
    shouldDismiss: Boolean = false,
    content: @Composable () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = shouldDismiss)
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                sheetState.hide()
                onDismissRequest()
            }
        },
        modifier = Modifier
            .imePadding()
            .then(
                if (isTabletDevice(LocalConfiguration.current)) Modifier.fillMaxWidth() else Modifier
            ),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = getSpace(space = SpaceDictionary.SM),
            topEnd = getSpace(space = SpaceDictionary.SM)
        ),
        containerColor = getColor(ColorDictionary.BACKGROUND_CANVAS),
        dragHandle = {}
    ) {
        // The 350dp minimum height keeps the sheet the same size when the body is short, for
        // example the listening state before any text arrives.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 350.dp)
                .background(getColor(ColorDictionary.BACKGROUND_CANVAS))
                .padding(
                    horizontal = getSpace(space = SpaceDictionary.XL),
                    vertical = getSpace(space = SpaceDictionary.XL2)
                )
        ) { content() }
    }
}

/**
 * Exactly one body is drawn, chosen in order: error, then processing, then listening. For example,
 * a state with an error and isProcessing true shows the error. The bottom section is drawn beneath
 * in every case.
 */
@Composable
private fun VoiceSearchSheetContent(
    state: VoiceSearchState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    when {
        state.error != null -> VoiceSearchErrorSection(state.error, onRetry)
        state.isProcessing -> VoiceSearchProcessingSection(state.liveText)
        else -> VoiceSearchListeningSection(state.liveText)
    }

    VoiceSearchBottomSection(onCancel = onCancel, onDismiss = onDismiss)
}

@Composable
private fun VoiceSearchProcessingSection(
    liveText: String
) {
    // Shows a spinner, a fixed processing label and, below them, the transcript that is being
    // processed.
    Column(
        verticalArrangement = Arrangement.spacedBy(getSpace(space = SpaceDictionary.XL3)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(SizeDictionary.XL6.token.getSizeByToken()),
            color = getColor(ColorDictionary.ACCENT_DEFAULT)
        )
        renderText(
            modifier = Modifier.padding(
                horizontal = getSpace(space = SpaceDictionary.LG),
                vertical = getSpace(space = SpaceDictionary.XS2)
            ),
            text = stringResource(id = R.string.voice_search_processing),
            token = TypographyDictionary.BODY_SUBTEXT.token,
            fontWeight = listOf(WeightDictionary.NORMAL.token),
            align = AlignmentText.CENTER.alignment
        )
        // An empty transcript adds nothing, so the spinner and the label stand alone.
        if (liveText.isNotEmpty()) {
            VoiceSearchLiveTextSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = getSpace(space = SpaceDictionary.XL6)),
                text = liveText
            )
        }
    }
}

@Composable
private fun VoiceSearchListeningSection(
    liveText: String
) {
    // The animation is loaded by file name from the app's assets. Int.MAX_VALUE iterations keep it
    // looping for as long as this section is shown.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("voice_search_waves.lottie"))
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = getSpace(space = SpaceDictionary.LG))
    )
    // Once any transcript text arrives, it replaces the title and subtitle instructions.
    if (liveText.isNotEmpty()) {
        VoiceSearchLiveTextSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = getSpace(space = SpaceDictionary.XL6),
                    bottom = getSpace(space = SpaceDictionary.XL6)
                ),
            text = liveText
        )
    } else {
        // fillMaxHeight(0.2f) takes a fifth of the height allowed by the parent's constraints and
        // centres the two instruction lines within it.
        Column(
            modifier = Modifier.fillMaxHeight(0.2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Instructions
            renderText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.voice_search_listening_title),
                token = TypographyDictionary.BODY_RELAXED_PROMINENT.token,
                fontWeight = listOf(WeightDictionary.BOLD.token),
                align = AlignmentText.CENTER.alignment,
                color = ColorDictionary.FOREGROUND_DEFAULT.token
            )
            renderText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getSpace(space = SpaceDictionary.XS2)),
                text = stringResource(id = R.string.voice_search_listening_subtitle),
                token = TypographyDictionary.BODY_SUBTEXT.token,
                fontWeight = listOf(WeightDictionary.NORMAL.token),
                align = AlignmentText.CENTER.alignment,
                color = ColorDictionary.FOREGROUND_DEFAULT.token
            )
        }
    }
}

@Composable
private fun VoiceSearchLiveTextSection(modifier: Modifier = Modifier, text: String) {
    renderText(
        modifier = modifier,
        text = text,
        token = TypographyDictionary.BODY_RELAXED_PROMINENT_STRONG.token,
        fontWeight = listOf(WeightDictionary.SEMI_BOLD.token),
        align = AlignmentText.CENTER.alignment,
        color = ColorDictionary.FOREGROUND_DEFAULT.token
    )
}

/**
 * Shows an icon, a message and a Retry button. The error is nullable here, although the caller
 * only passes it when it is set.
 */
@Composable
private fun VoiceSearchErrorSection(error: VoiceSearchError?, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getSpace(space = SpaceDictionary.SM)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same background value is given to both the icon and the Retry button, so both
        // resolve their colours against the canvas.
        val backgrounds = ColorBackgrounds.CANVAS
        Box(
            modifier = Modifier
                .size(SizeDictionary.XL6.token.getSizeByToken())
                .background("backgroundsurface".getColorByToken(), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            renderComponent(
                backgrounds = backgrounds,
                source = IconDirectory.ERROR_ALERT.id,
                translate = SizeTranslate.MEDIUM,
                color = "foregrounddefault"
            )
        }

        // Only ApiError and SpeechRecognizerError supply their own message. Any other error type,
        // or a null message, falls back to the generic string resource. For example, an ApiError
        // whose message is "timeout" shows "timeout", while other error types show
        // R.string.voice_search_error_message.
        val errorMessage = when (error) {
            is VoiceSearchError.ApiError, is VoiceSearchError.SpeechRecognizerError -> error
            else -> null
        }?.message
        renderText(
            modifier = Modifier.padding(
                horizontal = getSpace(space = SpaceDictionary.LG),
                vertical = getSpace(space = SpaceDictionary.XS2)
            ),
            text = errorMessage ?: stringResource(id = R.string.voice_search_error_message),
            token = TypographyDictionary.BODY_PROMINENT_STRONG.token,
            fontWeight = listOf(WeightDictionary.SEMI_BOLD.token),
            align = AlignmentText.CENTER.alignment,
            color = ColorDictionary.FOREGROUND_DEFAULT.token
        )
        // Retry calls onRetry, which the caller wires to CheckPermission.
        renderButton(
            viewData = TQButtonViewData(
                text = stringResource(id = R.string.voice_search_retry),
                size = ButtonSize.MEDIUM,
                buttonVariant = ButtonVariant.SECONDARY,
                width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
            ),
            modifier = Modifier.padding(top = getSpace(space = SpaceDictionary.LG)),
            backgrounds = backgrounds,
            onClick = onRetry
        )
    }
}

@Composable
private fun VoiceSearchBottomSection(
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // navigationBarsPadding keeps the Cancel button and the link clear of the system navigation
    // bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Cancel button calls onCancel. In the sheet that lambda stops listening and then runs
        // the caller's onCancel.
        renderButton(
            viewData = TQButtonViewData(
                text = stringResource(id = R.string.voice_search_cancel),
                size = ButtonSize.MEDIUM,
                buttonVariant = ButtonVariant.QUATERNARY,
                width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
            ),
            modifier = Modifier.padding(bottom = getSpace(space = SpaceDictionary.LG)),
            backgrounds = ColorBackgrounds.SURFACE,
            onClick = onCancel
        )
        // onShowDisclaimer receives the onDismiss lambda, which the caller wires to
        // ShowDisclaimer.
        AILearnMoreAndDisclaimerSection(
            modifier = Modifier.padding(
                start = getSpace(space = SpaceDictionary.XS4),
                top = getSpace(space = SpaceDictionary.SM)
            ),
            onShowDisclaimer = onDismiss
        )
    }
}

/** The sheet's spacing token as a Dp. */
private fun getSpace(space: SpaceDictionary) = space.getSpace()

/** A plain text line of the sheet, drawn by the Torq text widget with the given tokens. */
@Composable
private fun renderText(
    modifier: Modifier = Modifier,
    text: String,
    token: String,
    fontWeight: List<Array<out String>>,
    align: String,
    color: String? = null
) = TextWidget(text = text, modifier = modifier, typographyToken = token, weightToken = fontWeight.map { it.first() }, colorToken = color, textAlign = align)

/** A button of the sheet, drawn by the Torq button widget. */
@Composable
private fun renderButton(viewData: TQButtonViewData, modifier: Modifier, backgrounds: ColorBackgrounds, onClick: () -> Unit) =
    TQButtonComponent(model = viewData, modifier = modifier, backgrounds = backgrounds, onClick = onClick)
