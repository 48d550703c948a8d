/*
 * Builds and takes apart SIP address strings. buildAddress and buildSipAddress turn "100" and
 * "host" into "100@host" and "<sip:100@host>". The getters cut out the part between ":" and "@" or
 * between "@" and ">", and findAndMinifyNumber strips punctuation from the extracted number.
 */
package org.welrivel.java_core;

public class SipNumberUtils {
    public static String buildAddress(String number, String domain) {
        return number + "@" + domain;
    }

    public static String buildSipAddress(String address) { return "<sip:" + address + ">";}

    public static String findAndMinifyNumber(String number) {
        String key = getNumberFromSipContact(number);

        // For "<sip:+1 (555) 12-3@host>" the number part is "+1 (555) 12-3", which becomes
        // "1555123".
        String  buffer = key.replace("(","");
        buffer = buffer.replace(")","");
        buffer = buffer.replace(" ","");
        buffer = buffer.replace("-","");
        buffer = buffer.replace("+","");
        buffer = buffer.replace(",","");
        return buffer;
    }

    public static String getDomainFromSipContact(String sipContact) {
        sipContact = sipContact.trim();
        int startIndex = sipContact.indexOf("@");
        int stopIndex = sipContact.indexOf(">");
        // Without both markers in that order, the trimmed input comes back whole, so
        // "sip:100@host", which has no ">", is returned unchanged.
        if(startIndex > 0 && startIndex < stopIndex){
            int startStrIndex = startIndex+1;
            int endStrIndex = stopIndex;
            sipContact = sipContact.substring(startStrIndex, endStrIndex);
        }
        return sipContact;
    }

    public static String getNumberFromSipContact(String sipContact) {
        sipContact = sipContact.trim();

        int startIndex = sipContact.indexOf(":");
        int stopIndex = sipContact.indexOf("@");
        if(startIndex > 0 && startIndex < stopIndex){
            int startStrIndex = startIndex+1;
            int endStrIndex = stopIndex;
            sipContact = sipContact.substring(startStrIndex, endStrIndex);
        }
        return sipContact;
    }

    public static String minifyNumberWithoutSip(String number) {
        // Any input containing "sip", even inside other text, is returned as is, brackets and
        // domain included.
        if (number.contains("sip")) {
            return number;
        } else {
            return findAndMinifyNumber(number);
        }
    }
}
