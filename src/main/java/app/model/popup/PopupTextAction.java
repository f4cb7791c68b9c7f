package app.model.popup;

import app.model.content.Action;

/**
 * The legacy page's "actionType" "popupText" action, as GsonProvider registers it; no code reads more than the Action fields.
 */
public class PopupTextAction extends Action {
}
