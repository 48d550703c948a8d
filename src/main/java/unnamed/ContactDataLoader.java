/*
 * Reads the Android contacts provider's Data table, either to build Contact objects or to list
 * contact ids for one MIME type. loadContacts builds a projection from the common columns plus one
 * column per requested kind in sources. It filters rows by those kinds' MIME types and optional
 * contact ids, then folds each data row into one entry per contact id, in query order.
 * queryContactIds runs a narrower query that returns only contact_id values. Both build their
 * WHERE text through combineSelections, which mutates and reuses SelectionClause objects, and both
 * close the cursor after reading.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactDataLoader {
    /**
     * The context to use for querying the content provider.
     */
    public final Context context;
    public final Map<String, QuerySelection> selectionCache = new HashMap<>();
    /**
     * The data kinds to request from the contacts provider.
     */
    public Set<Contact.Kind> sources = new HashSet<>();

    /**
     * Constructs this contact data loader.
     */
    public ContactDataLoader(Context context) {
        this.context = context;

        // Request every data kind by default.
        sources.addAll(Arrays.asList(Contact.Kind.values()));
    }

    /**
     * Combines the given optional selections with an AND relation.
     */
    public final SelectionClause combineSelections(SelectionClause a, SelectionClause b) {
        // If a is null, b is returned as is. Otherwise a is changed in place, unless b is null,
        // and returned.
        if (a == null) {
            a = b;
        } else if (b != null) {
            // Example: a with expression x and b rendering as y gives "( x AND y )"; a contributes
            // its raw expression text, while b contributes its full toString() form.
            a.expression = new StringBuilder(String.format("( %s AND %s )", a.expression.toString(), b.toString()));
        }
        return a;
    }

    /**
     * Loads the contacts with the given ids, or all contacts if the ids are null,
     * merging their data rows into one entry per contact.
     */
    public final List<Contact> loadContacts(List<Long> ids) {
        // Stays null when ids is null, so no contact-id filter is added and every contact is
        // eligible.
        SelectionClause baseSelection = null;
        if (ids != null) {
            // A non-null but empty id list can match nothing, so the provider is not queried at
            // all.
            if (ids.isEmpty()) {
                return new ArrayList<Contact>();
            }
            baseSelection = SelectionClause.anyOf("contact_id", new ArrayList<>(ids));
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContactsContract.Data.CONTENT_URI;

        // Compute the projection to use. This includes the common columns
        // and the columns of the requested data kinds.
        Set<String> allColumnsSet = new HashSet<>();
        // A Set drops column names shared between the common columns and the kinds, so each column
        // appears once in the projection.
        for (Contact.CommonColumn column : Contact.CommonColumn.values()) {
            allColumnsSet.add(column.columnName);
        }
        for (Contact.Projectable source : sources) {
            allColumnsSet.add(source.getColumnName());
        }
        String[] projection = allColumnsSet.toArray(new String[allColumnsSet.size()]);

        Set<String> mimeTypes = new HashSet<>();
        for (Contact.Kind source : sources) {
            String mimeType = source.mimeType;
            // Kinds without a MIME type still add their column to the projection but add nothing
            // to the MIME filter.
            if (mimeType != null) mimeTypes.add(mimeType);
        }
        SelectionClause selection = SelectionClause.anyOf("mimetype", new ArrayList<>(mimeTypes));
        // baseSelection goes first, so when ids were given the id clause is mutated to hold the
        // combined expression; with ids null the MIME clause is used alone.
        selection = combineSelections(baseSelection, selection);

        Cursor c = resolver.query(uri, projection, selection.toString(), null, "display_name");

        // The provider returns one row per data item, so several rows can share a contact id;
        // LinkedHashMap keeps one entry each in first-seen order, which follows the display_name
        // sort.
        Map<Long, Contact> contacts = new LinkedHashMap<>();

        if (c != null) {
            while (c.moveToNext()) {
                ContactCursorReader helper = new ContactCursorReader(c);
                Long id = helper.getContactId();

                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact();
                    contacts.put(id, contact);
                }
                contact.id = id;

                String displayName = helper.getString(c, "display_name");
                String photoUri = null;

                // Non-null values overwrite earlier ones, so the last row with a display name or
                // photo wins, and a null never clears a value already set.
                if (displayName != null) contact.displayName = displayName;
                photoUri = helper.getString(c, "photo_uri");
                if (photoUri != null) contact.photoUri = photoUri;

                // Provider type codes map to code + 1; type 1 carries a custom label from data3.
                String mimeType = helper.getString(c, "mimetype");
                // A row whose mimetype is null makes this string switch throw
                // NullPointerException.
                switch (mimeType) {
                    case "vnd.android.cursor.item/email_v2": {
                        String emailData = helper.getString(c, "data1");
                        Email email;
                        if (emailData == null) {
                            email = null;
                        } else {
                            Integer typeCode = helper.getInt(c, "data2");
                            // Example: data2 = 2 gives type 3, and data2 = 0 gives 1, the labelled
                            // case; null or anything outside 0..4 falls back to 6.
                            int type = typeCode != null && typeCode >= 0 && typeCode <= 4 ? typeCode + 1 : 6;
                            email = !EnumValues.equal(type, 1)
                                    ? new Email(emailData, type)
                                    : new Email(emailData, helper.getString(c, "data3"));
                        }
                        if (email != null) contact.emails.add(email);
                        break;
                    }
                    case "vnd.android.cursor.item/phone_v2": {
                        String phoneData = helper.getString(c, "data1");
                        PhoneNumber phone;
                        if (phoneData == null) {
                            phone = null;
                        } else {
                            // data4 is passed as the normalized number and may be null without
                            // dropping the entry.
                            String normalizedNumber = helper.getString(c, "data4");
                            Integer typeCode = helper.getInt(c, "data2");
                            // Codes 0..20 map to 1..21; null or any other code gives 22.
                            int type = typeCode != null && typeCode >= 0 && typeCode <= 20 ? typeCode + 1 : 22;
                            phone = !EnumValues.equal(type, 1)
                                    ? new PhoneNumber(phoneData, type, normalizedNumber)
                                    : new PhoneNumber(phoneData, helper.getString(c, "data3"), normalizedNumber);
                        }
                        if (phone != null) contact.phoneNumbers.add(phone);
                        break;
                    }
                    case "vnd.android.cursor.item/name": {
                        // Given and family names are overwritten independently, so a later name
                        // row keeps any part it lacks from earlier rows.
                        String givenName = helper.getString(c, "data2");
                        if (givenName != null) contact.givenName = givenName;
                        String familyName = helper.getString(c, "data3");
                        if (familyName != null) contact.familyName = familyName;
                        break;
                    }
                    case "vnd.android.cursor.item/postal-address_v2": {
                        String addressData = helper.getString(c, "data1");
                        PostalAddress address;
                        if (addressData == null) {
                            address = null;
                        } else {
                            Integer typeCode = helper.getInt(c, "data2");
                            // Codes 0..3 map to 1..4, for example 3 gives 4; null or anything else
                            // gives 5.
                            int type = typeCode != null && typeCode >= 0 && typeCode <= 3 ? typeCode + 1 : 5;
                            // The structured parts come from data4 and data7 to data10 and may
                            // each be null; only data1, the formatted address, decides whether an
                            // entry is made.
                            String street = helper.getString(c, "data4");
                            String city = helper.getString(c, "data7");
                            String region = helper.getString(c, "data8");
                            String postcode = helper.getString(c, "data9");
                            String country = helper.getString(c, "data10");
                            if (!EnumValues.equal(type, 1)) {
                                address = new PostalAddress(addressData, street, city, region, postcode, country, type);
                            } else {
                                String label = helper.getString(c, "data3");
                                address = new PostalAddress(addressData, street, city, region, postcode, country, label);
                            }
                        }
                        if (address != null) contact.addresses.add(address);
                        break;
                    }
                    case "vnd.android.cursor.item/note": {
                        // Read but not stored
                        String note = helper.getString(c, "data1");
                        break;
                    }
                    case "vnd.android.cursor.item/contact_event": {
                        String eventData = helper.getString(c, "data1");
                        ContactEvent event;
                        if (eventData == null) {
                            event = null;
                        } else {
                            Integer typeCode = helper.getInt(c, "data2");
                            // Uses the same mapping as addresses: 0..3 become 1..4, and otherwise
                            // the type is 5.
                            int type = typeCode != null && typeCode >= 0 && typeCode <= 3 ? typeCode + 1 : 5;
                            event = !EnumValues.equal(type, 1)
                                    ? new ContactEvent(eventData, type)
                                    : new ContactEvent(eventData, helper.getString(c, "data3"));
                        }
                        if (event != null) contact.events.add(event);
                        break;
                    }
                    case "vnd.android.cursor.item/website": {
                        // Websites are kept as plain strings, with no type or label.
                        String website = helper.getString(c, "data1");
                        if (website != null) contact.websites.add(website);
                        break;
                    }
                    case "vnd.android.cursor.item/organization": {
                        String company = helper.getString(c, "data1");
                        // Each organization row with data1 set overwrites the company, so the last
                        // one read wins.
                        if (company != null) contact.company = company;
                        // Read but not stored
                        String jobTitle = helper.getString(c, "data4");
                        break;
                    }
                    // Rows of other MIME types still create the contact entry and may set its
                    // display name and photo above.
                    default:
                        break;
                }
            }
            c.close();
        }
        // Contacts are returned in the order their first row was seen.
        return new ArrayList<>(contacts.values());
    }

    /**
     * Returns the contact IDs of data rows with the given MIME type that match
     * the given selection criteria.
     *
     * @param ids       the contact ids to limit the query on; empty for no limit
     * @param mimeType  the MIME type of the data rows
     * @param selection the selection clause, if any
     */
    public final List<Long> queryContactIds(List<Long> ids, String mimeType, SelectionClause selection) {
        String[] projection = {"contact_id"};

        // mimeType is declared String, so this test passes for any non-null value and the value is
        // SQL-quoted, for example x becomes 'x'.
        String mimeTypeSQL = mimeType instanceof String ?
                DatabaseUtils.sqlEscapeString(mimeType.toString()) : mimeType.toString();
        // The fresh MIME clause is the first argument, so it is the clause that gets mutated; the
        // caller's selection is only read through toString().
        SelectionClause baseSelection = combineSelections(new SelectionClause("mimetype",
                mimeTypeSQL,
                SelectionClause.Operator.Equal), selection);

        // Add the ID selection
        if (!ids.isEmpty()) {
            SelectionClause idSelection = SelectionClause.anyOf("contact_id", new ArrayList<>(ids));
            baseSelection = combineSelections(baseSelection, idSelection);
        }

        // Ids come back ordered by contact_id.
        String sortOrder = "contact_id";
        Cursor c = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                baseSelection.toString(),
                null,
                sortOrder);

        ArrayList<Long> contactIds = new ArrayList<>();

        if (c != null) {
            while (c.moveToNext()) {
                // The column index is looked up on every row; an index of -1 adds a null element
                // to the list.
                int columnIndex = c.getColumnIndex("contact_id");
                // A contact with several matching data rows appears once per row, since duplicates
                // are not removed.
                contactIds.add(columnIndex == -1 ? null : Long.valueOf(c.getLong(columnIndex)));
            }

            c.close();
        }
        return contactIds;
    }
}
