package app.res2;

/**
 * Data binding variable ids of the profile layouts (BR): 0 is the whole binding, the rest in name order.
 */
public final class BindingVariables {
    public static final int _all = 0;

    public static final int all = _all;

    public static final int descriptionRes = 1;

    public static final int iconRes = 2;

    public static final int titleRes = 3;

    public static final int viewModel = 4;
}
