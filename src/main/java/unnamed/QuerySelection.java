package unnamed;

/**
 * A selection kept by the contacts reader for one MIME type.
 */
public class QuerySelection extends SelectionClause {

    public QuerySelection(String column, String value, Operator operator) {
        super(column, value, operator);
    }
}
