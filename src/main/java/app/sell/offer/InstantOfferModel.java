/*
 * Turns an optional EstimateBanner into bindable observable fields for an instant-offer section,
 * and provides two static helpers for its views: one styles the price text and one tints a button.
 * The constructor copies each banner field into its observable counterpart and resolves the button
 * colour. If there is no banner, it only raises the empty flag. The model can also be passed
 * through a Parcel: writeToParcel and the Parcel constructor move the same eight values, after the
 * SectionInfo state, in one fixed sequence, and CREATOR calls that constructor.
 */
package app.sell.offer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import api.model.EstimateBanner;
import app.di.ColorRes;
import app.di.DrawableIds;
import app.section.SectionInfo;
import au.com.sollatra.basemodule.AppContextHolder;

/**
 * Besides the banner constructor, instances are rebuilt from a Parcel through CREATOR.
 */
public class InstantOfferModel extends SectionInfo {
    public ObservableField<String> headline = new ObservableField<>();
    public ObservableField<String> subheadline = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> priceLabel = new ObservableField<>();
    public ObservableField<String> linkUrl = new ObservableField<>();
    public ObservableInt backgroundColor = new ObservableInt();
    public ObservableField<String> footer = new ObservableField<>();
    /**
     * Set to true only when the constructor gets a null banner; in that case every observable
     * keeps its default (null strings and colour 0).
     */
    public boolean empty = false;


    public InstantOfferModel(Context context, EstimateBanner estimateBanner) {

        if (estimateBanner != null) {
            headline.set(estimateBanner.titleText);
            subheadline.set(estimateBanner.estimateText);
            priceText.set(estimateBanner.estimateValue);
            priceLabel.set(estimateBanner.buttonText);
            linkUrl.set(estimateBanner.buttonUrl);
            // An empty buttonColour falls back to the main_color resource. Any other value goes
            // through Color.parseColor, which throws IllegalArgumentException for text it cannot
            // parse, such as a missing '#'.
            int color = TextUtils.isEmpty(estimateBanner.buttonColour)?
                    context.getResources().getColor(ColorRes.main_color) :
                    Color.parseColor(estimateBanner.buttonColour);
            backgroundColor.set(color);
            this.footer.set(estimateBanner.expiryText);
        } else {
            empty = true;
        }

    }

    /**
     * Joins the prefix and the price with two spaces and styles only the price part: bold, 1.14
     * times larger and dark_black. A null or empty prefix becomes "".
     */
    public static void setStyledText(TextView textView, String prefix, String price) {
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }

        String priceEmpty = "";
        if (TextUtils.isEmpty(price)) {
            price = priceEmpty;
        }
        // For example, prefix "From" and price "$500" give "From  $500"; the spans then run from
        // index 6 (4 + 2) to 10, which covers just "$500".
        String text = prefix + "  " + price;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), prefix.length() + 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.14f), prefix.length() + 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getAppContext().getResources()
                .getColor(ColorRes.dark_black)), prefix.length() + 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Needs different code on either side of Lollipop, because older versions cannot colour-filter
     * the shared background in the same way.
     */
    public static void tintButton(Button button, int backgroundColor){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, the button gets the single-state drawable. It is then cast to
            // GradientDrawable and filled with the colour, so that resource must be a
            // GradientDrawable or the cast fails.
            Drawable drawable = button.getContext().getResources().getDrawable(DrawableIds.button_bg_single_state);

            // setBackground exists only from Jelly Bean; older versions need the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                button.setBackground(drawable);
            } else {
                button.setBackgroundDrawable(drawable);
            }
            ((GradientDrawable) button.getBackground()).setColor(backgroundColor);
        } else {
            // On Lollipop and later the existing background is kept and its colours are replaced
            // by the colour through a PorterDuff SRC filter.
            button.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC);
        }

    }
    /**
     * Field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The SectionInfo state is written first, because the Parcel constructor calls super(in)
        // before it reads anything else.
        super.writeToParcel(dest, flags);
        // ObservableField is Serializable, so each string observable is written whole rather than
        // as its string value.
        dest.writeSerializable(this.headline);
        dest.writeSerializable(this.subheadline);
        dest.writeSerializable(this.priceText);
        dest.writeSerializable(this.priceLabel);
        dest.writeSerializable(this.linkUrl);
        dest.writeSerializable(this.footer);
        dest.writeInt(this.backgroundColor.get());
        // Parcel has no plain boolean writer here, so the flag is stored as a byte: 1 for true, 0
        // for false.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached only through CREATOR. It replaces the observable instances with the deserialized
     * ones, so the result is a fresh object whose fields are not shared with the one that was
     * written.
     */
    protected InstantOfferModel(Parcel in) {
        super(in);
        this.headline = (ObservableField<String>) in.readSerializable();
        this.subheadline = (ObservableField<String>) in.readSerializable();
        this.priceText = (ObservableField<String>) in.readSerializable();
        this.priceLabel = (ObservableField<String>) in.readSerializable();
        this.linkUrl = (ObservableField<String>) in.readSerializable();
        this.footer = (ObservableField<String>) in.readSerializable();
        // backgroundColor keeps its field-initialised instance and only its value is set, unlike
        // the string fields.
        this.backgroundColor.set(in.readInt());
        this.empty = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Bundle.getParcelable and similar calls use it to
     * rebuild the model.
     */
    public static final Parcelable.Creator<InstantOfferModel> CREATOR = new Parcelable.Creator<InstantOfferModel>() {
        @Override
        public InstantOfferModel createFromParcel(Parcel source) {
            return new InstantOfferModel(source);
        }

        @Override
        public InstantOfferModel[] newArray(int size) {
            return new InstantOfferModel[size];
        }
    };
}
