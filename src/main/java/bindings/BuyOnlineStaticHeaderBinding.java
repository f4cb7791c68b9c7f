/*
 * Gives typed access to the buy-online header layout, its logo and its title. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind,
 * which finds both views by id and keeps them with the root. bind casts the root to LinearLayout,
 * so the layout's top element must be one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/** Binding of res/layout/buy_online_static_header.xml: the buy-online header (sectioncontainer.BuyOnlineStaticHeaderView). */
public final class BuyOnlineStaticHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoBuyOnline;

    @NonNull
    public final TextView titleText;

    private BuyOnlineStaticHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoBuyOnline, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.logoBuyOnline = logoBuyOnline;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyOnlineStaticHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind expects.
        View root = inflater.inflate(R.layout.buy_online_static_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyOnlineStaticHeaderBinding bind(@NonNull View rootView) {
        return new BuyOnlineStaticHeaderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.logoBuyOnline),
                rootView.findViewById(R.id.titleText));
    }
}
