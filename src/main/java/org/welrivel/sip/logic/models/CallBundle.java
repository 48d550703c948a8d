/*
 * Immutable snapshot of the extras that describe a call, as built by the two BundleMapper
 * conversions.
 */
package org.welrivel.sip.logic.models;

public class CallBundle {
	public final int accId;
	public final boolean startedBySdkService;
	public final boolean isIncoming;
	public final boolean hasVideo;
	public final int callId;
	public final String remoteContact;
	public final boolean isPickUpAudio;
	public final boolean isPickUpVideo;

	public CallBundle(int accId, boolean startedBySdkService, boolean isIncoming, boolean hasVideo,
					  int callId, String remoteContact, Boolean isPickUpAudio, Boolean isPickUpVideo) {
		this.accId = accId;
		this.startedBySdkService = startedBySdkService;
		this.isIncoming = isIncoming;
		this.hasVideo = hasVideo;
		this.callId = callId;
		this.remoteContact = remoteContact;
		// A null flag becomes false, so the two pick-up options may be absent from the source
		// extras.
		this.isPickUpAudio = isPickUpAudio != null && isPickUpAudio;
		this.isPickUpVideo = isPickUpVideo != null && isPickUpVideo;
	}
}
