package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import c0.m_2

/**
 * Shows nothing while show is false; the caller owns visibility and must set show to false in
 * onResponse to close it.
 */
@Composable
fun DialogComponent(
    show: Boolean,
    onResponse: ((Boolean) -> Unit)?,
    dialogContent: @Composable() (() -> Unit)? = null,
) {
    when {
        show -> {
            // Back press or tapping outside reports false; the dialog stays open until the caller
            // clears show.
            Dialog(onDismissRequest = {
                onResponse?.invoke(false)
            }) {
                Surface(
                    modifier = Modifier.clip(shape = RoundedCornerShape(12.dp)),
                ) {
                    // Custom content replaces the default content. onResponse then only hears
                    // about dismissals, so the content must close the dialog itself.
                    if (dialogContent != null) {
                        dialogContent()
                    } else {
                        DialogContentComponent(onResponse = onResponse)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun DialogPreview() {
    // rememberSaveable keeps the open state across configuration changes.
    val isVisible = rememberSaveable { mutableStateOf(false) }
    AScaffold {
        AButton(onClick = { isVisible.value = !isVisible.value }) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = m_2.a(a0.a_2.a.a()), contentDescription = null)
                Text("Open dialog", textAlign = TextAlign.Center)
            }
        }
        // A dismissal passes false here, which hides the dialog.
        DialogComponent(show = isVisible.value, onResponse = { isVisible.value = it }) {
            Box(modifier = Modifier.size(200.dp)) {
                Text("Testing")
                AButton(
                    modifier = Modifier.fillMaxHeight(0.2f),
                    onClick = { isVisible.value = false }) {
                    Text(text = "Close", textAlign = TextAlign.Center)
                }
            }
        }
    }
}
