package text;

/**
 * Two-part concatenation that R8 outlined from HttpRequest's query-url building.
 */
public final class Urls {
    /**
     * A null part is written as the text "null", as in ordinary string concatenation.
     */
    public static String join(String first, String second) {
        return first + second;
    }
}
