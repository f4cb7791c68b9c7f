/*
 * Shows a list of strings as rows, each with a radio button and text, with one row checked at
 * start. It reports the text of a tapped row to an optional listener. At most one button stays
 * checked because the adapter remembers the RadioButton view it last checked. Binding and clicking
 * update that reference, and a click unchecks it before checking the tapped row.
 */
package au.com.sollatra.basemodule.util.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;
import au.com.sollatra.basemodule.extensions.ViewVisibility;

import java.util.ArrayList;

public final class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.RadioViewHolder> {
    private final ArrayList<String> items;
    private RadioListAdapter.OnItemClickListener listener;
    /**
     * Holds a view, not a position; because holders are recycled it may show any row, which is why
     * binding clears it when its holder is rebound elsewhere.
     */
    private RadioButton selectedButton;
    /**
     * Fixed at construction; a value outside 0..size-1 leaves every row unchecked when bound.
     */
    private final int selectedPosition;

    public final class RadioViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;
        private final TextView textView;

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public RadioViewHolder(View view) {
            super(view);
            View child = view.findViewById(ViewIds.itemListTextView);
            this.textView = (TextView) child;
            child = view.findViewById(ViewIds.itemListRadioButton);
            this.radioButton = (RadioButton) child;
        }
    }

    public RadioListAdapter(ArrayList<String> items, int selectedPosition) {
        super();
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public final RadioListAdapter.OnItemClickListener getListener() {
        return this.listener;
    }

    public final void setListener(RadioListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RadioListAdapter.RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioListAdapter.RadioViewHolder(ViewVisibility.inflate(parent, LayoutIds.content_dialog_item_list_with_radio_button));
    }

    @Override
    public void onBindViewHolder(final RadioListAdapter.RadioViewHolder holder, int position) {
        final String text = this.items.get(position);
        holder.getTextView().setText(text);
        // Example: with items A, B, C and selectedPosition 1, binding row 1 stores its button and
        // checks it; a later tap on row 2 unchecks that button, checks row 2 and sends C to the
        // listener.
        if (position == this.selectedPosition) {
            this.selectedButton = holder.getRadioButton();
            holder.getRadioButton().setChecked(true);
        } else {
            // This recycled holder held the selected button but now shows another row, so dropping
            // the reference keeps a later click from unchecking this unrelated row.
            if (this.selectedButton == holder.getRadioButton()) {
                this.selectedButton = null;
            }
            holder.getRadioButton().setChecked(false);
        }

        // The listener captures this bind's text and holder; rebinding the holder replaces it, so
        // a click reports the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RadioButton previous = RadioListAdapter.this.selectedButton;
                if (previous != null) {
                    previous.setChecked(false);
                }

                RadioListAdapter.this.selectedButton = holder.getRadioButton();
                holder.getRadioButton().setChecked(true);
                // The listener is read at click time, so setListener may be called before or after
                // binding; with none set, a click still moves the check.
                RadioListAdapter.OnItemClickListener clickListener = RadioListAdapter.this.getListener();
                if (clickListener != null) {
                    clickListener.onItemClick(text);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
