/*
 * Collects AdapterLevel entries in visit order, and clear empties the list so the visitor can be
 * reused.
 */
package adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the levels visited while walking down an adapter tree, root first.
 */
public class LevelVisitor {

    private final List<AdapterLevel> levels = new ArrayList<>();

    public void clear() {
        levels.clear();
    }

    public void visitRoot(AdapterLevel root) {
        levels.add(root);
    }

    public void visitLevel(UnwrapResult result) {
        // UnwrapResult's fields are mutable, so the adapter and tag are copied into a new
        // AdapterLevel; later reuse of the same result then can't change what was recorded.
        levels.add(new AdapterLevel(result.adapter, result.tag));
    }
}
