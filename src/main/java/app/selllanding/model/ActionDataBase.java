/*
 * A serializable SellAction subtype that adds no fields or behaviour.
 */
package app.selllanding.model;

import java.io.Serializable;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;

public final class ActionDataBase extends SellAction implements Serializable {
}
