/*
 * Immutable pairing of an event's class with its payload; both are null-checked on construction,
 * so the getters never return null.
 */
package app.events2;

import com.google.firebase.components.Preconditions;

public class Event<T> {

    private final Class<T> type;
    private final T payload;

    public Event(final Class<T> eventType, final T eventPayload) {
        // checkNotNull throws on null input and otherwise returns its argument.
        this.type = Preconditions.checkNotNull(eventType);
        this.payload = Preconditions.checkNotNull(eventPayload);
    }

    public T getPayload() {
        return this.payload;
    }

    public Class<T> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
