/*
 * Holds the observable display state for one package card, filled from a PackageOption and bound
 * through androidx data binding types. The card size string ("Small", "Medium" or "Large") sets
 * the option limit, the card height and the price text size, and any other string falls back to
 * the medium value. Colours are parsed from the option's colour strings, and defaults are kept
 * when parsing fails. The button behaviour is packed into a PackageItemAction, and the whole
 * state, including wrapContent and that action, round-trips through a Parcel in a fixed field
 * order.
 */
package au.com.sollatra.sellmodule.sollatra.v6.packagecard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import api.model.PackageOption;

import app.di.DimenRes;
import app.di.DrawableIds;

/**
 * ViewModel for the package card
 */
public class PackageCardViewModel implements Parcelable {

    public ObservableField<String> titleText;

    public ObservableField<String> subtitleText;

    public ObservableField<String> priceText;

    public ObservableField<String> footerText;

    public ObservableField<String> badgeText;

    public ObservableField<String> labelText;

    public ObservableField<String> priceLabel;

    public ObservableList<String> options;

    public ObservableInt textColor;

    public ObservableInt backgroundColor;

    public ObservableBoolean visible;

    public ObservableField<String> caption;

    public ObservableField<String> size;

    /**
     * When true, getVisibleCount caps the option count by card size; when false, all options count
     * as visible.
     */
    private boolean wrapContent;

    /**
     * Button behaviour for the card, built from the option's action type, web URL, package type
     * and max price.
     */
    private PackageItemAction style;

    public PackageCardViewModel(PackageOption optionSummary, boolean wrapContent) {
        super();
        titleText = new ObservableField<>();
        subtitleText = new ObservableField<>();
        priceText = new ObservableField<>();
        footerText = new ObservableField<>();
        badgeText = new ObservableField<>();
        labelText = new ObservableField<>();
        priceLabel = new ObservableField<>();

        options = new ObservableArrayList<>();

        // These are the starting colours, kept when the option gives an empty colour string.
        textColor = new ObservableInt(31170);
        backgroundColor = new ObservableInt(-1);
        visible = new ObservableBoolean(true);
        caption = new ObservableField<>();
        size = new ObservableField<>();
        // This value is replaced by the wrapContent argument once the option fields are copied.
        wrapContent = true;

        titleText.set(optionSummary.packageType);
        subtitleText.set(optionSummary.title);
        priceText.set(optionSummary.subTitlePrice);
        footerText.set(optionSummary.subTitlePriceText);
        badgeText.set(optionSummary.subTitleLabel);
        labelText.set(optionSummary.viewMoreTitle);
        priceLabel.set(optionSummary.actionButtonTitle);
        // features must be non-null here, because addAll with a null collection throws.
        options.addAll(optionSummary.features);
        caption.set(optionSummary.viewMoreWebUrl);
        // The card's visibility follows the option's available flag.
        visible.set(optionSummary.available);

        // An unparsable themeColour leaves textColor at its default.
        if (!TextUtils.isEmpty(optionSummary.themeColour)) {
            try {
                int color = Color.parseColor(optionSummary.themeColour);
                textColor.set(color);
            } catch (Exception e) {
                // Don't need to set anything
            }
        }

        // Unlike the text colour, an unparsable subTitleColour falls back to white, while an empty
        // one keeps the initial value.
        if (!TextUtils.isEmpty(optionSummary.subTitleColour)) {
            try {
                int color = Color.parseColor(optionSummary.subTitleColour);
                backgroundColor.set(color);
            } catch (Exception e) {
                backgroundColor.set(Color.WHITE);
            }
        }

        size.set(optionSummary.cardSize);
        this.wrapContent = wrapContent;
        // A null maxPrice is passed as -1; otherwise its intValue() is used.
        style = new PackageItemAction(optionSummary.actionButtonType, optionSummary.actionButtonWebUrl, optionSummary.packageType,
                optionSummary.maxPrice != null ? optionSummary.maxPrice.intValue() : -1);
    }

    /**
     * Number of options shown for the current card size
     *
     * @return The option limit
     */
    private int getCardsPerRow() {
        // Large allows 2 options, Medium 1, Small none and any other value 1. A null size throws
        // NullPointerException from the switch.
        String s = size.get();
        int i;
        switch (s) {
            case "Large":
                i = 2;
                break;

            case "Medium":
                i = 1;
                break;

            case "Small":
                i = 0;
                break;

            default:
                i = 1;
        }

        return i;
    }

