/*
 * Opens a browser link either as a PDF or through the shared default URL opener, chosen by the
 * link's isPdf flag. A PDF first goes to any installed app that handles the application/pdf type.
 * When no such app exists, the URL goes to the default opener instead, wrapped in a web viewer
 * address unless a default shared preference turns that off.
 */
package app.section;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import static au.com.sollatra.basemodule.util.OpenUrlDefaultsKt.openUrlDefaults;

import app.model.link.browser.BrowserLink;

public final class PdfLinkOpener {
    /**
     * Single shared instance. The private constructor keeps other instances from being made, and
     * the class holds no state.
     */
    public static final PdfLinkOpener instance = new PdfLinkOpener();

    private PdfLinkOpener() {
    }

    public final void openLink(Context context, BrowserLink brwoserLink) {
        if (context == null || brwoserLink == null) {
            return;
        }

        // isPdf is a boxed Boolean, so the null check comes first. A null flag counts as not a PDF
        // and takes the default path.
        if (brwoserLink.isPdf != null && brwoserLink.isPdf) {
            openPdf(context, brwoserLink.url, brwoserLink.inAppBrowserTitle);
        } else {
            openUrlDefaults(context, brwoserLink.url);
        }
    }

    private void openPdf(Context context, String url, String inAppBrowserTitle) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                String wrappedUrl = url;
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(context);
                // No PDF viewer installed: optionally open through the Google Docs viewer
                if (prefs.getBoolean("enableGoogleDocsPDF", true)) {
                    // Uri.encode escapes the whole original URL, so its own query characters stay
                    // inside the viewer's url parameter.
                    wrappedUrl = "https://docs.google.com/viewer?url=" + Uri.encode(url);
                }

                openUrlDefaults(context, wrappedUrl);
            }
        } else {
            Toast.makeText(context, "Broken PDF link.", Toast.LENGTH_LONG).show();
        }
    }
}
