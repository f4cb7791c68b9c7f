/*
 * Builds the action buttons of a detail screen from ContentItem data and adds them to a horizontal
 * LinearLayout. addDetailEnquiryButton picks a button by tenant and action type: a fully styled
 * text button from createStyledButton, an icon button from configureImageButton (whose picture
 * loadButtonImage fetches through Glide), or a plain text button from configureTextButton. The
 * icon and plain text buttons share applyButtonColors for text, fill, border and ripple. Every
 * path sizes buttons with zero width, a fixed resource height and the caller's weight, plus equal
 * start and end margins. Resources and contexts come from the app-wide AppContextHolder instance,
 * and most paths throw NullPointerException when it is absent. showBottomSheet is a separate guard
 * that shows a sheet only while fragment state is not yet saved.
 */
package au.com.sollatra.buyingmodule.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import au.com.sollatra.basemodule.AppBrand;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.extensions.FragmentTags;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.model.ActionViewData;
import au.com.sollatra.basemodule.util.NullUtils;

import app.buying.ColorRes;
import app.buying.DimenRes;
import app.buying.DrawableRes;
import app.buying.FontRes;
import app.buying.core.ui.retail.detail.action.image.ImageButtonAction;
import app.buying.core.ui.retail.detail.content.ContentItem;
import app.buying.core.ui.retail.detail.style.ButtonColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless static helpers; all of them create or change views, so they belong on the main thread.
 */
