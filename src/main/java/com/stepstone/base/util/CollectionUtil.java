package com.stepstone.base.util;

import java.util.Collection;

public class CollectionUtil {

  /**
   * Checks if collections contain the same elements
   *
   * @return true if both collections have the same size and contain each other's elements,
   * or if both collections are null
   */
  public <T> boolean containsSameElements(Collection<T> coll1, Collection<T> coll2) {
    // Two nulls count as equal; one null against a non-null collection never does.
    if (coll1 == null || coll2 == null) {
      return coll1 == null && coll2 == null;
    }
    // check collections' sizes
    if (coll1.size() != coll2.size()) {
      // Sizes must match because containsAll ignores duplicate counts; [a, a, b] and [a, b, b]
      // still pass both checks.
      return false;
    }
    // check if all elements are contained
    return coll1.containsAll(coll2) && coll2.containsAll(coll1);
  }
}
