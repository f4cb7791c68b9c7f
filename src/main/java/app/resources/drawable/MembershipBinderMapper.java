/*
 * Picks the data binding class for the membership layouts. getLayoutId turns a root view's tag
 * string into a layout id through LayoutTagLookup. getDataBinder maps that id to a local index
 * from 1 to 6 in layoutIdMap, then chooses a binding class by the exact tag, so a layout with an
 * sw600dp variant gets a different binding per folder. Ids not in layoutIdMap yield null.
 */
package app.resources.drawable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.BaseBinderMapper;

import app.membership.profile.databinding.LoginSigninBinding;
import app.membership.profile.databinding.LoginSigninTabletBinding;
import app.membership.profile.databinding.ProfileViewBinding;
import app.membership.profile.databinding.MyProfileBindingImpl;
import app.membership.profile.databinding.MyProfileDetailBindingImpl;
import app.membership.profile.databinding.ProductWebviewBinding;
import app.membership.profile.databinding.ProfileActionButtonsBinding;
import app.membership.profile.databinding.ProfileActionButtonsPortBinding;
import app.membership.profile.databinding.PersonalDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MembershipBinderMapper extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id does not belong to this mapper. The capacity of 6 matches the six entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(LayoutIds.fragment_login_signin, 1);
    layoutIdMap.put(LayoutIds.fragment_profile_view, 2);
    layoutIdMap.put(LayoutIds.membership_fragment_my_profile, 3);
    layoutIdMap.put(LayoutIds.membership_fragment_product_webview, 4);
    layoutIdMap.put(LayoutIds.membership_profile_action_buttons, 5);
    layoutIdMap.put(LayoutIds.membership_profile_personal_details, 6);
  }

  private static class LayoutTagLookup {
    /**
     * There are nine tags for six layout ids. fragment_login_signin,
     * membership_fragment_my_profile and membership_profile_action_buttons each have a default
     * folder and one sw600dp folder, so two tags map to the same id.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<>(9);

    static {
      layoutTags.put("layout/fragment_login_signin_0", LayoutIds.fragment_login_signin);
      layoutTags.put("layout-sw600dp/fragment_login_signin_0", LayoutIds.fragment_login_signin);
      layoutTags.put("layout/fragment_profile_view_0", LayoutIds.fragment_profile_view);
      layoutTags.put("layout-sw600dp/membership_fragment_my_profile_0", LayoutIds.membership_fragment_my_profile);
      layoutTags.put("layout/membership_fragment_my_profile_0", LayoutIds.membership_fragment_my_profile);
      layoutTags.put("layout/membership_fragment_product_webview_0", LayoutIds.membership_fragment_product_webview);
      layoutTags.put("layout/membership_profile_action_buttons_0", LayoutIds.membership_profile_action_buttons);
      layoutTags.put("layout-sw600dp-port/membership_profile_action_buttons_0", LayoutIds.membership_profile_action_buttons);
      layoutTags.put("layout/membership_profile_personal_details_0", LayoutIds.membership_profile_personal_details);
    }
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, with the base adapters mapper first and
    // BaseBinderMapper second.
    ArrayList<DataBinderMapper> bindings = new ArrayList<>(2);
    bindings.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    bindings.add(new BaseBinderMapper());
    return bindings;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the static block this is 0, so the if is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      case 1: {
        if("layout/fragment_login_signin_0".equals(tag)) {
          return new LoginSigninBinding(component, view);
        }
        // Example: layoutId fragment_login_signin gives index 1, and a tag of
        // layout-sw600dp/fragment_login_signin_0 fails the first test and yields
        // LoginSigninTabletBinding.
        if("layout-sw600dp/fragment_login_signin_0".equals(tag)) {
          return new LoginSigninTabletBinding(component, view);
        }
        // A known layout id with an unmatched tag throws instead of returning null, and the
        // message includes the received tag.
        throw new IllegalArgumentException("The tag for fragment_login_signin is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/fragment_profile_view_0".equals(tag)) {
          return new ProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
      }
      case 3: {
        // Tags are compared with equals, so testing the sw600dp tag before the default one does
        // not change which binding is built.
        if("layout-sw600dp/membership_fragment_my_profile_0".equals(tag)) {
          return new MyProfileDetailBindingImpl(component, view);
        }
        if("layout/membership_fragment_my_profile_0".equals(tag)) {
          return new MyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_fragment_my_profile is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/membership_fragment_product_webview_0".equals(tag)) {
          return new ProductWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_fragment_product_webview is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/membership_profile_action_buttons_0".equals(tag)) {
          return new ProfileActionButtonsBinding(component, view);
        }
        if("layout-sw600dp-port/membership_profile_action_buttons_0".equals(tag)) {
          return new ProfileActionButtonsPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_profile_action_buttons is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/membership_profile_personal_details_0".equals(tag)) {
          return new PersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_profile_personal_details is invalid. Received: " + tag);
      }
      }
    }
    // This is reached only when the index is 0 or less, since each case from 1 to 6 either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known id a missing tag throws, and every other
      // path returns null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is absent from LayoutTagLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // The null check avoids unboxing a missing entry, so an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No binding variable names are supplied; the method returns null for every id.
    return null;
  }
}
