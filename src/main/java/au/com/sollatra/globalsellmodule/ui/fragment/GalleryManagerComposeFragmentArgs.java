/*
 * Wraps the "photosData" navigation argument for the gallery manager screen in an immutable
 * holder. fromBundle reads the key from the incoming bundle, or records null when it is missing,
 * into a private map. The accessor and the value-based equals, hashCode and toString rely on that
 * map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class GalleryManagerComposeFragmentArgs implements NavArgs {
    /**
     * Holds exactly one entry after construction, "photosData", whose value may be null.
     */
    private final HashMap arguments = new HashMap();

    private GalleryManagerComposeFragmentArgs() {
    }

    public static GalleryManagerComposeFragmentArgs fromBundle(Bundle bundle) {
        GalleryManagerComposeFragmentArgs __result = new GalleryManagerComposeFragmentArgs();
        // Without this loader, unparcelling a GalleryTentaclePageViewData from the bundle could
        // fail to find the class.
        bundle.setClassLoader(GalleryManagerComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("photosData")) {
            // Only the declared type is checked, so this branch either always throws or never
            // does.
            if (!Parcelable.class.isAssignableFrom(GalleryTentaclePageViewData.class) && !Serializable.class.isAssignableFrom(GalleryTentaclePageViewData.class)) {
                throw new UnsupportedOperationException(GalleryTentaclePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A null value in the bundle passes through as null. A value of the wrong type
                // throws ClassCastException.
                GalleryTentaclePageViewData photosData = (GalleryTentaclePageViewData) bundle.get("photosData");
                __result.arguments.put("photosData", photosData);
                return __result;
            }
        } else {
            // An absent key is stored as null so the map still contains the key for equals.
            __result.arguments.put("photosData", null);
            return __result;
        }
    }

    public GalleryTentaclePageViewData getPhotosData() {
        return (GalleryTentaclePageViewData) this.arguments.get("photosData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            GalleryManagerComposeFragmentArgs that = (GalleryManagerComposeFragmentArgs) object;
            // Key presence is compared first. Both instances were built by fromBundle, which puts
            // the key on both branches, so this never differs.
            if (this.arguments.containsKey("photosData") != that.arguments.containsKey("photosData")) {
                return false;
            } else {
                return this.getPhotosData() != null ? this.getPhotosData().equals(that.getPhotosData()) : that.getPhotosData() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Follows the 31-multiplier pattern over a single field. With null data the hash is 31.
        result = 31 * result + (this.getPhotosData() != null ? this.getPhotosData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GalleryManagerComposeFragmentArgs{photosData=" + this.getPhotosData() + "}";
    }

}
