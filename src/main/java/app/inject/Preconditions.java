/*
 * Static null checks: requireSet throws IllegalStateException naming the class, while the
 * requireNonNull pair delegate to Objects.requireNonNull and return the argument for chaining.
 */
package app.inject;

import java.util.Objects;

public final class Preconditions {
    public static <T> void requireSet(T value, Class<T> clazz) {
        if (value == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }
}
