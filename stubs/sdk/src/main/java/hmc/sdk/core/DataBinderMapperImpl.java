// Stand-in for the help-me-choose SDK's generated data-binding mapper (the SDK is served by no registry): it maps
// the SDK's layout hmc_fragment_scan to its binding. The help-me-choose module's mapper
// (com.sollatra.hmc.DataBinderMapperImpl) lists it among its dependencies.
package hmc.sdk.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hmc.sdk.core.databinding.HmcFragmentScanBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_FRAGMENT_SCAN = "layout/hmc_fragment_scan_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.hmc_fragment_scan) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAG_FRAGMENT_SCAN.equals(tag)) {
            throw new IllegalArgumentException("The tag for hmc_fragment_scan is invalid. Received: " + tag);
        }
        return new HmcFragmentScanBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_FRAGMENT_SCAN.equals(tag) ? R.layout.hmc_fragment_scan : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
