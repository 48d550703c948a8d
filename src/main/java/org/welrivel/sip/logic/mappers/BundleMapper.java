package org.welrivel.sip.logic.mappers;

import android.os.Bundle;

import org.welrivel.sip.logic.models.CallBundle;

import unnamed.ExtrasData;

public class BundleMapper {

	public static int getCallId(Bundle extras) {
		return extras.getInt("call_id");
	}

	public static boolean isCallRejected(Bundle extras) {
		return extras.getBoolean("KEY_REJECT_CALL", false);
	}

	public static boolean isIncomingCall(Bundle extras) {
		return extras.getBoolean("isIncoming", false);
	}

	/**
	 * A code of -1 marks a canceled call. A missing code reads as 0, so it counts as not canceled.
	 */
	public static boolean isCallCanceled(Bundle bundle){
		return bundle.getInt("code") == -1;
	}

	/**
	 * Absent keys fall back to Bundle defaults of 0, false or null.
	 */
	public static CallBundle toCallBundle(Bundle bundle) {
		return new CallBundle(
				bundle.getInt("acc_id"),
				bundle.getBoolean("STARTED_BY_SDK_SERVICE"),
				bundle.getBoolean("isIncoming"),
				bundle.getBoolean("hasVideo"),
				bundle.getInt("call_id"),
				bundle.getString("remote_contact"),
				bundle.getBoolean("KEY_PICK_UP_AUDIO", false),
				bundle.getBoolean("KEY_PICK_UP_VIDEO", false));
	}

	/**
	 * Returns null when call_id is absent. A value of another type throws ClassCastException.
	 */
	public static Integer getCallId(ExtrasData extras) {
		return (Integer) extras.values.get("call_id");
	}

	/**
	 * A missing acc_id, call_id or other flag unboxes null and throws NullPointerException here.
	 * Only the two pick-up flags tolerate null.
	 */
	public static CallBundle toCallBundle(ExtrasData extras) {
		return new CallBundle(
				(Integer) extras.values.get("acc_id"),
				(Boolean) extras.values.get("STARTED_BY_SDK_SERVICE"),
				(Boolean) extras.values.get("isIncoming"),
				(Boolean) extras.values.get("hasVideo"),
				(Integer) extras.values.get("call_id"),
				(String) extras.values.get("remote_contact"),
				(Boolean) extras.values.get("KEY_PICK_UP_AUDIO"),
				(Boolean) extras.values.get("KEY_PICK_UP_VIDEO")
		);
	}

}
