/*
 * Holds the views of the enquiry send screen for data binding: a send button, a content container,
 * an input field, the root constraint layout and four text views. It declares no bound variables.
 * A concrete subclass finds the views and hands them to the constructor, which keeps each one in a
 * public final field.
 */
package app.buying.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EnquirySendBinding extends ViewDataBinding {
    public final Button sendButton;

    public final LinearLayout contentContainer;

    public final EditText inputField;

    public final ConstraintLayout rootContainer;

    public final TextView inputHeadText;

    public final TextView nextStepPostText;

    public final TextView nextStepPreText;

    public final TextView termsText;

    protected EnquirySendBinding(Object component, View root, int localFieldCount, Button sendButton,
            LinearLayout contentContainer, EditText inputField, ConstraintLayout rootContainer, TextView inputHeadText,
            TextView nextStepPostText, TextView nextStepPreText, TextView termsText) {
        // The component, root and local field count go to ViewDataBinding unchanged, and each view
        // reference is stored as given, with no null check.
        super(component, root, localFieldCount);
        this.sendButton = sendButton;
        this.contentContainer = contentContainer;
        this.inputField = inputField;
        this.rootContainer = rootContainer;
        this.inputHeadText = inputHeadText;
        this.nextStepPostText = nextStepPostText;
        this.nextStepPreText = nextStepPreText;
        this.termsText = termsText;
    }
}
