/*
 * Text helpers that accept null: emptiness checks, joining that skips empty values, and search
 * that ignores accents and case. indexesOf compares input and pattern in the lower-case, mark-free
 * form that normalize produces.
 */
package app.util;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Null-safe helpers for strings.
 */
public final class StringUtils {

    private static final String DEFAULT_SEPARATOR = ",";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank because trim removes it, while isEmpty treats " "
        // as not empty.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** The text itself; an empty text is refused with an IllegalArgumentException. */
    public static String validate(String text) {
        if (isEmpty(text)) {
            // Null is refused as well, because isEmpty treats null as empty.
            throw new IllegalArgumentException("empty text");
        }
        return text;
    }

    /** Joins the extracted text of each item with commas. */
    public static <T> String join(Collection<T> items, Extractor<T, String> extractor) {
        return join(items, DEFAULT_SEPARATOR, extractor);
    }

    /** Joins the extracted text (or the text, when the extractor is null) of each item, skipping empty ones. */
    public static <T> String join(Collection<T> items, String separator, Extractor<T, String> extractor) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (T item : items) {
                // With no extractor, each item's toString is used, and a null item gives null,
                // which the check below skips.
                String value = extractor != null ? extractor.extract(item) : (item == null ? null : item.toString());
                if (isEmpty(value)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(value);
            }
        }
        return builder.toString();
    }

    /** The two texts that are not empty, joined by a comma. */
    public static String combine(String first, String second) {
        if (isEmpty(first)) {
            // For example, combine("", "b") gives "b", and combine(null, null) gives "" rather
            // than null.
            return isEmpty(second) ? "" : second;
        }
        // combine("a", "b") gives "a, b", with a space after the comma, unlike the comma-only
        // default separator of join.
        return isEmpty(second) ? first : first + ", " + second;
    }

    /** Lower case, without accents. */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        // NFD splits an accented letter into a base letter and a combining mark, and \p{M} removes
        // the marks, so "É" ends up as "e".
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.getDefault());
    }

    /** The start of every case-insensitive occurrence of the pattern in the input. */
    public static int[] indexesOf(String input, String pattern) {
        if (isEmpty(input) || isEmpty(pattern)) {
            return new int[0];
        }
        String text = normalize(input);
        String search = normalize(pattern);
        List<Integer> positions = new ArrayList<>();
        int index = text.indexOf(search);
        while (index >= 0) {
            positions.add(index);
            // The search resumes after the whole match, so matches never overlap: "aaaa" with the
            // pattern "aa" gives [0, 2], not [0, 1, 2].
            index = text.indexOf(search, index + search.length());
        }
        int[] result = new int[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }
}
