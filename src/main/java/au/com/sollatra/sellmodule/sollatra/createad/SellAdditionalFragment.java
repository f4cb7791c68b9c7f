/*
 * Fragment for three read-only month/year fields on the advert being created: build, compliance
 * and warranty. Tapping a field opens a picker through DateFieldClickListener. savedYear and
 * savedMonth seed that picker from the advert data, and saveDate writes the choice back and
 * redraws the field. The advert stores months 1-based and the picker works 0-based, so saveDate
 * adds one and savedMonth subtracts one. The rows are rebuilt on every resume, and changed data is
 * saved through the activity's saveAdData on pause or back.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LayoutRes;
import app.di.ViewIds;
import app.util.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class SellAdditionalFragment extends CreateAdSectionFragment {


    /**
     * The simple class name, returned by getTitle as the page name.
     */
    private static final String TAG2 = SellAdditionalFragment.class.getSimpleName();
    private static final String PAGE_NAME = TAG2;
    private View rootView2;
    /**
     * Set only in onAttach, and only when the host is SollatraCreateAdActivity. The listener and
     * dialog classes in this package read it directly.
     */
    SollatraCreateAdActivity activity2;

    /**
     * Row containers looked up in onCreateView. setupViews fills them.
     */
    LinearLayout buildContainer;
    LinearLayout complianceContainer;
    LinearLayout warrantyContainer;

    private EditText buildDate;
    private EditText complianceDate;
    private EditText warrantyDate;

    TextView backButton;

    /**
     * The calendar is set to the current time and is used only as the fallback when the advert
     * holds no value for the field. setupViews runs on every resume, so this fallback is refreshed
     * each time.
     */
    private void setupDatePicker(EditText editText, String field, String title) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        editText.setOnClickListener(new DateFieldClickListener(this,editText,field,calendar,title));
    }

    @Override
    public void setViewVisible(View view, boolean visible) {

    }

    /**
     * Keys match case-insensitively, and an empty or unknown key changes nothing. For example, a
     * picked March arrives as month 2, is stored as buildMonth 3, and the field text is
     * re-rendered with formatMonthYear.
     */
    final void saveDate(EditText editText, String fieldName, int month, int year) {
        if (StringUtils.isNotEmpty(fieldName)) {
            if (fieldName.equalsIgnoreCase("build")) {
                activity2.getAdvert().data.buildMonth = month + 1;
                activity2.getAdvert().data.buildYear = year;
                editText.setText(activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.buildMonth, activity2.getAdvert().data.buildYear));
            } else if (fieldName.equalsIgnoreCase("compliance")) {
                activity2.getAdvert().data.complianceMonth = month + 1;
                activity2.getAdvert().data.complianceYear = year;
                editText.setText(activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.complianceMonth, activity2.getAdvert().data.complianceYear));
            } else if (fieldName.equalsIgnoreCase("warranty")) {
                activity2.getAdvert().data.warrantyMonth = month + 1;
                activity2.getAdvert().data.warrantyYear = year;
                editText.setText(activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.warrantyMonth, activity2.getAdvert().data.warrantyYear));
            }
        }
    }

    /**
     * Converts the stored 1-based month back to 0-based. For example, a stored 3 returns 2, a
     * stored 0 or a negative value returns unchanged, and a null falls back to the calendar's
     * month. An empty or unknown key, or a null calendar, gives 0.
     */
    final int savedMonth(String fieldName, Calendar now) {
        if (StringUtils.isNotEmpty(fieldName) && now != null) {
            if (fieldName.equalsIgnoreCase("build")) {
                boolean hasMonth = activity2.getAdvert().data.buildMonth != null;
                if (hasMonth) {
                    // Only positive stored months are shifted down by one.
                    return activity2.getAdvert().data.buildMonth > 0 ?
                            activity2.getAdvert().data.buildMonth - 1 : activity2.getAdvert().data.buildMonth;
                } else {
                    return now.get(Calendar.MONTH);
                }
            } else if (fieldName.equalsIgnoreCase("compliance")) {
                boolean hasMonth = activity2.getAdvert().data.complianceMonth != null;
                if (hasMonth) {
                    return activity2.getAdvert().data.complianceMonth > 0 ?
                            activity2.getAdvert().data.complianceMonth - 1 : activity2.getAdvert().data.complianceMonth;
                } else {
                    return now.get(Calendar.MONTH);
                }
            } else if (fieldName.equalsIgnoreCase("warranty")) {
                boolean hasMonth = activity2.getAdvert().data.warrantyMonth != null;
                if (hasMonth) {
                    return activity2.getAdvert().data.warrantyMonth > 0 ?
                            activity2.getAdvert().data.warrantyMonth - 1 : activity2.getAdvert().data.warrantyMonth;
                } else {
                    return now.get(Calendar.MONTH);
                }
            }

        }
        return 0;
    }

    /**
     * Returns the stored year for the key, or the calendar's year when none is stored. These
     * hasMonth flags test the year fields. An empty or unknown key, or a null calendar, gives 0.
     */
    final int savedYear(String title, Calendar now) {
        if (StringUtils.isNotEmpty(title) && now != null) {

            if (title.equalsIgnoreCase("build")) {
                boolean hasMonth = activity2.getAdvert().data.buildYear != null;
                if (hasMonth) {
                    return activity2.getAdvert().data.buildYear;
                } else {
                    return now.get(Calendar.YEAR);
                }
            } else if (title.equalsIgnoreCase("compliance")) {
                boolean hasMonth = activity2.getAdvert().data.complianceYear != null;
                if (hasMonth) {
                    return activity2.getAdvert().data.complianceYear;
                } else {
                    return now.get(Calendar.YEAR);
                }
            } else if (title.equalsIgnoreCase("warranty")) {
                boolean hasMonth = activity2.getAdvert().data.warrantyYear != null;
                if (hasMonth) {
                    return activity2.getAdvert().data.warrantyYear;
                } else {
                    return now.get(Calendar.YEAR);
                }
            }


        }
        return 0;
    }

    @Override
    public String getTitle() {
        return PAGE_NAME;
    }

    /**
     * Each row is bound with the advert's current formatted value and made non-focusable with no
     * input type. A tap then reaches the click listener instead of bringing up the keyboard. The
     * key strings passed here must match the ones that saveDate, savedMonth and savedYear compare
     * against.
     */
    @Override
    public void setupViews() {
        buildDate = (EditText) bindFormRow(buildContainer, "Build Month/Year", String.class, activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.buildMonth, activity2.getAdvert().data.buildYear), "Month/Year");
        buildDate.setFocusable(false);
        buildDate.setInputType(InputType.TYPE_NULL);
        setupDatePicker(buildDate, "build", "Build Month/Year");

        complianceDate = (EditText) bindFormRow(complianceContainer, "Compliance Month/Year", String.class, activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.complianceMonth, activity2.getAdvert().data.complianceYear), "Month/Year");
        complianceDate.setFocusable(false);
        complianceDate.setInputType(InputType.TYPE_NULL);
        setupDatePicker(complianceDate, "compliance", "Compliance Month/Year");

        warrantyDate = (EditText) bindFormRow(warrantyContainer, "Warranty Month/Year", String.class, activity2.getAdvert().data.formatMonthYear(activity2.getAdvert().data.warrantyMonth, activity2.getAdvert().data.warrantyYear), "Month/Year");
        warrantyDate.setFocusable(false);
        warrantyDate.setInputType(InputType.TYPE_NULL);
        setupDatePicker(warrantyDate, "warranty", "Warranty Month/Year");


    }

    /**
     * Moving on only asks the activity to save the advert data.
     */
    @Override
    public void goToNextStep() {
        activity2.saveAdData();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SollatraCreateAdActivity) {
            this.activity2 = (SollatraCreateAdActivity) context;
        }
    }

    /**
     * Only views are looked up here. setupViews runs from onResume, which comes after the view is
     * created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView2 = inflater.inflate(LayoutRes.sell_module_sell_detail_additional, container, false);

        buildContainer = (LinearLayout) rootView2.findViewById(ViewIds.additional_build);
        complianceContainer = (LinearLayout) rootView2.findViewById(ViewIds.additional_compliance);
        warrantyContainer = (LinearLayout) rootView2.findViewById(ViewIds.additional_warranty);
        backButton = (TextView) rootView2.findViewById(ViewIds.back_step);
        backButton.setOnClickListener(view -> onBackClicked());
        return rootView2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The advert is saved only when a picked date has marked the fragment dirty.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isDirty()) {
            activity2.saveAdData();
        }
    }

    /**
     * Rebuilding the rows makes them show the advert's current values each time the page returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupViews();
    }


    /**
     * Unsaved date changes are saved first, then the activity's own back handling runs.
     */
    public void onBackClicked() {
        if (isDirty()) {
            goToNextStep();
        }
        activity2.onBackPressed();
    }
}
