package app.link;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The legacy sell dialogs' drawable helper (WebDialogFragment's close icon): a drawable tinted with a colour resource.
 */
public final class LinkOpener {

    private LinkOpener() {
    }

    public static Drawable getTintedDrawable(Resources resources, int drawableId, int colorId) {
        Drawable drawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(resources, drawableId, null)).mutate();
        DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, colorId, null));
        return drawable;
    }
}
