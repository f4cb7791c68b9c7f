/*
 * Wraps a list, keeping the given list object itself rather than a copy.
 */
package au.com.sollatra.basemodule.util;

import java.util.List;

public final class ListHolder<T> {
	private final List<T> items;

	public ListHolder(List<? extends T> items) {
		this.items = (List) items;
	}

	public final List<T> getItems() {
		return this.items;
	}
}
