package unnamed;

public class StringConcat {
    /**
     * Joins the parts' string forms in order; a null part adds "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
