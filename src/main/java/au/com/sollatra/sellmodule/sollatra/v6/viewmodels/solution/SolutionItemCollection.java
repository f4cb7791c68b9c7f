package au.com.sollatra.sellmodule.sollatra.v6.viewmodels.solution;

import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.SellSolution;
import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.SolutionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a sell solution section as price bracket states (SplashHomeViewModel searches them): one a solution item,
 * in the section's order, each with its button's action.
 */
public class SolutionItemCollection {

    public final List<PriceBracketState> solutionItemViewModel = new ArrayList<>();

    public SolutionItemCollection(SellSolution solution) {
        for (SolutionItem item : solution.solutionItems) {
            solutionItemViewModel.add(new PriceBracketState(item.action != null ? item.action.action : null,
                    new PriceBracketState.Selection(String.format("ItemType.%s", item.itemId))));
        }
    }
}
