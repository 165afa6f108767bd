/*
 * Collection helpers where a null collection counts as empty everywhere except concat. The list
 * helpers build a new ArrayList and never change their input. Predicate and Extractor callbacks
 * run once for each element, in iteration order.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe helpers for collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** The elements that pass the predicate, in order; an empty list for a null collection. */
    public static <T> List<T> filter(Collection<T> collection, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (T item : collection) {
                // The predicate sees every element, null ones included, and on a null or empty
                // collection it is never called.
                if (predicate.apply(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** The first element that passes the predicate, or null. */
    public static <T> T find(Collection<T> collection, Predicate<T> predicate) {
        if (collection != null) {
            for (T item : collection) {
                if (predicate.apply(item)) {
                    // A null result can mean either that nothing matched or that a null element
                    // matched.
                    return item;
                }
            }
        }
        return null;
    }

    /** The extracted value of each element, in order. */
    public static <P, V> List<V> map(Collection<P> collection, Extractor<P, V> extractor) {
        List<V> result = new ArrayList<>();
        if (collection != null) {
            for (P item : collection) {
                // Null extracted values are kept, so the result always has as many entries as the
                // collection.
                result.add(extractor.extract(item));
            }
        }
        return result;
    }

    /** The extracted values that are not null. */
    public static <P, V> List<V> extract(Collection<P> collection, Extractor<P, V> extractor) {
        List<V> result = new ArrayList<>();
        if (collection != null) {
            for (P item : collection) {
                V value = extractor.extract(item);
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    /** The extracted value of every element, nulls included. */
    public static <P, V> List<V> extractAll(Collection<P> collection, Extractor<P, V> extractor) {
        // Behaves exactly like map, so unlike extract it keeps null values.
        return map(collection, extractor);
    }

    /** The values that are neither null nor empty, joined by the separator. */
    public static String join(String separator, Collection<?> values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                // Null values and values whose toString is empty are skipped. For example, join(",
                // ", "a", null, "", "b") gives "a, b".
                if (value == null || value.toString().isEmpty()) {
                    continue;
                }
                // A separator is written only before a value that follows one already written, so
                // none appears at either end.
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(value);
            }
        }
        return builder.toString();
    }

    public static String join(String separator, Object... values) {
        return join(separator, Arrays.asList(values));
    }

    public static <T> List<T> concat(Collection<T> first, Collection<T> second) {
        // Both collections must be non-null here, because new ArrayList and addAll throw
        // NullPointerException on null.
        List<T> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        // Copies the items into a real ArrayList, so unlike the list from Arrays.asList the result
        // can grow and shrink.
        return new ArrayList<>(Arrays.asList(items));
    }
}
