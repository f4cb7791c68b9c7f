package au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions;

import app.model.content.Action;

/**
 * Used for a sell solution card when it has no action
 */
public class EmptySolutionAction extends Action {
}
