/*
 * Shows a wheel of price brackets and, under it, a list of package cards for the chosen bracket.
 * onCreate reads SellPackageParam from saved state or else from the arguments, and onCreateView
 * then builds both views through setupViews. Turning the wheel replaces the adapter's cards.
 * Tapping a card logs an analytics event and forwards the card to the host activity when the host
 * implements MediaUploadView. onSaveInstanceState writes the current bracket and package positions
 * back under the same key, so a recreated fragment restores them.
 */
package au.com.sollatra.sellmodule.sollatra.v6;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageCardViewModel;
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageItemAction;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSTextView;
import au.com.sollatra.sellmodule.cscommon.view.custom.HorizontalSpacingDecoration;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import au.com.sollatra.sellmodule.cscommon.view.custom.horizontalwheel.HorizontalWheel;

import app.common.sell.core.BR;
import app.di.DimenRes;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.di.ApiComponentsKt;
import app.common.sell.core.databinding.PackageItemBinding;
import app.sell.webview.MediaUploadView;
import api.model.PackageOption;
import api.model.PackageOptionsGroup;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdvertCreatePackagesFragment extends Fragment {

    /**
     * Also the starting value of screenName, which onStart passes to tracking.
     */
    public static final String TAG = VehicleAdvertCreatePackagesFragment.class.getSimpleName();
    private List<PackageOptionsGroup> bracketOptions;
    private int selectedBracketPos = 0;
    /**
     * -1 means no package was given; onCreate then uses the bracket's defaultSelectedIndex.
     */
    private int selectedPackagePos = -1;
    /**
     * Set only in onAttach, and stays null when the host does not implement MediaUploadView.
     */
    private MediaUploadView listener;
    private String title;
    private String screenName = TAG;
    private AnalyticsTracker tracker = new AnalyticsTracker();

    HorizontalWheel bracketWheel;

    RecyclerViewPager packagesPager;

    class PackageSpacingDecoration extends HorizontalSpacingDecoration {

        PackageSpacingDecoration(Context context, int verticalSpace, int horizontalSpace) {
            super(context, verticalSpace, horizontalSpace);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Example with spanCount 1, three items and vertical space v: item 0 gets top 0 and
            // bottom v/2, item 1 gets v/2 and v/2, item 2 gets v/2 and v.
            int spanCount = getSpanCount(parent);
            int itemPosition = parent.getChildAdapterPosition(view);
            int itemCount = parent.getLayoutManager().getItemCount();

            // The first row gets no top offset and the last row a full bottom offset; the rest share half each.
            if (verticalSpace > 0) {
                if (itemPosition < spanCount) {
                    outRect.top = 0;
                } else {
                    outRect.top = verticalSpace / 2;
                }
                if (itemPosition >= itemCount - spanCount) {
                    outRect.bottom = verticalSpace;
                } else {
                    outRect.bottom = verticalSpace / 2;
                }
            }

        }
    }

    /**
     * Also bound to each card as BR.action, so the card layout calls onStartSelling and onViewMore
     * on this adapter.
     */
    public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {

        private List<PackageCardViewModel> packageItems;

        public PackageAdapter(@NonNull List<PackageCardViewModel> packageItems) {
            this.packageItems = packageItems;
        }

        @Override
        public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            final PackageCardViewModel packageItem = packageItems.get(position);

            holder.getBinding().setVariable(BR.item, packageItem);
            holder.getBinding().setVariable(BR.action, this);

            // Feature rows are added by hand, not through data binding, so they are rebuilt on
            // every bind.
            LinearLayout featureContainer = ((PackageItemBinding) holder.getBinding()).featuresLayout;
            populateFeatures(featureContainer, packageItem);

            // Applies the bound values now rather than on the next frame, so a recycled card never
            // shows the old package.
            holder.getBinding().executePendingBindings();
        }

        @NonNull
        @Override
        public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutRes.sell_module_package_item, parent, false);

            return new PackageViewHolder(view);
        }

        /**
         * Hidden cards ignore taps. The item type comes from the bracket selected at the time of
         * the tap; a bracket titled "Cars" gives "ItemType.Cars".
         */
        public void onStartSelling(View view, PackageCardViewModel packageItem) {
            if (!packageItem.visible.get()) {
                return;
            }
            PackageItemAction action = packageItem.getStyle();
            String bracketName = bracketOptions.get(selectedBracketPos).title;
            String itemType = String.format("ItemType.%s", bracketName);

            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("method", "start_selling");
            // The event is logged whether or not a listener is attached.
            tracker.logEvent("sns_create", analyticsBundle);

            if (listener != null) {
                listener.onMediaUploadRequested(action, packageItem, itemType);
            }
        }

        public void onViewMore(View view, PackageCardViewModel packageItem) {
            if (!packageItem.visible.get()) {
                return;
            }
            // Same bracket lookup as onStartSelling; a null action is passed below, which sets
            // this tap apart from starting to sell.
            String bracketName = bracketOptions.get(selectedBracketPos).title;
            String itemType = String.format("ItemType.%s", bracketName);

            Bundle analyticsBundle = new Bundle();
            // The item type is the analytics key and the card's title text is its value.
            analyticsBundle.putString(itemType, packageItem.titleText.get());
            analyticsBundle.putString("method", "view_more");

            tracker.logEvent("sns_create", analyticsBundle);

            if (listener != null) {
                listener.onMediaUploadRequested(null, packageItem, itemType);
            }
        }

        class PackageViewHolder extends RecyclerView.ViewHolder {

            private androidx.databinding.ViewDataBinding binding;

            PackageViewHolder(@NonNull View itemView) {
                super(itemView);
                // The view comes from sell_module_package_item, so getBinding can be cast to
                // PackageItemBinding in onBindViewHolder.
                binding = DataBindingUtil.bind(itemView);
            }

            public androidx.databinding.ViewDataBinding getBinding() {
                return binding;
            }
        }

        /**
         * Clears and refills the list in place; the list is the one passed to the constructor, so
         * the caller's list changes too.
         */
        public void setPackageItems(List<PackageCardViewModel> packageItems) {
            if (this.packageItems == null) {
                this.packageItems = new ArrayList<>();
            }
            this.packageItems.clear();
            this.packageItems.addAll(packageItems);

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Guards against a null list being passed to the constructor.
            return packageItems == null ? 0 : packageItems.size();
        }
    }

    /**
     * Rows are recycled, so the container may still hold feature rows from the card it showed
     * before.
     */
    private void populateFeatures(ViewGroup featureContainer, PackageCardViewModel packageItem) {
        // With no options, the container is emptied.
        if (packageItem.options == null || packageItem.options.isEmpty()) {
            featureContainer.removeAllViews();
            return;
        }

        // The visible count, not the options size, sets how many rows are filled.
        int itemCount = packageItem.getVisibleCount();

        // Reuse existing feature views where possible, inflate the missing ones and drop the surplus.
        for (int i = 0; i < itemCount; i++) {
            CSTextView featureTextView;
            if (featureContainer.getChildAt(i) != null) {
                featureTextView = (CSTextView) featureContainer.getChildAt(i);
            } else {
                featureTextView = (CSTextView) LayoutInflater.from(featureContainer.getContext())
                        .inflate(LayoutRes.sell_module_sns_package_item_feature, featureContainer, false);
                // The inflated background is kept so a reused row can get it back.
                featureTextView.setTag(featureTextView.getBackground());
                featureContainer.addView(featureTextView);
            }
            // The last row has no background; the others keep the inflated one.
            featureTextView.setBackground(i == itemCount - 1 ? null : (Drawable) featureTextView.getTag());
            featureTextView.setText(packageItem.options.get(i));
        }

        // Example: 5 existing children and 3 options give a difference of 2, so the views at
        // indexes 3 and 4 are removed.
        int differenceCount = featureContainer.getChildCount() - packageItem.options.size();
        if (differenceCount > 0) {
            featureContainer.removeViews(packageItem.options.size(), differenceCount);
        }
    }

    /**
     * Needs bracketOptions to be set and both views found; selectedBracketPos must index
     * bracketOptions.
     */
    private void setupViews() {
        final List<String> titles = new ArrayList<>();

        for (PackageOptionsGroup bracketOption : bracketOptions) {
            titles.add(bracketOption.title);
        }

        bracketWheel.setItems(titles);
        // The wheel can be swiped as a pager only on phones.
        bracketWheel.setPagerEnabled(DeviceUtils.isPhone(getContext()));
        bracketWheel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stored first, because the card tap handlers and onSaveInstanceState read this
                // field.
                selectedBracketPos = position;
                showPackages(bracketOptions.get(position).packageOptions);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selecting before the first layout may have no effect, so this waits for it and removes
        // itself so it runs only once.
        bracketWheel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bracketWheel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bracketWheel.setSelectedPosition(selectedBracketPos);
            }
        });

        final int largeSpace = getResources().getDimensionPixelSize(DimenRes.margin_xxlarge);
        final int smallSpace = getResources().getDimensionPixelSize(DimenRes.margin_large);

        List<PackageCardViewModel> packageItems = new ArrayList<>();
        // The first cards come from the restored bracket; later brackets go through showPackages.
        for (int i = 0; i < bracketOptions.get(selectedBracketPos).packageOptions.size(); i++) {
            packageItems.add(new PackageCardViewModel(bracketOptions.get(selectedBracketPos).packageOptions.get(i), DeviceUtils.isPhone(getContext())));
        }

        LinearLayoutManager liner = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        // Tablets lay the cards out in a row, and phones in a column.
        if (DeviceUtils.isTablet(getContext())) {
            liner.setOrientation(LinearLayoutManager.HORIZONTAL);
        }

        packagesPager.setLayoutManager(liner);
        packagesPager.setPagerEnabled(false);
        // Phones use the full width, and other devices wrap the cards.
        packagesPager.getLayoutParams().width = DeviceUtils.isPhone(getContext()) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;

        HorizontalSpacingDecoration decoration = new PackageSpacingDecoration(getContext(), largeSpace, smallSpace);
        packagesPager.addItemDecoration(decoration);

        PackageAdapter adapter = new PackageAdapter(packageItems);
        packagesPager.setAdapter(adapter);

        // Restores the package position chosen in onCreate, from the saved state or the bracket
        // default.
        packagesPager.scrollToPosition(selectedPackagePos);
    }

    /**
     * A null list leaves the cards already shown in place.
     */
    private void showPackages(List<PackageOption> options) {
        if(options != null) {
            List<PackageCardViewModel> packageItems = new ArrayList<>();

            for (int i = 0; i < options.size(); i++) {
                packageItems.add(new PackageCardViewModel(options.get(i), DeviceUtils.isPhone(getContext())));
            }

            // Reuses the adapter set in setupViews, so the decoration and scroll setup are not
            // repeated.
            PackageAdapter adapter = (PackageAdapter) packagesPager.getAdapter();
            adapter.setPackageItems(packageItems);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MediaUploadView) {
            listener = (MediaUploadView) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so after recreation the user's last bracket and
        // package are restored instead of the ones first passed in.
        Bundle args = savedInstanceState;

        if (args == null) {
            args = getArguments();
        }

        if (args != null) {
            final SellPackageParam priceBracketsParam = args.getParcelable("arg_bracket_list_prams");
            if (priceBracketsParam != null) {
                bracketOptions = priceBracketsParam.getBracketOptionList();
                selectedBracketPos = priceBracketsParam.getSelectedBracketPos();
                title = priceBracketsParam.getTitle();
                // The package position can be absent, in which case the -1 default stays.
                if(priceBracketsParam.getSelectedPackagePosition() != null){
                    selectedPackagePos = priceBracketsParam.getSelectedPackagePosition();
                }
            }
        }

        // Used only when no package position was given, and it applies to the selected bracket.
        if(bracketOptions != null && !bracketOptions.isEmpty() && selectedPackagePos < 0) {
            selectedPackagePos = bracketOptions.get(selectedBracketPos).defaultSelectedIndex;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.sell_module_advert_create_package_fragment, container, false);
        bracketWheel = (HorizontalWheel) view.findViewById(ViewIds.advert_create_packages_horizontal_wheel);
        packagesPager =  (RecyclerViewPager) view.findViewById(ViewIds.advert_create_packages_view_pager);

        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        // Set in onResume, so the title is applied again each time the screen comes back into
        // view.
        actionBar.setTitle(getString(StringIds.create_ad_select_package));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        SellPackageParam params = new SellPackageParam(title, selectedBracketPos, bracketOptions,
                packagesPager != null ? packagesPager.getSelectedItemPosition() : selectedPackagePos);
        outState.putParcelable("arg_bracket_list_prams", params);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Tracking runs only with a non-empty screen name and an available service, which is
        // looked up a second time for the call.
        if (!TextUtils.isEmpty(screenName) && ApiComponentsKt.getSellReceivedService(getContext()) != null) {
            ApiComponentsKt.getSellReceivedService(getContext()).nielsenTracking(screenName, false);
        }
    }
}
