/*
 * Builds a questionnaire from a QuestionSet fetched for the host activity's advert. Each question
 * becomes a card of tick boxes, a spinner or a switch depending on its type, and the user's
 * choices are written straight back into the question and answer objects. Each resume fetches the
 * set again through getAutoComments, replaces form and rebuilds the body. The generate button
 * navigates back and hands the edited form to the activity's applyQuestions. Requests are tagged
 * with the class name and cancelled in onDestroyView, and a failed fetch is ignored, leaving the
 * previous form on screen.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSCheckedTextView;

import com.android.volley.VolleyError;

import api.AdvertApi;
import api.model.Question;
import api.model.QuestionSet;
import api.model.SelectOption;
import app.network.callback.ResponseCallback;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.ViewIds;
import app.sell.webview.BaseMediaFragment;
import app.util.StringUtils;
import androidx.core.view.ViewCompat;

public class GenerateCommentFragment extends BaseMediaFragment {
    private static final String TAG = GenerateCommentFragment.class.getSimpleName();
    /**
     * Equal to TAG and returned as this fragment's title.
     */
    private static final String screenTag = TAG;
    /**
     * Set in onAttach only when the host is a SollatraCreateAdActivity. It provides the advert,
     * the inflation context and applyQuestions.
     */
    private SollatraCreateAdActivity activity;
    private View rootView;
    private LinearLayout contentBody;
    private QuestionSet form;
    TextView noteText;
    private TextView generateButton;

    @Override
    public String getTitle() {
        return screenTag;
    }

    /**
     * Does nothing until the activity is attached and the view exists, since it needs both
     * activity and noteText. The note shows only when the advert already has a detailed
     * description. Types are compared case-insensitively, and any type other than MultipleSelect,
     * SingleSelect or a YesNo with answers is skipped.
     */
    public void renderForm(){
        int itemMargin = DeviceUtils.dpToPx(10);
        if(activity != null && noteText != null){
            noteText.setVisibility(StringUtils.isNotEmpty(activity.getAdvert().data.detailedDescription) ? View.VISIBLE : View.GONE);
            contentBody.removeAllViews();

            // Ids given to the generated spinners
            int id = 10000;


            for(final Question question : form.questions){
                // One white card per question, holding the title and one tick row per answer. The
                // title reuses the card's layout params, so it also gets 10dp margins on all
                // sides.
                if(question.type.equalsIgnoreCase("MultipleSelect")){
                    LinearLayout option = new LinearLayout(activity);
                    ViewCompat.setBackground(option, activity.getResources().getDrawable(DrawableIds.white_card));
                    LayoutParams lp  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(itemMargin,itemMargin,itemMargin,itemMargin);
                    option.setOrientation(LinearLayout.VERTICAL);
                    option.setLayoutParams(lp);

                    TextView title = new TextView(activity);
                    title.setLayoutParams(lp);
                    title.setText(question.displayText);
                    option.addView(title);

                    for(final SelectOption optionAnswer : question.answers){
                        CSCheckedTextView check = new CSCheckedTextView(activity);
                        check.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        check.setPadding(itemMargin,DeviceUtils.dpToPx(5),DeviceUtils.dpToPx(15),DeviceUtils.dpToPx(5));
                        check.setText(optionAnswer.displayText);
                        check.setChecked(optionAnswer.selected);
                        check.setCheckMarkDrawable(DrawableIds.checkable_tick_single_round);
                        check.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is toggled by hand on each click, and its new state is
                                // copied into the answer. The answer object is the only record of
                                // the choice.
                                CSCheckedTextView cBox = (CSCheckedTextView) v;
                                cBox.toggle();
                                optionAnswer.selected = cBox.isChecked();
                            }
                        });
                        option.addView(check);
                    }
                    contentBody.addView(option);

                }else if(question.type.equalsIgnoreCase("SingleSelect")){

                    LinearLayout option = new LinearLayout(activity);
                    ViewCompat.setBackground(option, activity.getResources().getDrawable(DrawableIds.white_card));
                    LayoutParams lp  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(itemMargin,itemMargin,itemMargin,itemMargin);
                    option.setOrientation(LinearLayout.VERTICAL);
                    option.setLayoutParams(lp);

                    TextView title = new TextView(activity);
                    title.setLayoutParams(lp);
                    title.setText(question.displayText);
                    option.addView(title);


                    Spinner spinner = new Spinner(activity);
                    spinner.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    // Spinner ids count up from 10000 per SingleSelect question in this pass, so
                    // the third spinner gets 10002. The count restarts at every render.
                    spinner.setId(id++);
                    ArrayAdapter<String > adapter = new ArrayAdapter<String>(activity
                            , LayoutRes.sell_module_custom_spinner_item,question.getAnswerLabels());



                    spinner.setAdapter(adapter);
                    // Only an index above 0 is applied. Zero or a negative value leaves the
                    // spinner on its first entry.
                    if(question.getSelectedIndex() > 0){
                        spinner.setSelection(question.getSelectedIndex());
                    }

                    // A Spinner also reports its initial selection once laid out, so a question
                    // shown with no valid selection ends up storing index 0.
                    spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            question.setSelectedIndex(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    option.addView(spinner);
                    contentBody.addView(option);

                }else if(question.type.equalsIgnoreCase("YesNo") && question.answers != null && question.answers.size() > 0){

                    LayoutParams lp  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(itemMargin,itemMargin,itemMargin,itemMargin);

                    View option = LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_content_boolean_slider,null,false);

                    option.setLayoutParams(lp);

                    TextView question_text = (TextView) option.findViewById(ViewIds.name);

                    final SelectOption answer = question.answers.get(0);

                    question_text.setText(answer.displayText);

                    ViewGroup edit_container = (ViewGroup)option.findViewById(ViewIds.edit_container);

                    // The switch is expected to be the first child of edit_container. When the
                    // container is empty, the whole row is left out of the body.
                    if(edit_container.getChildCount() > 0){
                        SwitchCompat enabled = (SwitchCompat) edit_container.getChildAt(0);

                        if(enabled!=null){
                            enabled.setChecked(answer.selected);
                            enabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    answer.selected = isChecked;
                                }
                            });
                        }
                        contentBody.addView(option);

                    }


                }
            }
        }


    }
    /**
     * Requests the question set for the advert id. Success replaces form and re-renders, while an
     * error is silently dropped.
     */
    public void loadForm(){

        AdvertApi.getInstance().getAutoComments(activity.getAdvert().id, new ResponseCallback<QuestionSet>() {
            @Override
            public void onResponse(QuestionSet object) {
                form = object;
                renderForm();
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, TAG);
    }

    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof SollatraCreateAdActivity ){
            activity = (SollatraCreateAdActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_generate_comment, container, false);

        noteText = rootView.findViewById(ViewIds.replace_note);
        contentBody = (LinearLayout)rootView.findViewById(ViewIds.sell_content_body);
        generateButton = rootView.findViewById(ViewIds.generate_comments);
        generateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Goes back first, then passes the edited form to the activity. form is whatever
                // the last successful fetch returned.
                activity.onBackPressed();
                activity.applyQuestions(form);
            }
        });

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels any pending question-set request tagged TAG, so renderForm is not run after the
        // view is torn down.
        AdvertApi.getInstance().cancelRequests(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces form with a freshly fetched set, so choices not yet applied through
        // the generate button are lost.
        loadForm();
    }
}
