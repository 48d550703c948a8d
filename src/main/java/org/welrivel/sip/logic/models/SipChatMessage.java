package org.welrivel.sip.logic.models;

import java.util.Date;

/**
 * Immutable single chat message with id, body, date and direction.
 */
public class SipChatMessage {
	public final long id;
	public final boolean isOutgoing;
	public final String body;
	public final Date date;

	/**
	 * Note the argument order: body and date come before isOutgoing.
	 */
	public SipChatMessage(long id, String body, Date date, boolean isOutgoing) {
		this.id = id;
		this.body = body;
		this.date = date;
		this.isOutgoing = isOutgoing;
	}
}