public final class ButtonUtils {
    /**
     * Builds one button for contentItem, passes the item and the view to actionVDUnit, then
     * appends the view to the container; a null item adds nothing. weight is the button's share of
     * the row's free width, e.g. two buttons of weight 1 each take half. tenant must be non-null,
     * because switching on a null enum throws NullPointerException.
     */
    public static final void addDetailEnquiryButton(LinearLayout detailEnquiryButtonsContainer, ContentItem contentItem, int weight, AppBrand tenant, Function2<? super ContentItem, ? super View, Unit> actionVDUnit) {
        if (contentItem == null) {
            return;
        }
        // The height is the sell_dynamic_button_height dimension in pixels; the chain yields null
        // without an app instance, and the int cast below truncates fractions, e.g. 48.7 becomes
        // 48.
        Application application = AppContextHolder.getInstance();
        Resources resources = application != null ? application.getResources() : null;
        Float buttonHeight = resources != null ? resources.getDimension(DimenRes.sell_dynamic_button_height) : null;

        Integer buttonHeightInt = buttonHeight != null ? (int) buttonHeight.floatValue() : null;

        // No height means no layout, so a missing app instance fails here with
        // NullPointerException.
        if (buttonHeightInt == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Width 0 plus a weight makes the LinearLayout divide free width by weight instead of by
        // content size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, buttonHeightInt, weight);

        UserSession startMarginContext = AppContextHolder.getInstance();
        if (startMarginContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int marginStart = (int) ValueUtils.dpToPx(10.0f, startMarginContext);


        UserSession endMarginContext = AppContextHolder.getInstance();
        if (endMarginContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The same 10 dp margin, converted by ValueUtils.dpToPx, goes on both sides, with none at
        // top or bottom.
        layoutParams.setMargins(marginStart, 0, (int) ValueUtils.dpToPx(10.0f, endMarginContext), 0);
        layoutParams.gravity = 17;

        // Three tenants get the fully styled text button; every other tenant chooses by the
        // action's type.
        switch (tenant) {
            case DOMESTIC_APP:
            case SOLLATRA:
            case BIKESALES:

                // Mask 4 forces applyLayout to true, so this button gets its own params from
                // createButtonLayoutParams with the same weight and height rules, not the params
                // built above.
                Button button = createStyledButtonWithDefaults(contentItem, weight, false, 4, null);
                if (contentItem == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The callback receives the item and the view before the view is attached to the
                // container.
                actionVDUnit.invoke(contentItem, button);
                detailEnquiryButtonsContainer.addView(button);
                break;
            default:
                ActionViewData actionViewData = contentItem != null ? contentItem.getAction() : null;

                // An ImageButtonAction carries an icon URL and becomes an icon-only button; any
                // other action, or none, becomes a text button.
                if (actionViewData instanceof ImageButtonAction) {
                    UserSession imageButtonContext = AppContextHolder.getInstance();
                    ImageButton imageButton = new ImageButton(imageButtonContext);

                    // The icon loads asynchronously, so the button is added empty and its picture
                    // appears once the load finishes.
                    configureImageButton(imageButton, contentItem, ((ImageButtonAction) actionViewData).getIconUrl(), layoutParams);
                    actionVDUnit.invoke(contentItem, imageButton);
                    detailEnquiryButtonsContainer.addView(imageButton);
                } else {
                    UserSession textButtonContext = AppContextHolder.getInstance();
                    Button textButton = new Button(textButtonContext);
                    configureTextButton(textButton, contentItem, layoutParams);
                    if (contentItem == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    actionVDUnit.invoke(contentItem, textButton);
                    detailEnquiryButtonsContainer.addView(textButton);
                }
        }
    }

    /**
     * Creates a new Button on the app context with the item's label, Open Sans regular at 16 sp,
     * the item's colors and a ripple foreground. applyLayout decides whether layout params are
     * attached here; with false the caller must supply them. A null contentItem still yields a
     * button, only without label or colors.
     */
    public static final Button createStyledButton(ContentItem contentItem, int weight, boolean applyLayout) {
        Application application = AppContextHolder.getInstance();
        Resources resources = application != null ? application.getResources() : null;
        Float buttonHeight = resources != null ? resources.getDimension(DimenRes.sell_dynamic_button_height) : null;
        UserSession fontContext = AppContextHolder.getInstance();
        if (fontContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The font is resolved once here and applied near the end, after the colors.
        Typeface it = ResourcesCompat.getFont(fontContext, FontRes.opensans_regular);
        UserSession buttonContext = AppContextHolder.getInstance();
        if (buttonContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Button button = new Button(buttonContext);
        // If the height could not be read, createButtonLayoutParams throws NullPointerException,
        // so this path needs a live app instance.
        if (applyLayout) {
            button.setLayoutParams(createButtonLayoutParams(weight, buttonHeight));
        }
        // Colors follow one order: the text color if given, then background and border together,
        // background alone, or border alone on a white fill; with no colors the platform look
        // stays. Each hex string goes through StringUtils.toColorString before Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        ButtonColors buttonColors = contentItem != null ? contentItem.getColors() : null;
        applyColors:
        if (buttonColors != null) {
            ButtonColors textColors = contentItem.getColors();
            if ((textColors != null ? textColors.getTextColor() : null) != null) {
                ButtonColors textColors2 = contentItem.getColors();
                String textColorHex = textColors2 != null ? textColors2.getTextColor() : null;
                if (textColorHex == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setTextColor(Color.parseColor(StringUtils.toColorString(textColorHex)));
            }
            ButtonColors fillColors = contentItem.getColors();
            // With both fill and border set, both are drawn and the labeled block is left, so the
            // single-color cases below are skipped.
            if ((fillColors != null ? fillColors.getBackgroundColor() : null) != null) {
                ButtonColors borderColors = contentItem.getColors();
                if ((borderColors != null ? borderColors.getBorderColor() : null) != null) {
                    ButtonColors fillColors2 = contentItem.getColors();
                    String fillHex = fillColors2 != null ? fillColors2.getBackgroundColor() : null;
                    if (fillHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Integer fillColor = Color.parseColor(StringUtils.toColorString(fillHex));
                    ButtonColors borderColors2 = contentItem.getColors();
                    String borderHex = borderColors2 != null ? borderColors2.getBorderColor() : null;
                    if (borderHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ValueUtils.applyBackground(button, fillColor, Color.parseColor(StringUtils.toColorString(borderHex)));
                    break applyColors;
                }
            }
            // Reached only when fill or border is missing; e.g. a background with a null border
            // lands in the fill-only call.
            ButtonColors fillColors3 = contentItem.getColors();
            if ((fillColors3 != null ? fillColors3.getBackgroundColor() : null) != null) {
                ButtonColors fillColors4 = contentItem.getColors();
                String fillHex = fillColors4 != null ? fillColors4.getBackgroundColor() : null;
                if (fillHex == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ValueUtils.applyBackground(button, Color.parseColor(StringUtils.toColorString(fillHex)), null);
            } else {
                // A border without a background is paired with the white color resource as its
                // fill.
                ButtonColors borderColors3 = contentItem.getColors();
                if ((borderColors3 != null ? borderColors3.getBorderColor() : null) != null) {
                    UserSession colorContext = AppContextHolder.getInstance();
                    if (colorContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Integer fillColor = ContextCompat.getColor(colorContext, ColorRes.white);

                    ButtonColors borderColors4 = contentItem.getColors();
                    String borderHex = borderColors4 != null ? borderColors4.getBorderColor() : null;
                    if (borderHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ValueUtils.applyBackground(button, fillColor, Color.parseColor(StringUtils.toColorString(borderHex)));
                }
            }
        }
        // View.setForeground exists only from API 23, so older devices get no ripple overlay.
        if (Build.VERSION.SDK_INT >= 23) {
            UserSession rippleContext = AppContextHolder.getInstance();
            if (rippleContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            button.setForeground(ContextCompat.getDrawable(rippleContext, DrawableRes.ripple_button_login_square));
        }
        // Clearing the state-list animator removes the default press animation of the button.
        button.setStateListAnimator(null);
        button.setTypeface(it);
        button.setTextSize(16.0f);
        button.setText(contentItem != null ? contentItem.getLabel() : null);
        // Keeps the label's casing as given instead of the theme's upper-casing.
        button.setAllCaps(false);
        return button;
    }

    // Mask bit 2 falls back to weight 0, mask bit 4 falls back to applyLayout = true.
    public static Button createStyledButtonWithDefaults(ContentItem contentItem, int weight, boolean applyLayout, int mask, Object obj) {
        // E.g. mask 6 with weight 2 and applyLayout false calls createStyledButton(item, 0, true);
        // mask 0 passes both values through unchanged.
        return createStyledButton(contentItem, (mask & 2) != 0 ? 0 : weight, (mask & 4) != 0 ? true : applyLayout);
    }

    /**
     * Prepares an existing ImageButton in this order: layout params, an asynchronous icon load, 20
     * px padding on each side, then the shared color and ripple styling. Returns the same
     * instance.
     */
    public static final ImageButton configureImageButton(ImageButton imageButton, ContentItem contentItem, String iconUrl, LinearLayout.LayoutParams layoutParams) {
        imageButton.setLayoutParams(layoutParams);
        loadButtonImage(imageButton, iconUrl);
        imageButton.setPadding(20, 20, 20, 20);
        applyButtonColors(imageButton, contentItem);

        return imageButton;
    }


    /**
     * Text counterpart of configureImageButton: the same label, font and 16 sp size as
     * createStyledButton, but the font context comes from the button itself and the colors from
     * applyButtonColors.
     */
    public static final Button configureTextButton(Button textButton, ContentItem contentItem, LinearLayout.LayoutParams layoutParams) {
        textButton.setLayoutParams(layoutParams);
        textButton.setStateListAnimator(null);
        Context context = textButton.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Typeface typeface = ResourcesCompat.getFont(context, FontRes.opensans_regular);
        textButton.setTypeface(typeface);

        textButton.setTextSize(16.0f);
        textButton.setText(contentItem != null ? contentItem.getLabel() : null);
        textButton.setAllCaps(false);
        applyButtonColors(textButton, contentItem);

        return textButton;
    }

    /**
     * Builds the zero-width weighted params that createStyledButton uses; a null height throws
     * NullPointerException. The height is truncated to whole pixels, e.g. 52.5 gives 52, and both
     * horizontal margins are 10 dp converted by ValueUtils.dpToPx.
     */
    public static final LinearLayout.LayoutParams createButtonLayoutParams(int weight, Float height) {
        Integer heightInt = height != null ? (int) height.floatValue() : null;
        if (heightInt == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, heightInt, weight);
        UserSession startMarginContext = AppContextHolder.getInstance();
        if (startMarginContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int marginStart = (int) ValueUtils.dpToPx(10.0f, startMarginContext);
        UserSession endMarginContext = AppContextHolder.getInstance();
        if (endMarginContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        buttonParams.setMargins(marginStart, 0, ((int) ValueUtils.dpToPx(10.0f, endMarginContext)), 0);

        buttonParams.gravity = 17;
        return buttonParams;
    }

    /**
     * Requests iconUrl with Glide and delivers the result into a CustomTarget rather than straight
     * into the view, so the image can be rescaled before display.
     */
    public static final void loadButtonImage(ImageButton imageButton, String iconUrl) {
        CustomTarget<Drawable> future = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                Float iconSize;
                Integer intSize;
                Context context = imageButton.getContext();

                // The target size comes from action_button_icon_size; without a context or
                // resources it stays null and the 30 px fallback below applies.
                if (context != null) {
                    Resources resources = context.getResources();
                    iconSize = resources != null ? resources.getDimension(DimenRes.action_button_icon_size) : null;
                } else {
                    iconSize = null;
                }
                // Rasterises the drawable at its own intrinsic size before scaling.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                if (iconSize != null) {
                    intSize = Integer.valueOf((int) iconSize.floatValue());
                } else {
                    intSize = null;
                }
                ImageButton imageButton2 = imageButton;
                // Scales to a square of the dimension truncated to whole pixels, e.g. 24.8 gives
                // 24 x 24, or to 30 x 30 when no size is known; true turns on bilinear filtering.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number) NullUtils.orDefault(intSize, 30)).intValue(), ((Number) NullUtils.orDefault(iconSize != null ? Integer.valueOf((int) iconSize.floatValue()) : null, 30)).intValue(), true);
                imageButton2.setImageBitmap(scaledBitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load clears any earlier picture, leaving only padding and background.
                imageButton.setImageDrawable(null);
            }

            // Nothing happens on clear; the bitmap already set on the button stays.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageButton.getContext()).l().load(iconUrl).d()).diskCacheStrategy(DiskCacheStrategy.a_4)).into(future);

    }

    /**
     * Shared color styling for Button and ImageButton views, in the same order of precedence as
     * createStyledButton. The text color applies only when the view is a Button. The ripple
     * foreground is added on API 23 and above even when the item or its colors are null.
     */
    public static final void applyButtonColors(View buttonView, ContentItem contentItem) {
        ButtonColors buttonColors = contentItem != null ? contentItem.getColors() : null;
        applyColors:
        if (buttonColors != null) {
            if (buttonView instanceof Button) {
                ButtonColors textColors = contentItem.getColors();
                if ((textColors != null ? textColors.getTextColor() : null) != null) {
                    Button button = (Button) buttonView;
                    ButtonColors textColors2 = contentItem.getColors();
                    String colorHex = textColors2 != null ? textColors2.getTextColor() : null;
                    if (colorHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    button.setTextColor(Color.parseColor(StringUtils.toColorString(colorHex)));
                }
            }
            ButtonColors fillColors = contentItem.getColors();
            // With fill and border both set, one applyBackground call carries both, and the
            // labeled block is left.
            if ((fillColors != null ? fillColors.getBackgroundColor() : null) != null) {
                ButtonColors borderColors = contentItem.getColors();
                if ((borderColors != null ? borderColors.getBorderColor() : null) != null) {
                    ButtonColors fillColors2 = contentItem.getColors();
                    String fillHex = fillColors2 != null ? fillColors2.getBackgroundColor() : null;
                    if (fillHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Integer fillColor = Color.parseColor(StringUtils.toColorString(fillHex));
                    ButtonColors borderColors2 = contentItem.getColors();
                    String borderHex = borderColors2 != null ? borderColors2.getBorderColor() : null;
                    if (borderHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ValueUtils.applyBackground(buttonView, fillColor, Color.parseColor(StringUtils.toColorString(borderHex)));
                    break applyColors;
                }
            }
            ButtonColors fillColors3 = contentItem.getColors();
            if ((fillColors3 != null ? fillColors3.getBackgroundColor() : null) != null) {
                ButtonColors fillColors4 = contentItem.getColors();
                String fillHex = fillColors4 != null ? fillColors4.getBackgroundColor() : null;
                if (fillHex == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ValueUtils.applyBackground(buttonView, Color.parseColor(StringUtils.toColorString(fillHex)), null);
            } else {
                ButtonColors borderColors3 = contentItem.getColors();
                // With a border only, the white color resource becomes the fill.
                if ((borderColors3 != null ? borderColors3.getBorderColor() : null) != null) {
                    UserSession colorContext = AppContextHolder.getInstance();
                    if (colorContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Integer fillColor = ContextCompat.getColor(colorContext, ColorRes.white);
                    ButtonColors borderColors4 = contentItem.getColors();
                    String borderHex = borderColors4 != null ? borderColors4.getBorderColor() : null;
                    if (borderHex == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ValueUtils.applyBackground(buttonView, fillColor, Color.parseColor(StringUtils.toColorString(borderHex)));
                }
            }

        }
        if (Build.VERSION.SDK_INT >= 23) {
            UserSession rippleContext = AppContextHolder.getInstance();
            if (rippleContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            buttonView.setForeground(ContextCompat.getDrawable(rippleContext, DrawableRes.ripple_button_login_square));
        }
    }


    /**
     * Shows bottomSheet under a tag from FragmentTags.tagFor, but only while the manager has not
     * saved its state, because a show after that point makes the commit throw
     * IllegalStateException. A null bottomSheet does nothing. A null manager throws
     * NullPointerException, which the catch below does not cover.
     */
    public static final void showBottomSheet(FragmentManager manager, BottomSheetDialogFragment bottomSheet) {
        try {
            Boolean isStateSaved = manager != null ? manager.isStateSaved() : null;
            if (isStateSaved != null) {
                if (!isStateSaved.booleanValue() && bottomSheet != null) {
                    bottomSheet.show(manager, FragmentTags.tagFor(bottomSheet));
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
