package org.welrivel.sip.logic.models;

import java.util.Date;

/**
 * Immutable call-history entry with contact details, date, duration and call type.
 */
public class SipRecent {
	public final int id;
	public final String name;
	public final String number;
	public final String image;
	public final Date date;
	public final int duration;
	public final Type type;

	public SipRecent(int id, String name, String number, String image, Date date, int duration, Type type) {
		this.id = id;
		this.name = name;
		this.number = number;
		this.image = image;
		this.date = date;
		this.duration = duration;
		this.type = type;
	}

	/**
	 * The three kinds of history entry.
	 */
	public enum Type {
		MISSED,
		INCOMING,
		OUTGOING
	}
}
