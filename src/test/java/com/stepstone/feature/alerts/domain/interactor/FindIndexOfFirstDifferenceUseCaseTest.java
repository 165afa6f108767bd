/*
 * Checks the transform that takes a Pair of an old and a new list and returns the index of their
 * first differing element, which is the length of their common prefix.
 */
package com.stepstone.feature.alerts.domain.interactor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;

import org.junit.Test;

/** The alert list redraws from the first row that differs between the old and the new list. */
public class FindIndexOfFirstDifferenceUseCaseTest {

    private final FindIndexOfFirstDifferenceUseCase<String> useCase = new FindIndexOfFirstDifferenceUseCase<>();

    @Test
    public void firstDifferingIndexIsTheSharedPrefixLength() {
        // a,b,c against a,b,d share a,b, so the answer is 2; x,b against a,b differ at once, so
        // the answer is 0 even though later elements match.
        assertEquals(2, (int) useCase.transform(new Pair<>(Arrays.asList("a", "b", "c"), Arrays.asList("a", "b", "d"))));
        assertEquals(0, (int) useCase.transform(new Pair<>(Arrays.asList("x", "b"), Arrays.asList("a", "b"))));
    }

    @Test
    public void shorterListEndsThePrefix() {
        // When one list runs out first, the prefix stops at its size: [a] against [a,b] gives 1.
        assertEquals(1, (int) useCase.transform(new Pair<>(Collections.singletonList("a"), Arrays.asList("a", "b"))));
    }

    @Test
    public void noListsGiveZero() {
        // A null pair is accepted and yields 0 rather than throwing.
        assertEquals(0, (int) useCase.transform(null));
    }
}
