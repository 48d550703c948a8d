// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.api;

public class SipUri {

    /** Splits a contact such as "\"Name\" <sip:user@host>", "<sip:user@host>" or "sip:user@host". */
    public static ParsedSipContactInfos parseSipContact(String contact) {
        ParsedSipContactInfos parsed = new ParsedSipContactInfos();
        String text = contact == null ? "" : contact.trim();
        int open = text.indexOf('<');
        int close = text.lastIndexOf('>');
        if (open != -1 && close > open) {
            String name = text.substring(0, open).trim();
            if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1);
            }
            parsed.displayName = name;
            parsed.uri = text.substring(open + 1, close);
        } else {
            parsed.displayName = "";
            parsed.uri = text;
        }
        return parsed;
    }

    public static class ParsedSipContactInfos {
        public String displayName;
        String uri;

        /** The contact again, with the display name in quotes when there is one. */
        @Override
        public String toString() {
            if (displayName == null || displayName.isEmpty()) {
                return "<" + uri + ">";
            }
            return "\"" + displayName + "\" <" + uri + ">";
        }
    }
}
