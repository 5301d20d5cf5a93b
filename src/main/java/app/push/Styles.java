/*
 * Holds integer ids for style resources as public static final int constants sharing the upper
 * bits 0x7f0c, for use wherever a style id is expected.
 */
package app.push;

/** Style resource ids. */
public final class Styles {
    
    public static final int AppTheme = 0x7f0c0000;
    /**
     * Names sort by character code, so AppTheme at 0x7f0c0000 precedes KTDialogAnim, and
     * 0x7f0c0001 belongs to no constant here.
     */
    public static final int KTDialogAnim = 0x7f0c0002;
    public static final int KTDialogStyle = 0x7f0c0003;
    public static final int NoAnimation = 0x7f0c0004;
    public static final int PrivacyPolicyStyle = 0x7f0c0005;
    public static final int TextAppearance_Compat_Notification = 0x7f0c0006;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0007;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0008;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0009;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c000a;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f0c000b;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0c000c;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c000d;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0c000e;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c000f;
    /**
     * TranslucentStyle at 0x7f0c0011 skips 0x7f0c0010, and the Widget_ entries after it start at
     * 0x7f0c0014, so ids cannot be computed from their neighbors.
     */
    public static final int TranslucentStyle = 0x7f0c0011;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0014;
    public static final int Widget_Compat_NotificationActionText = 0x7f0c0015;
    public static final int Widget_Support_CoordinatorLayout = 0x7f0c0016;
}
