/*
 * Edits the advert's detailed description through two views that share the stored text: a
 * read-only label and an editable input, with an Edit/Done button switching between them. Leaving
 * edit mode writes the input back into the advert through saveSectionData. Each text change
 * refreshes the remaining-characters label and marks the section dirty when the input differs from
 * the stored text. A server field error on DetailedDescription reopens edit mode. The enhance
 * button opens a question pane, and enhanceComments requests generated text, stores it in the
 * advert and rebinds both views through setupViews.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import app.network.callback.ResponseCallback;
import api.AdvertApi;
import api.model.AutoCommentsResponse;
import api.model.QuestionSet;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.util.StringUtils;

public class CommentsSectionFragment extends CreateAdSectionFragment {
    private static final String TAG3 = CommentsSectionFragment.class.getSimpleName();

    /**
     * The title is the class's simple name, the same string that enhanceComments passes as the
     * request tag.
     */
    private static final String sectionName = TAG3;
    @Override
    public String getTitle() {
        return sectionName;
    }

    ScrollView scrollContainer;

    EditText commentsInput;
    TextView charsRemaining;

    View loadingStatus;

    TextView commentsReadOnly;

    Button enhanceButton;

    Button editButton;

    /**
     * This is the default cap for the label. onCreateView replaces it with the package's
     * maxComments, and only in that case does it also install a hard input filter.
     */
    private int maxLength = 4000;

    /**
     * With maxLength 4000 and 150 characters typed, this shows "3850 chars remaining". Dirty is
     * marked when the input differs from the stored comments, with null stored comments read as
     * empty text.
     */
    private void updateCharsRemaining() {
        if (commentsInput.getText() == null)
            return;

        if (!(activity.getAdvert().data.detailedDescription == null ? "" : activity.getAdvert().data.detailedDescription).equals(commentsInput.getText().toString())) {
            markDirty();
        }
        charsRemaining.setText((maxLength - commentsInput.getText().toString().length()) + " chars remaining");
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if (activity == null)
            return;

        // A DetailedDescription error is applied only when the server returned field errors.
        // checkField returns true when it put an error on the input, and edit mode then opens so
        // the user can see and correct it. With no errors, any earlier error mark on the input is
        // removed.
        if (activity.getErrorResponse() != null && activity.getErrorResponse().fieldErrors != null) {

            if (checkField("DetailedDescription", commentsInput)) {
                setEditMode(true);
            }
        } else {
            commentsInput.setError(null);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (activity == null)
            return;

        // Both views load from the stored description. Setting the input fires the text watcher,
        // which compares against the same stored value, so this load does not mark the section
        // dirty.
        commentsReadOnly.setText(activity.getAdvert().data.detailedDescription);
        commentsInput.setText(activity.getAdvert().data.detailedDescription);
        enhanceButton.setVisibility((activity.getAdvert().enableCommentKickStarter) ? View.VISIBLE : View.INVISIBLE);
        onDataChanged();
        // This hides the spinner that enhanceComments shows, because the success path of
        // enhanceComments ends by calling setupViews.
        setViewVisible(loadingStatus, false);
    }


    @Override
    public void saveSectionData() {
        try {
            // The input is copied into the advert even when it is empty. Only non-empty text
            // clears the server error, locks the comments section as not editable and redraws the
            // section list.
            activity.getAdvert().data.detailedDescription = commentsInput.getText().toString();

            if (StringUtils.isNotEmpty(activity.getAdvert().data.detailedDescription)) {
                if (activity.getErrorResponse() != null)
                    activity.getErrorResponse().removeFieldError("DetailedDescription");
                activity.findSection("comments").editable = false;
                activity.refreshSectionsFragment();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_sell_content_comments, container, false);
        scrollContainer = rootView.findViewById(ViewIds.scroll_container);
        commentsInput = rootView.findViewById(ViewIds.comments);
        charsRemaining = rootView.findViewById(ViewIds.chars_remaining);

        loadingStatus = rootView.findViewById(ViewIds.loadingStatus);

        commentsReadOnly = rootView.findViewById(ViewIds.comments_readonly);
        enhanceButton = rootView.findViewById(ViewIds.enhance_comments);
        editButton = rootView.findViewById(ViewIds.edit_comments);

        editButton.setOnClickListener(this::onEditClicked);
        enhanceButton.setOnClickListener(v -> onEnhanceClicked());

        // A package limit overrides the 4000 default for both the label and the filter. For
        // example, maxComments 2000 stops typing at 2000 characters, and the label counts down
        // from 2000.
        if(activity.getAdvert().packageData != null && activity.getAdvert().packageData.maxComments != null) {
            maxLength = activity.getAdvert().packageData.maxComments;
            commentsInput.setFilters(new InputFilter []{new InputFilter.LengthFilter(maxLength)});
        }

        enhanceButton.setVisibility((!activity.getAdvert().enableCommentKickStarter) ? View.INVISIBLE : View.VISIBLE);

        commentsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCharsRemaining();
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard(commentsInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after the base onResume has rebound the views. Leaving edit mode saves the
        // input, so the section reopens in read-only form.
        setEditMode(false);
    }

    /**
     * The true branch shows the input and keyboard and activates the button as Done. The false
     * branch saves first and then copies the saved text into the read-only view, so the label
     * shows what was typed. onEditClicked reads the button's activated state to decide which way
     * to switch.
     */
    private void setEditMode(boolean editmode) {
        if (editmode) {
            showKeyboard(commentsInput);
            commentsReadOnly.setVisibility(View.GONE);
            commentsInput.setVisibility(View.VISIBLE);
            editButton.setActivated(true);
            editButton.setText("Done");
        } else {
            saveSectionData();
            commentsReadOnly.setText(activity.getAdvert().data.detailedDescription);
            commentsReadOnly.setVisibility(View.VISIBLE);
            commentsInput.setVisibility(View.GONE);
            editButton.setActivated(false);
            editButton.setText("Edit");
            hideKeyboard(commentsInput);
        }

    }

    public void onEditClicked(View view) {
        if (view.isActivated()) {
            setEditMode(false);
        } else {
            setEditMode(true);
        }
    }

    public void onEnhanceClicked() {
        activity.showRightPane(new GenerateCommentFragment(), true, false);
    }

    public void enhanceComments(QuestionSet set) {
        // The error path hides the spinner, and a non-null success response hides it through
        // setupViews.
        setViewVisible(loadingStatus, true);
        AdvertApi.getInstance().generateAutoComments(activity.getAdvert().id, set, new ResponseCallback<AutoCommentsResponse>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setViewVisible(loadingStatus, false);
                Toast.makeText(activity, activity.getResources().getString(StringIds.error_generating_comments), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(AutoCommentsResponse response) {
                // The generated text replaces the stored description directly. setupViews then
                // reloads both views from it and clears the dirty flag, which is why markDirty
                // runs after setupViews: it keeps the new text flagged as unsaved.
                if (response != null) {
                    activity.getAdvert().data.detailedDescription = response.text;
                    commentsInput.setError(null);
                    // When an error response exists, the DetailedDescription error is dropped and
                    // the comments section is locked, the same as saveSectionData does for
                    // non-empty text.
                    if (activity.getErrorResponse() != null) {
                        activity.getErrorResponse().removeFieldError("DetailedDescription");
                        activity.findSection("comments").editable = false;
                        activity.refreshSectionsFragment();
                    }

                    setupViews();
                    markDirty();
                }
            }
        }, TAG3);
    }
}
