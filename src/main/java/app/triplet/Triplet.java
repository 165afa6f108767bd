/*
 * Immutable holder of three values of independent types, with value-based equality, hashing and a
 * short text form.
 */
package app.triplet;

import java.util.Objects;

public class Triplet<T1, T2, T3> {

    public final T1 first;
    public final T2 second;
    public final T3 third;

    public Triplet(T1 first, T2 second, T3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and the raw cast ignores type arguments. Triplets with
        // equal components are therefore equal whatever types they were declared with.
        if (!(other instanceof Triplet)) return false;
        Triplet that = (Triplet) other;
        return Objects.equals(that.first, first) && Objects.equals(that.second, second)
            && Objects.equals(that.third, third);
    }

    public static <T1, T2, T3> Triplet<T1, T2, T3> of(T1 first, T2 second, T3 third) {
        return new Triplet<>(first, second, third);
    }

    @Override
    public int hashCode() {
        // XOR ignores slot order and lets equal parts cancel out. For example, Triplet.of(1, 1, 5)
        // hashes to 1 ^ 1 ^ 5 = 5, the same as Triplet.of(5, 1, 1).
        int value = (first == null ? 0 : first.hashCode());
        value ^= (second == null ? 0 : second.hashCode());
        value ^= (third == null ? 0 : third.hashCode());
        return value;
    }

    @Override
    public String toString() {
        // Triplet.of(1, 2, 3) prints as SCTriplet{1 2 3}, and a null component prints as null.
        return "SCTriplet{" +
            "" + first +
            " " + second +
            " " + third +
            "}";
    }
}
