// Stand-in for Kawa's gnu.kawa.functions.Format: ~A puts the next argument's display text.
package gnu.kawa.functions;

public class Format {
    /**
     * Only ~A is handled; Kawa's other directives, like ~S, stay text.
     */
    public static String formatToString(int column, Object... formatAndArguments) {
        String format = formatAndArguments[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            if (format.charAt(i) == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(formatAndArguments[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
