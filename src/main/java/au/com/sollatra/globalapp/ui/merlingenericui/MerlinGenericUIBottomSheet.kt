/*
 * Renders a bottom-sheet form that builds a generic screen action from a URL and an HTTP method
 * the user enters. The composable creates the state objects and passes them into small private
 * helpers that do the reads and writes, so the UI and the helpers work on the same state. Typing
 * in the URL field clears any error. Pressing Submit checks the URL, sets or clears the error
 * flag, and hands a TQActionViewData to onSubmit only when the check passes. Cancel only calls
 * onDismiss.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import app.compose.helpers.toColor as color
import java.util.UUID

/**
 * The caller gets nothing back until a submit passes the URL check; onDismiss and onSubmit are
 * called only from the two button clicks at the bottom.
 */
@Composable
fun MerlinGenericUIBottomSheetContent(onDismiss: () -> Unit, onSubmit: (TQActionViewData) -> Unit) {
    // URL, body, error flag and method are kept across configuration changes by rememberSaveable,
    // while the menu's open flag uses plain remember and starts closed again after recreation.
    val url = rememberSaveable { createUrlState() }
    val body = rememberSaveable { createBodyState() }
    val urlError = rememberSaveable { createUrlErrorState() }
    val method = rememberSaveable { createMethodState() }
    val menuExpanded = remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)
        .verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(R.string.merlin_generic_ui_title),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = ColorUtils.tqTextPrimary.color(),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // Each keystroke goes through onUrlChanged, which also clears the error, so the red
        // outline and message disappear as soon as the user edits after a failed submit.
        OutlinedTextField(
            value = getUrl(url),
            onValueChange = {
                onUrlChanged(url, urlError, it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("URL") },
            placeholder = { Text("https://api.example/path") },
            isError = getUrlError(urlError),
            singleLine = true
        )
        if (getUrlError(urlError)) {
            Text(
                text = stringResource(R.string.merlin_generic_ui_url_error),
                color = ColorDictionary.BACKGROUND_ERROR_DEFAULT.getColor(),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Method Dropdown
        Text(
            text = "HTTP Method",
            style = MaterialTheme.typography.labelMedium,
            color = ColorUtils.tqTextSecondary.color(),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // The outer Box wraps both the clickable field and the DropdownMenu so the menu opens
        // anchored to the field's position.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A read-only field drawn by hand as a 56dp bordered box; clicking anywhere on it
            // opens the menu, and it shows the current method, which is GET on first display.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .border(1.dp, ColorUtils.tqTextSecondary.color(), shape = RoundedCornerShape(4.dp))
                    .clickable { openMenu(menuExpanded) }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Method",
                        style = MaterialTheme.typography.labelSmall,
                        color = ColorUtils.tqTextSecondary.color()
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = getMethod(method),
                            style = MaterialTheme.typography.bodyLarge,
                            color = ColorUtils.tqTextPrimary.color()
                        )
                        Icon(
                            Icons.Filled.ArrowDropDown, contentDescription = "Dropdown Arrow",
                            modifier = Modifier.size(24.dp),
                            tint = ColorUtils.tqTextSecondary.color()
                        )
                    }
                }
            }

            // Visibility follows menuExpanded; tapping outside calls closeMenu, and picking an
            // item closes the menu from inside DropdownMenuContent.
            DropdownMenu(
                expanded = isMenuExpanded(menuExpanded), onDismissRequest = { closeMenu(menuExpanded) },
                modifier = Modifier.fillMaxWidth()) {
                DropdownMenuContent(method, menuExpanded)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Exact string comparison, so the body field appears only for POST. Switching back to GET
        // hides the field but leaves its text in the body state.
        if (getMethod(method) == "POST") {
            OutlinedTextField(
                value = getBody(body),
                onValueChange = {
                 onBodyChanged(body, it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Request Body") },
                placeholder = { Text("{ }") },
                singleLine = false,
                maxLines = 6,
                minLines = 3
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(32.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(
                onClick = { onDismiss() },
                modifier = Modifier.padding(end = 8.dp),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = ColorUtils.tqTextPrimary.color()
                )
            ) {
                Text("Cancel")
            }
            // Submit does not close the sheet here; validation and the call to onSubmit both
            // happen in submitRequest.
            Button(
                onClick = {
                    submitRequest(onSubmit, url, urlError, method)
                },
                colors = ButtonDefaults.buttonColors(containerColor = ColorDictionary.BRAND_DEFAULT.getColor(), contentColor = ColorDictionary.BACKGROUND_REVERSED.getColor())
            ) {
                Text("Submit")
            }
        }
    }
}

private fun createUrlState(): MutableState<String> = mutableStateOf("")
private fun createBodyState(): MutableState<String> = mutableStateOf("")
private fun createUrlErrorState(): MutableState<Boolean> = mutableStateOf(false)
/**
 * Method starts as GET, which keeps the body field hidden when the sheet first opens.
 */
private fun createMethodState(): MutableState<String> = mutableStateOf("GET")
private fun getUrl(url: MutableState<String>): String = url.value
private fun setUrl(url: MutableState<String>, value: String) { url.value = value }
private fun getBody(body: MutableState<String>): String = body.value
private fun setBody(body: MutableState<String>, value: String) { body.value = value }
private fun getUrlError(urlError: MutableState<Boolean>): Boolean = urlError.value
private fun setUrlError(urlError: MutableState<Boolean>, value: Boolean) { urlError.value = value }
private fun getMethod(method: MutableState<String>): String = method.value
private fun setMethod(method: MutableState<String>, value: String) { method.value = value }
private fun isMenuExpanded(menuExpanded: MutableState<Boolean>): Boolean = menuExpanded.value
private fun setMenuExpanded(menuExpanded: MutableState<Boolean>, value: Boolean) { menuExpanded.value = value }
/**
 * Resets the error on every edit, so an error is visible only between a failed submit and the next
 * keystroke.
 */
private fun onUrlChanged(url: MutableState<String>, urlError: MutableState<Boolean>, value: String) {
    setUrl(url, value)
    setUrlError(urlError, false)
}
private fun onBodyChanged(body: MutableState<String>, value: String) {
    setBody(body, value)
}
private fun openMenu(menuExpanded: MutableState<Boolean>) { setMenuExpanded(menuExpanded, true) }
private fun closeMenu(menuExpanded: MutableState<Boolean>) { setMenuExpanded(menuExpanded, false) }
private fun isValidUrl(url: String): Boolean {
    return try {
        val regex = Regex("^(https?://)?(([a-zA-Z0-9.-]+\\.[a-zA-Z]{2,})|(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|(localhost))(:\\d{1,5})?(/.*)?\$")
        regex.matches(url)
    } catch (e: Exception) {
        false
    }
}
private fun submitRequest(onSubmit: (TQActionViewData) -> Unit, url: MutableState<String>, urlError: MutableState<Boolean>, method: MutableState<String>) {
    // Blank input fails before the regex runs. The check uses the URL exactly as typed, with no
    // trimming, so a leading space makes the regex fail.
    val valid = getUrl(url).isNotBlank() && isValidUrl(getUrl(url))
    // Writes the flag both ways, so a valid submit also clears an earlier error.
    setUrlError(urlError, !valid)
    if (valid) {
        // Builds a screen action keyed as generic, with the raw URL text as its path. Each submit
        // gets a fresh random UUID as its id, so two submits of the same URL carry different ids.
        onSubmit(
            TQActionViewData(
                type = KeyActionType.SCREEN_ACTION.id,
                key = KeyActionType.GENERIC.id,
                data = TQDataActionViewData(
                    id = UUID.randomUUID().toString(),
                    path = getUrl(url),
                    method = getMethod(method),
                    presentationType = PresentationType.MODAL.type
                )
            )
        )
    }
}
/**
 * Offers exactly two choices. Each click stores the method string that the sheet compares against
 * "POST" and closes the menu in the same step.
 */
@Composable
private fun DropdownMenuContent(
    method: MutableState<String>,
    menuExpanded: MutableState<Boolean>
) {
    DropdownMenuItem(text = {
        Text(
            "GET"
        )
    }, onClick = {
        setMethod(method, "GET")
        setMenuExpanded(menuExpanded, false)
    })
    DropdownMenuItem(text = {
        Text(
            "POST"
        )
    }, onClick = {
        setMethod(method, "POST")
        setMenuExpanded(menuExpanded, false)
    })
}
