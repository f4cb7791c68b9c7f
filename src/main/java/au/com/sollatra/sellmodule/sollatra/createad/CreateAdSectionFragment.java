/*
 * Section fragments are built by createSection from a section key, and each one binds to the
 * create-ad activity in onAttach. On every resume, setupViews wires the common views, the title is
 * taken from the selected section, and onDataChanged runs so subclasses can apply server errors.
 * bindFormRow fills a row's label and first input, then wires change listeners that call
 * markDirty. The dirty and previous-video flags survive recreation through the saved-state bundle.
 * saveSection reopens every section whose selected files match a server error field and then calls
 * the onSectionUpdated hook.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSAutoCompleteTextView;

import app.network.callback.ResponseCallback;
import app.model.content.ErrorResponse;
import api.AdvertApi;
import api.model.ButtonAction;
import api.model.UpsellOffer;
import app.di.ApiComponentsKt;
import app.di.ColorRes;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.ViewIds;
import app.sell.webview.BaseMediaFragment;
import sell.media.model.SellDraft;
import app.util.StringUtils;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Base for the create-ad section screens. It tracks whether a section has unsaved edits, binds the
 * standard form rows, shows server field errors on the matching inputs and renders upsell offers.
 * It only works when attached to SollatraCreateAdActivity.
 */
public class CreateAdSectionFragment extends BaseMediaFragment {

    /**
     * This name is used both as the log tag and as the request tag for upsell link fetches.
     */
    private static final String TAG = CreateAdSectionFragment.class.getSimpleName();

    /**
     * Change listeners set this through markDirty, and setupViews clears it for every section
     * except photos.
     */
    private boolean dirty = false;
    /**
     * Only explicit mark and clear calls change this flag. Like dirty, it is written to the
     * saved-state bundle.
     */
    private boolean previousVideoDirty = false;
    /**
     * Unlike the two dirty flags, this one is not saved across recreation.
     */
    private boolean validated = false;

    protected AnalyticsTracker formData = new AnalyticsTracker();

