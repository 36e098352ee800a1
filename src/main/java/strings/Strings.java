package strings;

/**
 * Three-part concatenation that R8 outlined from HttpRequest's query-url building.
 */
public final class Strings {
    /**
     * A null part is written as the text "null", as in ordinary string concatenation.
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
