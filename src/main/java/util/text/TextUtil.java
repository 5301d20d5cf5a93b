/*
 * Static string helpers: newBuilder seeds a StringBuilder with a start text, and join concatenates
 * its parts in order with no separator.
 */
package util.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
