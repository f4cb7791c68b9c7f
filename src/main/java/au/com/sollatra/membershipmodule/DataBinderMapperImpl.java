/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data-binding
 * library. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 7; getDataBinder switches on that number and then picks a binding class by
 * matching the root view's tag string, so one layout can yield either a phone or a tablet binding.
 * getLayoutId runs the other way, from a tag back to a resource id, and convertBrIdToString names
 * binding variable ids. collectDependencies lists other modules' mappers to be consulted alongside
 * this one.
 */
package au.com.sollatra.membershipmodule;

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

import au.com.sollatra.R;

import au.com.sollatra.membershipmodule.databinding.FavoriteCarEmptyBinding;
import au.com.sollatra.membershipmodule.databinding.LoginSignInBinding;
import au.com.sollatra.membershipmodule.databinding.LoginSignInTabletBinding;
import au.com.sollatra.membershipmodule.databinding.ProfileViewLegacyBinding;
import au.com.sollatra.membershipmodule.databinding.MembershipMyProfileTabletBinding;
import au.com.sollatra.membershipmodule.databinding.ProfileActionButtonsBinding;
import au.com.sollatra.membershipmodule.databinding.ProfileActionButtonsTabletBinding;
import au.com.sollatra.membershipmodule.databinding.ProductWebviewBinding;
import au.com.sollatra.membershipmodule.databinding.MembershipMyProfileBinding;
import au.com.sollatra.membershipmodule.databinding.ProfilePersonalDetailsBinding;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {

    
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as "not a layout of this module"; a new constant must stay positive
     * and distinct.
     */
    private static final int LAYOUT_FRAGMENTFAVORITECAREMPTY = 1;

    
    private static final int LAYOUT_FRAGMENTLOGINSIGNIN = 2;

    
    private static final int LAYOUT_FRAGMENTPROFILEVIEWLEGACY = 3;

    
    private static final int LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE = 4;

    
    private static final int LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW = 5;

    
    private static final int LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS = 6;

    
    private static final int LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS = 7;

    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ constants above; the initial
     * capacity of 7 matches the seven entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Each layout is entered once even when it has several folder variants; the variants are
        // told apart later by the view tag, not by this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_car_empty, LAYOUT_FRAGMENTFAVORITECAREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_signin, LAYOUT_FRAGMENTLOGINSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_view_legacy, LAYOUT_FRAGMENTPROFILEVIEWLEGACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_fragment_my_profile, LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_fragment_product_webview, LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_profile_action_buttons, LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_profile_personal_details, LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS);
    }

    /**
     * Builds a new list on every call holding four mappers: the androidx base adapters mapper and
     * the mappers of three other modules.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
        result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
        result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null only when layoutId is not one of this module's layouts (the lookup gives 0),
     * leaving other mappers to answer. For a known layout every case either returns a binding or
     * throws, so it never falls through to null: a missing tag throws RuntimeException and an
     * unrecognised tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the resource folder and layout the root view came from, which is what
            // separates variants of the same layout id.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFAVORITECAREMPTY: {
                    if ("layout/fragment_favorite_car_empty_0".equals(tag)) {
                        return new FavoriteCarEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_car_empty is invalid. Received: " + tag);
                }
                // Example: R.layout.fragment_login_signin maps to 2; tag
                // "layout-sw600dp/fragment_login_signin_0" then yields LoginSignInTabletBinding,
                // while "layout/fragment_login_signin_0" yields LoginSignInBinding.
                case  LAYOUT_FRAGMENTLOGINSIGNIN: {
                    if ("layout/fragment_login_signin_0".equals(tag)) {
                        return new LoginSignInBinding(component, view);
                    }
                    if ("layout-sw600dp/fragment_login_signin_0".equals(tag)) {
                        return new LoginSignInTabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_signin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILEVIEWLEGACY: {
                    if ("layout/fragment_profile_view_legacy_0".equals(tag)) {
                        return new ProfileViewLegacyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_view_legacy is invalid. Received: " + tag);
                }
                // The tablet tag is tested first here, but the order has no effect because the two
                // tag strings are distinct and compared exactly.
                case  LAYOUT_MEMBERSHIPFRAGMENTMYPROFILE: {
                    if ("layout-sw600dp/membership_fragment_my_profile_0".equals(tag)) {
                        return new MembershipMyProfileTabletBinding(component, view);
                    }
                    if ("layout/membership_fragment_my_profile_0".equals(tag)) {
                        return new MembershipMyProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for membership_fragment_my_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMBERSHIPFRAGMENTPRODUCTWEBVIEW: {
                    if ("layout/membership_fragment_product_webview_0".equals(tag)) {
                        return new ProductWebviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for membership_fragment_product_webview is invalid. Received: " + tag);
                }
                // The second variant is matched only by the sw600dp-port qualifier, so a tag from
                // a plain sw600dp folder for this layout ends in the exception below.
                case  LAYOUT_MEMBERSHIPPROFILEACTIONBUTTONS: {
                    if ("layout/membership_profile_action_buttons_0".equals(tag)) {
                        return new ProfileActionButtonsBinding(component, view);
                    }
                    if ("layout-sw600dp-port/membership_profile_action_buttons_0".equals(tag)) {
                        return new ProfileActionButtonsTabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for membership_profile_action_buttons is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMBERSHIPPROFILEPERSONALDETAILS: {
                    if ("layout/membership_profile_personal_details_0".equals(tag)) {
                        return new ProfilePersonalDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for membership_profile_personal_details is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * A null or empty array gives null straight away; for a layout of this module it only checks
     * that the first view carries a tag, throwing if it does not, and returns null in every other
     * case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: a null or unknown tag gives 0, and both login
     * tags, phone and sw600dp, give R.layout.fragment_login_signin.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check before unboxing turns a missing key into 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for ids 0 through 8 and null for any other id, since
     * SparseArray.get yields null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested class so the table is built only when convertBrIdToString first touches it;
     * id 0 maps to "_all".
     */
    @Instrumented
    private static class InnerBrLookup {
        /**
         * The capacity of 9 matches ids 0 through 8 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "apiData");
            sKeys.put(2, "background");
            sKeys.put(3, "clickHandler");
            sKeys.put(4, "error");
            sKeys.put(5, "item");
            sKeys.put(6, "profileViewModel");
            sKeys.put(7, "signing");
            sKeys.put(8, "viewModel");
        }
    }

    /**
     * Ten tag strings map onto seven layout ids, because login, my-profile and action-buttons each
     * have two variants.
     */
    @Instrumented
    private static class InnerLayoutIdLookup {
        /**
         * Each key must equal, character for character, a tag string tested in getDataBinder; a
         * variant added in one place but not the other fails in one direction of the lookup.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/fragment_favorite_car_empty_0", R.layout.fragment_favorite_car_empty);
            sKeys.put("layout/fragment_login_signin_0", R.layout.fragment_login_signin);
            sKeys.put("layout-sw600dp/fragment_login_signin_0", R.layout.fragment_login_signin);
            sKeys.put("layout/fragment_profile_view_legacy_0", R.layout.fragment_profile_view_legacy);
            sKeys.put("layout-sw600dp/membership_fragment_my_profile_0", R.layout.membership_fragment_my_profile);
            sKeys.put("layout/membership_fragment_my_profile_0", R.layout.membership_fragment_my_profile);
            sKeys.put("layout/membership_fragment_product_webview_0", R.layout.membership_fragment_product_webview);
            sKeys.put("layout/membership_profile_action_buttons_0", R.layout.membership_profile_action_buttons);
            sKeys.put("layout-sw600dp-port/membership_profile_action_buttons_0", R.layout.membership_profile_action_buttons);
            sKeys.put("layout/membership_profile_personal_details_0", R.layout.membership_profile_personal_details);
        }
    }
}
