package app.drawable;

/**
 * Data binding variable ids of the work experience layouts (BR): 0 is the whole binding, the rest in name order.
 */
public final class BR {
    public static final int _all = 0;

    public static final int all = _all;

    public static final int viewModel = 1;
}