    /**
     * Static helpers that set a pixel height on a view's layout params and a pixel text size on a
     * TextView. The view must already have layout params, and setTextSize takes pixels to match
     * the value getPriceTextSize returns.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setTextSize(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public PackageItemAction getStyle() {
        return this.style;
    }

    /**
     * Loads the rounded button drawable and applies textColor as a colour filter, so the button
     * background follows the card's theme colour.
     */
    public Drawable createBackground(Context context) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                DrawableIds.button_rounded_default, context.getTheme());

        drawable.setColorFilter(textColor.get(), PorterDuff.Mode.SRC);
        return drawable;
    }

    /**
     * Tells how many options are 'visible' to be displayed
     *
     * @return The visible option count
     */
    public int getVisibleCount() {
        // For example, five options on a Large card give min(5, 2) = 2 visible and on a Small card
        // 0; with wrapContent false, all five are visible. A null options list counts as zero.
        int size = options != null ? options.size() : 0;

        if (wrapContent) {
            size = Math.min(size, getCardsPerRow());
        }

        return size;
    }

    /**
     * Height of the card for the current card size
     */
    public int getCardHeight(Context context) {
        // Each size string picks its own height dimension, with Medium used for unknown values.
        // The result is in pixels from getDimensionPixelSize.
        String sizeValue = size.get();

        int dimensionId;
        switch (sizeValue) {
            case "Small":
                dimensionId = DimenRes.sns_package_card_height_small;
                break;

            case "Medium":
                dimensionId = DimenRes.sns_package_card_height_medium;
                break;

            case "Large":
                dimensionId = DimenRes.sns_package_card_height_large;
                break;

            default:
                dimensionId = DimenRes.sns_package_card_height_medium;
        }

        return context.getResources().getDimensionPixelSize(dimensionId);
    }

    /**
     * Size of the price text for the current card size
     */
    public float getPriceTextSize(Context context) {
        // Returns a whole pixel size, even though the return type is float, because the value
        // comes from getDimensionPixelSize; it is meant for setTextSize above.
        String sizeValue = size.get();

        int dimensionId;
        switch (sizeValue) {
            case "Small":
                dimensionId = DimenRes.sns_package_package_price_text_size_small;
                break;

            case "Medium":
                dimensionId = DimenRes.sns_package_package_price_text_size_medium;
                break;

            case "Large":
                dimensionId = DimenRes.sns_package_package_price_text_size_large;
                break;

            default:
                dimensionId = DimenRes.sns_package_package_price_text_size_medium;
        }

        return context.getResources().getDimensionPixelSize(dimensionId);
    }

    /**
     * True only when priceText is set and every character is a digit, so "49" counts as numeric
     * but "49.95" or "$49" do not.
     */
    public boolean hasNumericPrice() {
        return priceText.get() != null ? TextUtils.isDigitsOnly(priceText.get()) : false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with the Parcel constructor: seven strings, the
        // options, two colours, visible, caption, style, size, then wrapContent.
        dest.writeString(titleText.get());
        dest.writeString(subtitleText.get());
        dest.writeString(priceText.get());
        dest.writeString(footerText.get());
        dest.writeString(badgeText.get());
        dest.writeString(labelText.get());
        dest.writeString(priceLabel.get());
        dest.writeStringList(options);
        dest.writeInt(textColor.get());
        dest.writeInt(backgroundColor.get());
        dest.writeByte((byte) (visible.get() ? 1 : 0));
        dest.writeString(caption.get());
        dest.writeParcelable(style, flags);
        dest.writeString(size.get());
        dest.writeByte((byte) (wrapContent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PackageCardViewModel(Parcel in) {
        // options must exist before readStringList, because that call fills the given list. The
        // other defaults set here are replaced by the values read below.
        options = new ObservableArrayList<>();
        backgroundColor = new ObservableInt(-1);
        visible = new ObservableBoolean(true);
        caption = new ObservableField<>();
        size = new ObservableField<>();
        wrapContent = true;

        titleText = new ObservableField<>(in.readString());
        subtitleText = new ObservableField<>(in.readString());
        priceText = new ObservableField<>(in.readString());
        footerText = new ObservableField<>(in.readString());
        badgeText = new ObservableField<>(in.readString());
        labelText = new ObservableField<>(in.readString());
        priceLabel = new ObservableField<>(in.readString());
        in.readStringList(options);
        textColor = new ObservableInt(in.readInt());
        backgroundColor = new ObservableInt(in.readInt());
        visible = new ObservableBoolean(in.readByte() != 0);
        caption = new ObservableField<>(in.readString());
        // style is read between caption and size to match its write position.
        style = in.readParcelable(PackageItemAction.class.getClassLoader());
        size = new ObservableField<>(in.readString());
        wrapContent = in.readByte() != 0;
    }

    public static final Creator<PackageCardViewModel> CREATOR = new Creator<PackageCardViewModel>() {
        @Override
        public PackageCardViewModel createFromParcel(Parcel in) {
            return new PackageCardViewModel(in);
        }

        @Override
        public PackageCardViewModel[] newArray(int size) {
            return new PackageCardViewModel[size];
        }
    };
}
