package au.com.sollatra.sellmodule.sollatra.v6.ui.bracket;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.content.Button2;
import au.com.sollatra.sellmodule.sollatra.v6.pricebrackets.PriceBracketOptions;

import org.greenrobot.eventbus.EventBus;

/**
 * The price brackets page's choice (VehicleAdvertCreatePriceBracketsFragment adds one): the section's title and a button a
 * bracket. A tap posts the button's action on the event bus, where the page takes it (its onEvent), with the tapped
 * bracket's position as the options' count (the packages page's selected bracket).
 */
public class BracketOptionView extends LinearLayout {

    public BracketOptionView(Context context, PriceBracketSelection selection) {
        super(context);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(selection.solution.title);
        addView(title);
        for (int i = 0; i < selection.solution.buttons.size(); i++) {
            final Button2 bracket = selection.solution.buttons.get(i);
            final int position = i;
            Button button = new Button(context);
            button.setText(bracket.title);
            button.setOnClickListener(v -> {
                if (bracket.action instanceof PriceBracketOptions) {
                    ((PriceBracketOptions) bracket.action).count = position;
                }
                EventBus.getDefault().post(bracket.action);
            });
            addView(button);
        }
    }
}
