/*
 * Resolves four error-view and item-adapter layouts to their binding classes. It maps an R.layout
 * value to a local constant, checks the root view's tag, then calls the binding constructor.
 * getLayoutId maps a tag back to its R.layout value, and collectDependencies names the three
 * mappers this module relies on. Its BR name table has only six entries, and those IDs differ from
 * the app-level mapper's for the same names.
 */
package au.com.sollatra.basemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import au.com.sollatra.basemodule.databinding.DialogGlobalErrorBinding;
import au.com.sollatra.basemodule.databinding.ViewErrorBinding;
import au.com.sollatra.basemodule.databinding.ViewErrorGlobalBinding;
import au.com.sollatra.basemodule.databinding.ViewItemAdapterBinding;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a layout ID that is not a key,
   * and getDataBinder treats 0 as "not owned here".
   */
  private static final int LAYOUT_DIALOGGLOBALERROR = 1;

  private static final int LAYOUT_VIEWERROR = 2;

  private static final int LAYOUT_VIEWERRORGLOBAL = 3;

  private static final int LAYOUT_VIEWITEMADAPTER = 4;

  /**
   * Keys are R.layout values. LayoutTagMap must use those same values, or getLayoutId results
   * would miss this lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global_error, LAYOUT_DIALOGGLOBALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_global, LAYOUT_VIEWERRORGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_adapter, LAYOUT_VIEWITEMADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires one exact tag. For example, LAYOUT_VIEWERROR accepts only
      // "layout/view_error_0". A mismatched tag on a known layout ID throws instead of returning
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGLOBALERROR: {
          if ("layout/dialog_global_error_0".equals(tag)) {
            return new DialogGlobalErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_global_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORGLOBAL: {
          if ("layout/view_error_global_0".equals(tag)) {
            return new ViewErrorGlobalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_global is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADAPTER: {
          if ("layout/view_item_adapter_0".equals(tag)) {
            return new ViewItemAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: no layout of this module is bound through the multi-root path, so a tagged
      // view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so it is treated the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 5. For example, 3 gives "clickHandler".
    String tmpVal = BrIdNames.BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of three mappers on each call. The caller also consults them for layouts
    // and BR IDs that this mapper does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Instrumented
  private static class BrIdNames {
    static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>(6);

    static {
      // IDs 0 to 5 are local to this mapper. Adding a name in the middle would change which ID the
      // names after it occupy.
      BR_ID_TO_NAME.put(0, "_all");
      BR_ID_TO_NAME.put(1, "apiData");
      BR_ID_TO_NAME.put(2, "background");
      BR_ID_TO_NAME.put(3, "clickHandler");
      BR_ID_TO_NAME.put(4, "error");
      BR_ID_TO_NAME.put(5, "item");
    }
  }

  @Instrumented
  private static class LayoutTagMap {
    /**
     * Values must match the keys of INTERNAL_LAYOUT_ID_LOOKUP so that a layout ID from getLayoutId
     * is accepted by getDataBinder.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(4);

    static {
      TAG_TO_LAYOUT_ID.put("layout/dialog_global_error_0", R.layout.dialog_global_error);
      TAG_TO_LAYOUT_ID.put("layout/view_error_0", R.layout.view_error);
      TAG_TO_LAYOUT_ID.put("layout/view_error_global_0", R.layout.view_error_global);
      TAG_TO_LAYOUT_ID.put("layout/view_item_adapter_0", R.layout.view_item_adapter);
    }
  }
}