    /**
     * Keys are section identifiers, and "comments" is the same key CommentsSectionFragment passes
     * to findSection. An unknown key returns null, so callers must check the result.
     */
    public static CreateAdSectionFragment createSection(String type) {
        CreateAdSectionFragment fragment;
        switch (type) {
            case "details":
                fragment = new SellDetailsFragment();
                break;
            case "features":
                fragment = new CreateAdFeaturesFragment();
                break;
            case "comments":
                fragment = new CommentsSectionFragment();
                break;
            case "contact":
                fragment = new SellContactFragment();
                break;
            case "pay":
                fragment = new PaySectionFragment();
                break;
            case "photos":
                fragment = new SellContentMediaFragment();
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    protected View rootView;

    /**
     * Only EditText, RadioGroup, CSAutoCompleteTextView and SwitchCompat get a listener, and any
     * other view is left unwired. In the EditText case, the optional clear button is shown only
     * while the text is non-empty, and each edit removes the input's error mark before marking the
     * section dirty.
     */
    protected void attachChangeListener(View decorView, Button nagDecorationView) {

        if (decorView instanceof EditText) {
            ((EditText) decorView).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (nagDecorationView != null) {
                        nagDecorationView.setVisibility(StringUtils.isNotEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                    }
                    ((EditText) decorView).setError(null);
                    markDirty();
                }
            });
        } else if (decorView instanceof RadioGroup) {
            ((RadioGroup) decorView).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    markDirty();
                }
            });
        } else if (decorView instanceof CSAutoCompleteTextView) {
            ((CSAutoCompleteTextView) decorView).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((CSAutoCompleteTextView) decorView).setError(null);
                    markDirty();
                }
            });
        } else if (decorView instanceof SwitchCompat) {
            ((SwitchCompat) decorView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    markDirty();
                }
            });
        }
    }

    /**
     * The activity's current error response is passed on unchecked, so it must be non-null.
     * applyFieldError dereferences it, which is why CommentsSectionFragment tests it first.
     */
    protected boolean checkField(String fieldName, View decorView) {
        ErrorResponse error = activity.getErrorResponse();
        return applyFieldError(fieldName, decorView, error, false);
    }

    /**
     * onAttach sets this only for a SollatraCreateAdActivity, and it stays null otherwise. That is
     * why onResume, saveSection and subclass methods return early on null.
     */
    protected SollatraCreateAdActivity activity;

    /**
     * Returns true when an error for fieldName was found and shown. EditText and other TextViews
     * receive the message through setError. With toast set to true, a short toast repeats the same
     * text.
     */
    protected boolean applyFieldError(String fieldName, View decorView,
                                      ErrorResponse error, boolean toast) {
        boolean checked = false;

        ErrorResponse.FieldError fieldError = error.findFieldError(fieldName);
        if (fieldError != null) {
            if (decorView instanceof EditText) {
                ((EditText) decorView).setError(fieldError.fieldError);
                checked = true;
                if (toast)
                    Toast.makeText(activity, fieldError.fieldError, Toast.LENGTH_SHORT).show();
            } else if (decorView instanceof TextView) {
                ((TextView) decorView).setError(fieldError.fieldError);
                checked = true;
                if (toast)
                    Toast.makeText(activity, fieldError.fieldError, Toast.LENGTH_SHORT).show();
            } else if (decorView instanceof RadioGroup) {

                // For a RadioGroup the message goes on the title view with id name two parents up.
                // That view is the row when the group sits directly in edit_container and that
                // container sits directly in the row, the nesting that bindFormRow reads.
                TextView titleView = ((ViewGroup) decorView.getParent().getParent()).findViewById(ViewIds.name);
                titleView.setError(fieldError.fieldError);
                checked = true;
                if (toast)
                    Toast.makeText(activity, fieldError.fieldError, Toast.LENGTH_SHORT).show();

            } else if (decorView instanceof CSAutoCompleteTextView) {
                ((CSAutoCompleteTextView) decorView).setError(fieldError.fieldError);
                checked = true;
                if (toast)
                    Toast.makeText(activity, fieldError.fieldError, Toast.LENGTH_SHORT).show();
                // Only this branch also removes the error from the response, so a later check for
                // the same field finds nothing.
                error.removeFieldError(fieldName);
            }

        }
        return checked;
    }

    /**
     * This is the same lookup as checkField, but the message is also shown as a toast.
     */
    protected boolean checkFieldWithToast(String fieldName, View decorView) {
        ErrorResponse error = activity.getErrorResponse();
        return applyFieldError(fieldName, decorView, error, true);
    }

    protected TextView nextSectionView;

    /**
     * Nothing happens before the layout has been inflated. Subclasses such as
     * CommentsSectionFragment call this first, so the dirty flag is cleared before they load data
     * into their inputs.
     */
    public void setupViews() {
        if (rootView == null)
            return;

        nextSectionView = rootView.findViewById(ViewIds.next_section);
        if (nextSectionView != null) {
            nextSectionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNextSectionClicked();
                }
            });
        }

        if ((CreateAdSectionFragment.this instanceof SellContentMediaFragment) == false) {
            // Every section except photos starts out clean here.
            clearDirty();
        }

        activity.refreshSectionsFragment();
    }

    public void clearPreviousVideoDirty() {
        Log.d(TAG, "cleanPreviousVideoDirt()");
        previousVideoDirty = false;
    }

    public void clearDirty() {
        dirty = false;
    }

    /**
     * The named private field is read from the DatePicker by reflection, and the view it holds is
     * hidden. If the field does not exist on the running platform or cannot be read, the exception
     * is swallowed and the picker is left unchanged. bindFormRow passes mDayPicker.
     */
    public void hideDatePickerChild(DatePicker datePicker, String childName) {

        try {
            Field field = datePicker.getClass().getDeclaredField(childName);
            field.setAccessible(true);
            View dayPicker = (View) field.get(datePicker);
            if (dayPicker != null) {
                dayPicker.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The keyboard is dismissed for the window that holds v, and a null view does nothing. It
     * needs activity to be set.
     */
    protected void hideKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isValidated() {
        return validated;
    }

    public boolean isPreviousVideoDirty() {
        return previousVideoDirty;
    }

    public void markDirty() {
        this.dirty = true;
    }

    public void markPreviousVideoDirty() {
        Log.d(TAG, "makePreviousVideoDirty()");
        previousVideoDirty = true;
    }

    /**
     * The pay section scrolls to its payment area instead of closing the right pane.
     */
    public void onNextSectionClicked() {
        if (this instanceof PaySectionFragment) {
            ((PaySectionFragment) this).scrollToPayment();
        } else {
            activity.closeRightPane();
        }
    }

    public void goToNextStep() {
        activity.selectNextSection();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * The row needs a title view with id name and an edit_container whose first child is the
     * input. The method returns that input, or null when the row, container or child is missing.
     * valueClz picks the keyboard and the length cap. For example, Integer allows 8 digits, Long
     * 12, Number brings up a phone keypad, and Byte allows 4 digits on the autocomplete view. The
     * value is shown through string concatenation, so 42 becomes "42" and null gives empty text.
     */
    protected View bindFormRow(ViewGroup row, String label, Class valueClz, Object value, String hint) {
        if (row == null)
            return null;

        TextView titleView = row.findViewById(ViewIds.name);
        if (titleView != null) {
            titleView.setText(label);
        }

        ViewGroup container = row.findViewById(ViewIds.edit_container);
        View decorView = null;
        if (container != null) {
            decorView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            View nagDecorationView = null;
            if (decorView != null) {
                if (decorView instanceof EditText) {
                    if (valueClz == Integer.class) {
                        ((EditText) decorView).setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        ((EditText) decorView).setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (valueClz == Long.class) {
                        ((EditText) decorView).setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        ((EditText) decorView).setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (valueClz == Number.class) {
                        ((EditText) decorView).setInputType(InputType.TYPE_CLASS_PHONE);
                    }

                    ((EditText) decorView).setText(value != null ? "" + value : "");
                    ((EditText) decorView).setHint(hint);
                    // When the second child is a Button, it acts as a clear button. Tapping it
                    // empties the input and marks the section dirty. It starts visible only for a
                    // non-empty value, and only when it exists is the change listener attached to
                    // the EditText. That listener is attached after setText, so the initial fill
                    // does not mark dirty.
                    nagDecorationView = container.getChildCount() > 0 ? container.getChildAt(1) : null;
                    if (nagDecorationView != null && (nagDecorationView instanceof Button)) {
                        final View clearButton = decorView;

                        nagDecorationView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((EditText) clearButton).setText("");
                                markDirty();
                            }
                        });
                        nagDecorationView.setVisibility(value == null || !StringUtils.isNotEmpty(value.toString()) ? View.GONE : View.VISIBLE);
                        attachChangeListener(decorView, (Button) nagDecorationView);
                    }

                } else if (decorView instanceof CSAutoCompleteTextView) {
                    if (valueClz == Byte.class) {
                        ((CSAutoCompleteTextView) decorView).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                        ((CSAutoCompleteTextView) decorView).setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    ((CSAutoCompleteTextView) decorView).setText(value != null ? "" + value : "");
                    ((CSAutoCompleteTextView) decorView).setHint(hint);
                    attachChangeListener(decorView, null);
                } else if (decorView instanceof SwitchCompat) {
                    ((SwitchCompat) decorView).setChecked(value != null && value instanceof Boolean ? (boolean) value : false);
                    attachChangeListener(decorView, null);
                } else if (decorView instanceof RadioGroup) {
                    if (value != null && value instanceof Boolean) {
                        // true checks the second radio button and false checks the first. The
                        // listener is attached only for Boolean values and only after the check is
                        // set, so this initial selection does not mark the section dirty.
                        int buttonIndex = (boolean) value ? 1 : 0;
                        RadioButton buttonAt = (RadioButton) ((RadioGroup) decorView).getChildAt(buttonIndex);
                        if (buttonAt != null) {
                            buttonAt.setChecked(true);
                        }
                        attachChangeListener(decorView, null);
                    }
                } else if(decorView instanceof DatePicker) {
                    hideDatePickerChild((DatePicker)decorView, "mDayPicker");
                }
                // The input is returned for any child type, including a DatePicker or an unhandled
                // view that got no listener.
                return decorView;
            }
        }
        return null;
    }

    /**
     * Action buttons are full width with a 10dp bottom margin. Primary buttons use the filled
     * primary shape with white text, and other buttons are transparent with primary-coloured text.
     */
    private Button createActionButton(String text, boolean isPrimary, View.OnClickListener clickListener) {
        Button button = new Button(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DeviceUtils.dpToPx(10));
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        // setStateListAnimator exists only from API 21. Clearing it removes the default press
        // elevation animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setStateListAnimator(null);
        }
        button.setTextSize(16);


        if (isPrimary) {
            ViewCompat.setBackground(button, activity.getResources()
                    .getDrawable(DrawableIds.shape_button_primary));
            button.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setTextColor(activity.getResources().getColor(ColorRes.colorPrimary));
        }
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(clickListener);
        return button;
    }

    /**
     * Nothing happens when either argument is null, and an ineligible offer hides the whole view.
     * The bullet and button containers are emptied before they are filled, so binding the same
     * view again does not duplicate entries. upsellType must be non-null.
     */
    protected void bindUpsell(View upsellView, final UpsellOffer upsell, final ResponseCallback<UpsellOffer> callback) {
        if (upsellView == null || upsell == null) {
            return;
        }

        if (!upsell.eligible) {
            upsellView.setVisibility(View.GONE);
        } else {
            upsellView.setVisibility(View.VISIBLE);
            TextView title = upsellView.findViewById(ViewIds.upsell_title);
            title.setText(upsell.title);
            ImageView icon = upsellView.findViewById(ViewIds.upsell_image);
            // Three types match exactly, ignoring case, and any type containing "upgrade" gets the
            // logo. Other types keep whatever icon the layout already had.
            if (upsell.upsellType.equalsIgnoreCase("privacyprotect")) {
                icon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.upsell_privacy));
            } else if (upsell.upsellType.equalsIgnoreCase("carfacts")) {
                icon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_history_snapshot));
            } else if (upsell.upsellType.equalsIgnoreCase("showcase")) {
                icon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.upsell_showcase));
            } else if (upsell.upsellType.contains("upgrade")) {
                icon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.logo));
            }
            TextView statusText = upsellView.findViewById(ViewIds.upsell_status_text);
            if (upsell.statusMessage != null) {
                statusText.setText(upsell.statusMessage);
            } else {
                statusText.setVisibility(View.GONE);
            }
            LinearLayout bulletlayout = upsellView.findViewById(ViewIds.upsell_bullet_points);
            bulletlayout.removeAllViews();
            if (upsell.bulletPoints != null && upsell.bulletPoints.size() > 0) {
                for (String b : upsell.bulletPoints) {
                    TextView point = new TextView(activity);
                    LinearLayout.LayoutParams bulletParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    point.setLayoutParams(bulletParams);
                    point.setPadding(0, DeviceUtils.dpToPx(10), DeviceUtils.dpToPx(10), 0);
                    point.setCompoundDrawablePadding(DeviceUtils.dpToPx(10));
                    point.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(DrawableIds.upsell_tick), null, null, null);
                    point.setTextSize(14);
                    point.setText(b);
                    bulletlayout.addView(point);
                }
            }

            LinearLayout buttonlayout = upsellView.findViewById(ViewIds.upsell_action_container);
            buttonlayout.removeAllViews();
            if (upsell.actions != null && upsell.actions.size() > 0) {
                for (final ButtonAction action : upsell.actions) {
                    Button button = createActionButton(action.title, action.isPrimary(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OpenURL actions with a url start a VIEW intent. If no app can handle
                            // it, the url is encoded and opened inside a document viewer instead.
                            // Every other action shows the upsell view's loading indicator and
                            // sends the action through fetchLink2, and the result goes to
                            // callback.
                            if ("OpenURL".equals(action.action)) {
                                if (action.url != null) {
                                    try {
                                        Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(action.url));
                                        startActivity(openUrl);
                                    } catch (ActivityNotFoundException ex) {
                                        //fallback to google docs viewer
                                        startActivity(new Intent(Intent.ACTION_VIEW)
                                                .setData(Uri.parse("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(action.url))));
                                    }
                                }
                            } else {
                                View loading = upsellView.findViewById(ViewIds.loadingStatus);
                                setViewVisible(loading, true);
                                AdvertApi.getInstance().fetchLink2(action, callback, TAG);
                            }
                        }
                    });
                    buttonlayout.addView(button);
                }
            }

        }


    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    @Override
    public String getTitle() {
        return CreateAdSectionFragment.class.getSimpleName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves activity null, and onResume then skips all setup.
        if (context instanceof SollatraCreateAdActivity) {
            activity = (SollatraCreateAdActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys match the ones written in onSaveInstanceState, and a missing key restores
        // false.
        if (savedInstanceState != null) {
            dirty = savedInstanceState.getBoolean("isDirty", false);
            previousVideoDirty = savedInstanceState.getBoolean("isPreviousVideoDirty", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_sell_content, container, false);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard(rootView);
    }

    public void onDataChanged() {

    }

    /**
     * The activity calls this before it opens another section: the keyboard this section opened is closed.
     */
    public void onSectionDeselected() {
        hideKeyboard(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (activity == null) return;

        // The sell API is created here if its singleton is missing, before setupViews or
        // subclasses call AdvertApi.
        if (AdvertApi.getInstance() == null) {
            ApiComponentsKt.initSellApi(activity);
        }

        // setupViews runs before onDataChanged, so server errors are applied to inputs that have
        // already been filled with advert data.
        setupViews();

        if (activity.selectedSection() != null) {
            activity.setTitle(activity.selectedSection().description);
        }

        onDataChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // These keys must match the ones read back in onCreate.
        outState.putBoolean("isDirty", dirty);
        outState.putBoolean("isPreviousVideoDirty", previousVideoDirty);

        super.onSaveInstanceState(outState);
    }

    /**
     * After the soft keyboard is requested for v, focus moves to v so typing goes into it.
     */
    protected void showKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
            v.requestFocus();
        }
    }

    /**
     * Hiding uses GONE, so a hidden view gives up its layout space.
     */
    public void setViewVisible(View v, boolean visible) {
        if (v != null)
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * resetSections runs first. Then, for each field error, every section whose selectedFiles
     * contains the error's field name becomes editable and moves its position up by one. A section
     * matching two errors therefore moves by two. The onSectionUpdated hook runs last, even when
     * there are no errors.
     */
    public void saveSection() {
        if (activity == null)
            return;
        activity.resetSections();

        if (activity.getErrorResponse() != null && activity.getErrorResponse().fieldErrors != null && activity.getErrorResponse().fieldErrors.size() > 0) {
            List<ErrorResponse.FieldError> fieldErrors1 = activity.getErrorResponse().fieldErrors;
            for (ErrorResponse.FieldError fieldError : fieldErrors1) {
                List<SellDraft> sectionList = activity.getSections();
                for (SellDraft section : sectionList) {
                    if (section.selectedFiles != null && section.selectedFiles.contains(fieldError.fieldName)) {
                        section.editable = true;
                        section.position = (section.position + 1);
                    }
                }
            }
        }
        onSectionUpdated();
    }

    public void onSectionUpdated() {

    }

    /**
     * This hook is empty here, and CommentsSectionFragment overrides it to write its input into
     * the advert.
     */
    public void saveSectionData() {

    }

}
