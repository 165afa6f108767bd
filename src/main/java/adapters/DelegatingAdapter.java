/*
 * Exposes the wrapped adapter so callers can reach the one doing the work.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that wraps another one and hands its work to it.
 */
public interface DelegatingAdapter {

    RecyclerView.Adapter getDelegate();
}
