package au.com.sollatra.sellmodule.sollatra.v6.viewmodels.solution;

import app.model.content.Action;

/**
 * One sell solution card as the price brackets page reads it (SplashHomeViewModel, VehicleAdvertCreatePriceBracketsFragment):
 * the card's action (a ShowPriceBracketBasicAction when the package has price brackets) and the selection it stands for,
 * whose item type the page tracks.
 */
public class PriceBracketState {

    public final Action action;

    public final Selection selection;

    public PriceBracketState(Action action, Selection selection) {
        this.action = action;
        this.selection = selection;
    }

    /** The picked card: its item type ("ItemType." and the card's title, as the packages page names its brackets). */
    public static class Selection {
        public final String itemType;

        public Selection(String itemType) {
            this.itemType = itemType;
        }
    }
}
