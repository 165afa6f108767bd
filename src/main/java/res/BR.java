package res;

/**
 * Data binding variable ids of the app's layouts (BR): 0 is the whole binding, the rest in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int adapter = 1;
    public static final int component = 2;
    public static final int descriptionRes = 3;
    public static final int iconRes = 4;
    public static final int name = 5;
    public static final int titleRes = 6;
    public static final int viewModel = 7;
}
