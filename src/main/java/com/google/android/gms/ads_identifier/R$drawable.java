/*
 * Supplies the same twelve notification drawable identifiers, under the same names and values, for
 * code in this package.
 */
package com.google.android.gms.ads_identifier;

public final class R$drawable
{
    /**
     * Being static final int constants, these values are copied into referencing classes at
     * compile time, so a change here only takes effect once those classes are recompiled.
     */
    public static final int notification_action_background=0x7f020063;
    public static final int notification_bg=0x7f020064;
    public static final int notification_bg_low=0x7f020065;
    public static final int notification_bg_low_normal=0x7f020066;
    public static final int notification_bg_low_pressed=0x7f020067;
    public static final int notification_bg_normal=0x7f020068;
    public static final int notification_bg_normal_pressed=0x7f020069;
    public static final int notification_icon_background=0x7f02006a;
    public static final int notification_template_icon_bg=0x7f020242;
    public static final int notification_template_icon_low_bg=0x7f020243;
    public static final int notification_tile_bg=0x7f02006b;
    public static final int notify_panel_notification_icon_bg=0x7f02006c;
}
