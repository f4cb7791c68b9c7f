/*
 * Gives typed access to the buy-online steps carousel layout: its title, its pager and the pager's
 * indicator. inflate builds the layout detached, adds it to the parent only when attachToParent is
 * set, and then bind finds the three views by id under the root and keeps them with it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

/** Binding of res/layout/buy_online_carousel.xml: the buy-online steps carousel (sectioncontainer.CarouselView). */
public final class CarouselBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerViewPager pager;

    @NonNull
    public final RecyclerViewPagerIndicator indicator;

    private CarouselBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerViewPager pager, @NonNull RecyclerViewPagerIndicator indicator) {
        this.rootView = rootView;
        this.title = title;
        this.pager = pager;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here yields the inflated root itself, not the parent, so bind receives the
        // layout's top view.
        View root = inflater.inflate(R.layout.buy_online_carousel, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        // The cast requires the layout's top element to be a LinearLayout.
        return new CarouselBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.pager),
                rootView.findViewById(R.id.indicator));
    }
}
