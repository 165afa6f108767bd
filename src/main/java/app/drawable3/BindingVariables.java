package app.drawable3;

/**
 * Data binding variable ids of the alert layouts (BR): 0 is the whole binding, the rest in name order.
 */
public final class BindingVariables {
    public static final int _all = 0;

    public static final int all = _all;

    public static final int adapter = 1;

    public static final int editViewModel = 2;

    public static final int instantSelected = 3;

    public static final int itemListener = 4;

    public static final int toggleEnabled = 5;

    public static final int viewModel = 6;
}
