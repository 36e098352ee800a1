/*
 * Joins the two strings around the fragment's string form; null arguments print as "null".
 */
package text;

import androidx.fragment.app.Fragment;

public final class TextConcat {
    public static String concat(String text, Fragment arg, String text2) {
        return text + arg + text2;
    }
}
