package res;

import au.com.sollatra.R;

/** Drawables of the garage edit form's buttons (form.view.ButtonView: the default and the destructive outline) and of account's screens. */
public final class DrawableRes {
    public static final int buttonDefault = R.drawable.misc_button_default;
    public static final int buttonDestructive = R.drawable.misc_button_destructive;
    /** The select-car toolbar's back arrow, the sell options' icons and the my-account onboarding pages' art (myaccountmodule's screens). */
    public static final int navigationIcon = R.drawable.tq_ic_arrow_left;
    public static final int ic_sell_instant_offer = R.drawable.ic_sell_instant_offer;
    public static final int ic_sell_privately = R.drawable.ic_sell_privately;
    public static final int ic_sell_trade_in = R.drawable.ic_sell_trade_in;
    public static final int onboarding_messages = R.drawable.onboarding_messages;
    public static final int onboarding_notifications = R.drawable.onboarding_notifications;
    public static final int onboarding_garage = R.drawable.onboarding_garage;
    public static final int onboarding_benefits = R.drawable.onboarding_benefits;
    /** The disclosure row's icon frame and its icons (sectioncontainer.DisclosureButtonView). */
    public static final int DEFAULT_ICON = R.drawable.misc_disclosure_icon_frame;
    public static final int SHIELD_CHECK = R.drawable.misc_ic_shield_check;
    public static final int DOC_TEXT = R.drawable.misc_ic_doc_text;
    public static final int DOLLAR_CIRCLE = R.drawable.misc_ic_dollar_circle;

    private DrawableRes() {
    }
}
