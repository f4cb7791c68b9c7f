/*
 * Declares the method Hilt_QuestionnaireDialogFragment calls on its component to inject a
 * QuestionnaireDialogFragment.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface QuestionnaireDialogFragmentInjector {

    void injectQuestionnaireDialogFragment(QuestionnaireDialogFragment questionnaireDialogFragment);
}
