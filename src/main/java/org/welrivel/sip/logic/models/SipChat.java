package org.welrivel.sip.logic.models;

import java.util.Date;

/**
 * Immutable chat summary entry with its last body, date, read flag and the contact's number, name
 * and image.
 */
public class SipChat {
	public final String body;
	public final Date date;
	public final String number;
	public final String name;
	public final String image;
	public final boolean isRead;

	/**
	 * The argument order differs from the field order: isRead comes third, before number, name and
	 * image.
	 */
	public SipChat(String body, Date date, boolean isRead, String number, String name, String image) {
		this.body = body;
		this.date = date;
		this.isRead = isRead;
		this.number = number;
		this.name = name;
		this.image = image;
	}
}
