package app.core.feature.sell.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic model to represent a configurable event data to be used
 *
 * @param name the {@link String} name of the event
 * @param data the {@link Object} data of the event to be optionally included
 */
public final class Event {
    private Object data;
    private final String name;

    public Event(String name, Object data) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.data = data;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Default-argument overload: bit 2 of the mask means data was omitted, so it becomes null; for
     * example, mask 2 gives Event(name, null).
     */
    public Event(String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Event) {
                Event event = (Event) obj;
                // Equal only when both name and data match; areEqual treats two null data values
                // as equal.
                if (Intrinsics.areEqual(this.name, event.name) && Intrinsics.areEqual(this.data, event.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Hash is name hash times 31 plus data hash, with null counting as 0; for example, name
        // hash 1 and null data give 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Object obj = this.data;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Event(name=" + this.name + ", data=" + this.data + ")";
    }
}
