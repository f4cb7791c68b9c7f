/*
 * Binds the single-video dialog layout by looking up its close icon and video view once in the
 * root and handing both to the SingleVideoBinding base. The layout declares no variables, so every
 * binding hook here is empty or reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.R;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ContainerSingleVideoViewComponent;

/**
 * Data binding of res/layout/dialog_single_video.xml (the layout SingleVideoBinding inflates as LayoutIds.singleVideo):
 * its close icon and video view, no variables.
 */
public class DialogSingleVideoBinding extends SingleVideoBinding {

    public DialogSingleVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields. Both lookups are cast, so an icon or
        // videoView id held by another view type throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon),
                (ContainerSingleVideoViewComponent) root.findViewById(R.id.videoView));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this binding knows no variable id.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
