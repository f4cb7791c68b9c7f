package layouts;

import au.com.sollatra.R;

/**
 * Layouts (res/layout) that screens return from layoutId(), under the names the screens give them.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int signUp = R.layout.membership_sign_up;
    public static final int sellerUpsellLearnMoreDetails = R.layout.dialog_seller_upsell_learn_more_details;
    public static final int singleVideo = R.layout.dialog_single_video;
}
