/*
 * Describes a contact and the provider columns needed to load one. The list fields start empty and
 * are filled as data rows are merged. CommonColumn and Kind both implement Projectable, so a query
 * can build its projection from either enum by column name. Kind also ties each column to the MIME
 * type of the rows in which that column has its meaning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone contact as ContactDataLoader merges it from the provider's data rows.
 */
public class Contact extends ContactData {
    public final List<Email> emails = new ArrayList<>();
    public final List<PostalAddress> addresses = new ArrayList<>();
    public final List<ContactEvent> events = new ArrayList<>();
    public final List<String> websites = new ArrayList<>();
    public String company;

    /**
     * A column of ContactsContract.Data to request.
     */
    public interface Projectable {
        String getColumnName();
    }

    /**
     * Columns every query requests.
     */
    public enum CommonColumn implements Projectable {
        ContactId("contact_id"),
        MimeType("mimetype");

        /**
         * Set once per constant, so each constant's column name stays fixed while the app runs.
         */
        public final String columnName;

        CommonColumn(String columnName) {
            this.columnName = columnName;
        }

        @Override
        public String getColumnName() {
            return columnName;
        }
    }

    /**
     * The data columns the loader reads, each with the MIME type of the rows it belongs to; null
     * for columns every row has.
     */
    public enum Kind implements Projectable {
        DisplayName("display_name", null),
        PhotoUri("photo_uri", null),
        /**
         * Column names repeat across kinds: data2 is the given name on a name row but the phone
         * type on a phone row. A column's meaning therefore depends on the row's mimetype, which
         * is why CommonColumn.MimeType is requested alongside the data columns.
         */
        GivenName("data2", "vnd.android.cursor.item/name"),
        FamilyName("data3", "vnd.android.cursor.item/name"),
        PhoneNumber("data1", "vnd.android.cursor.item/phone_v2"),
        PhoneType("data2", "vnd.android.cursor.item/phone_v2"),
        PhoneLabel("data3", "vnd.android.cursor.item/phone_v2"),
        PhoneNormalizedNumber("data4", "vnd.android.cursor.item/phone_v2"),
        Email("data1", "vnd.android.cursor.item/email_v2"),
        EmailType("data2", "vnd.android.cursor.item/email_v2"),
        EmailLabel("data3", "vnd.android.cursor.item/email_v2"),
        Address("data1", "vnd.android.cursor.item/postal-address_v2"),
        AddressType("data2", "vnd.android.cursor.item/postal-address_v2"),
        AddressLabel("data3", "vnd.android.cursor.item/postal-address_v2"),
        /**
         * Address reads data1 as a whole, while the street, city, region, postcode and country
         * parts come from data4 and from data7 to data10.
         */
        AddressStreet("data4", "vnd.android.cursor.item/postal-address_v2"),
        AddressCity("data7", "vnd.android.cursor.item/postal-address_v2"),
        AddressRegion("data8", "vnd.android.cursor.item/postal-address_v2"),
        AddressPostcode("data9", "vnd.android.cursor.item/postal-address_v2"),
        AddressCountry("data10", "vnd.android.cursor.item/postal-address_v2"),
        Event("data1", "vnd.android.cursor.item/contact_event"),
        EventType("data2", "vnd.android.cursor.item/contact_event"),
        EventLabel("data3", "vnd.android.cursor.item/contact_event"),
        Note("data1", "vnd.android.cursor.item/note"),
        Website("data1", "vnd.android.cursor.item/website"),
        CompanyName("data1", "vnd.android.cursor.item/organization"),
        CompanyTitle("data4", "vnd.android.cursor.item/organization");

        public final String columnName;
        public final String mimeType;

        Kind(String columnName, String mimeType) {
            this.columnName = columnName;
            this.mimeType = mimeType;
        }

        @Override
        public String getColumnName() {
            return columnName;
        }
    }
}
