/*
 * all is an alias of _all; viewModel, the only variable, takes id 1.
 */
package app.drawables;

/**
 * Data binding variable ids of the autocomplete layouts (BR): 0 is the whole binding.
 */
public final class BindingVariables {
    public static final int _all = 0;

    public static final int all = _all;

    public static final int viewModel = 1;
}
