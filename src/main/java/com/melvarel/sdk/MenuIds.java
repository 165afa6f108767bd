/*
 * Menu resource ids that the SDK activities inflate into their option menus.
 */
package com.melvarel.sdk;

public final class MenuIds
{
    public static final int menu_map = 0x7f0d0003;
    public static final int menu_notification = 0x7f0d0004;
    public static final int menu_sell_base = 0x7f0d0005;
    public static final int menu_view = 0x7f0d0006;
}
