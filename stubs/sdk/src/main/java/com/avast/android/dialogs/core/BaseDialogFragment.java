// Stand-in for the Styled Dialogs library's BaseDialogFragment (com.avast.android:android-styled-dialogs; no registry
// serves it). Only what the sell module's MessageDialogFragment calls: a subclass fills a Builder in build(Builder) with a
// title, a message, a view of its own and positive/negative/neutral buttons with their click listeners; onCreateView lays
// them out (title, message, the view, then the buttons in a row: neutral, negative, positive) in the dialog, which has no
// window title. The legacy sell's manage-ads dialogs (RemoveAdvertDialog, OrderStickerDialog) build on it too.
package com.avast.android.dialogs.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    /** Fills the builder with what the dialog shows. */
    protected abstract Builder build(Builder initialBuilder);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return build(new Builder(requireContext())).create();
    }

    /** What a styled dialog shows, laid out by create(). */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;
        private CharSequence neutralText;
        private View.OnClickListener neutralListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, View.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        /** The dialog's content: an empty title or message is left out, and so is a button without text. */
        public View create() {
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(20);
                content.addView(titleView);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, padding / 2, 0, padding / 2);
                content.addView(messageView);
            }
            if (view != null) {
                content.addView(view);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            addButton(buttons, neutralText, neutralListener);
            addButton(buttons, negativeText, negativeListener);
            addButton(buttons, positiveText, positiveListener);
            if (buttons.getChildCount() > 0) {
                content.addView(buttons);
            }
            return content;
        }

        private void addButton(LinearLayout row, CharSequence text, View.OnClickListener listener) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(listener);
            row.addView(button);
        }
    }
}
