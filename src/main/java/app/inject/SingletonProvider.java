/*
 * Wraps a Provider so its value is produced once and then cached, using double-checked locking on
 * volatile fields with a private sentinel meaning not yet computed. The factory returns an
 * existing SingletonProvider unchanged rather than wrapping it again.
 */
package app.inject;

import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();
    private volatile Object value = UNSET;
    private volatile Provider<T> delegate;

    private SingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.requireNonNull(delegate);
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        return new SingletonProvider<>(delegate);
    }

    public static Object reconcile(Object currentValue, Object newValue) {
        // If a recursive get already stored a value, the new result must be that same instance or
        // an exception is thrown; a stored SocialLoginRepository is exempt and gets overwritten.
        if (currentValue != UNSET && !(currentValue instanceof SocialLoginRepository)) {
            if (currentValue != newValue) {
                throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning different results: "
                                + currentValue
                                + " & "
                                + newValue
                                + "."
                                + " This is likely due to a circular dependency.");
            }
        }
        return newValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = reconcile(value, result);

                    // Later calls return at the first UNSET check, so the delegate is released for
                    // garbage collection.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
