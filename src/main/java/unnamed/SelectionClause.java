package unnamed;

import android.database.DatabaseUtils;

import java.util.List;

/**
 * A WHERE clause for ContactsContract.Data, built as text. Values given to the constructor go in
 * as they are (the caller escapes them); anyOf escapes its string values itself.
 */
public class SelectionClause {

    public enum Operator {
        Equal("="),
        NotEqual("<>");

        public final String sql;

        Operator(String sql) {
            this.sql = sql;
        }
    }

    public StringBuilder expression;

    public SelectionClause(String column, String value, Operator operator) {
        this.expression = new StringBuilder(column + " " + operator.sql + " " + value);
    }

    private SelectionClause(StringBuilder expression) {
        this.expression = expression;
    }

    /**
     * column IN (values): numbers as they are, anything else as an escaped SQL string; e.g.
     * ("mimetype", ["a"]) gives "mimetype IN ('a')".
     */
    public static SelectionClause anyOf(String column, List<?> values) {
        StringBuilder builder = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) builder.append(", ");
            Object value = values.get(i);
            builder.append(value instanceof Number ? value.toString() : DatabaseUtils.sqlEscapeString(String.valueOf(value)));
        }
        return new SelectionClause(builder.append(")"));
    }

    @Override
    public String toString() {
        return expression.toString();
    }
}
