package app.glide.modules;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base module with overridable configuration hooks; component registration is inherited from
 * {@link RegistryGlideModule}.
 */
@Instrumented
public abstract class ManifestAwareGlideModule extends RegistryGlideModule {
    /**
     * Enabled by default; subclasses may override.
     */
    public boolean isManifestParsingEnabled() {
        // Subclasses return false to opt out; the default keeps manifest parsing on.
        return true;
    }

    /**
     * No-op default, so subclasses override only the hooks they use.
     */
    public void applyOptions(Context context, GlideBuilder builder) {
        // Default empty implementation.
    }
}
