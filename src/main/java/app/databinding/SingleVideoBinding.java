/*
 * Provides typed access to an icon ImageView and a ContainerSingleVideoViewComponent, and inflates
 * their layout by id through ViewDataBinding.inflateInternal. The concrete binding produced during
 * inflation fills both final fields through the protected constructor; no bindable variable is
 * declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ContainerSingleVideoViewComponent;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ContainerSingleVideoViewComponent videoView;

    /**
     * Stores the two views as given, icon first, with no checks.
     */
    protected SingleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ContainerSingleVideoViewComponent videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.videoView = videoView;
    }

    @NonNull
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload for an explicit component; both inflate paths end here.
        return ViewDataBinding.<SingleVideoBinding>inflateInternal(inflater, LayoutIds.singleVideo, root, attachToRoot, component);
    }
}
