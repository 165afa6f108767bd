/*
 * Holds one value or none, with absence kept as a null field: of rejects null, ofNullable maps
 * null to the shared EMPTY instance, and get throws when empty while orNull and orElse never do.
 * Two instances are equal when their contents are equal, whatever their type arguments, so every
 * empty one equals every other.
 */
package optional;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, for streams that cannot carry null.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        // EMPTY holds null, so casting it to any Optional<T> can never yield a value of the wrong
        // type.
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orNull() {
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Optional)) return false;
        Object other = ((Optional<?>) o).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        // 0 for empty keeps hashCode consistent with equals, which treats all empty instances as
        // equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
