package org.welrivel.sip.logic.models;

/**
 * Immutable contact display pair of name and image.
 */
public class SipContact {
	public final String name;
	public final String image;

	public SipContact(String name, String image) {
		this.name = name;
		this.image = image;
	}
}
