/*
 * Exposes animation resource identifiers as static final int constants; javac copies each value
 * into every class that reads it, so a changed number reaches callers only after they are
 * recompiled, and no state or call order is involved.
 */
package app.resources;

public final class AnimRes {

    
    public static final int anim_internal_dialog_enter = 2130771970;

    
    public static final int anim_internal_dialog_exit = 2130771971;

    
    public static final int slide_from_bottom = 2130771972;

    
    public static final int slide_in_left = 2130771973;

    
    public static final int slide_in_right = 2130771974;

    
    public static final int slide_out_left = 2130771975;

    
    public static final int slide_out_right = 2130771976;

    
    public static final int slide_to_bottom = 2130771977;

    
    public static final int zoom_in = 2130771978;

    
    public static final int zoom_out = 2130771979;

}
