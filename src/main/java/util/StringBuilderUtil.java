/*
 * Appends a string and then a closing character, and returns the built text.
 */
package util;

public final class StringBuilderUtil {

    public static String appendAndBuild(StringBuilder builder, String string, char c) {
        builder.append(string);
        builder.append(c);
        return builder.toString();
    }
}
