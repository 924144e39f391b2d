package uri;

/**
 * Uri helpers.
 */
public class UriUtil {

    /**
     * Whether the string starts with a scheme (content://, file://, http://...) rather than being a
     * plain file path.
     */
    public static boolean isUri(String path) {
        // A letter, then letters, digits, '+', '.' or '-', then a colon; a null path throws.
        return path.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*");
    }
}
