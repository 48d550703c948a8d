package unnamed;

import android.database.Cursor;

/**
 * Reads the current row of a ContactsContract.Data cursor by column name. A column that is absent
 * or null reads as null.
 */
public final class ContactCursorReader {
    private final Cursor cursor;

    public ContactCursorReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public Long getContactId() {
        int index = cursor.getColumnIndex("contact_id");
        return index == -1 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public String getString(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index == -1 || c.isNull(index) ? null : c.getString(index);
    }

    public Integer getInt(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index == -1 || c.isNull(index) ? null : c.getInt(index);
    }
}
