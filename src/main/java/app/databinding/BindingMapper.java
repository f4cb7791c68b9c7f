/*
 * Plugs into Android data binding as a mapper that knows no layouts of its own and instead lists
 * the per-module mappers that do. The framework asks collectDependencies for those mappers. Both
 * lookup tables here are empty, so the two getDataBinder overloads always return null and
 * getLayoutId always returns 0. Every real binding is therefore resolved by one of the
 * dependencies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.BaseModuleBinderMapper;
import au.com.sollatra.inboxmodule.InboxModuleBinderMapper;

import app.buying.BuyingDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    // Layouts whose root views must carry a tag; none are registered here
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public BindingMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the twelve mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseModuleBinderMapper());
        result.add(new BuyingDataBinderMapper());
        result.add(new InboxModuleBinderMapper());
        result.add(new app.resources.drawable.MembershipBinderMapper());
        result.add(new app.databinding2.LayoutBinderMapper());
        result.add(new au.com.sollatra.notificationsmodule.NotificationsModuleBinderMapper());
        result.add(new app.di.SellDataBinderMapper());
        result.add(new app.databinding.offers.OffersDataBinderMapper());
        result.add(new app.databinding.feature.FeatureBinderMapper());
        result.add(new shared.ui.kit.core.KitCoreBinderMapper());
        result.add(new shared.ui.module.ModuleDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table this is always 0
        // and the tag check is skipped.
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays skip the check; otherwise only the first view's tag is examined.
        if (views != null && views.length != 0) {
            int localizedLayoutId = tagRequiredLayouts.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup is reached.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = BindingMapper.IdLookup.idsByName.get(tag);
            // Unboxes only when an entry is found; an unknown tag also yields 0.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * As a nested holder, the map is built only on the first getLayoutId call with a non-null tag.
     */
    private static class IdLookup {
        static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }
}
