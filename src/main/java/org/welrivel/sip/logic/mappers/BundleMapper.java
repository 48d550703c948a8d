/*
 * Reads call extras by fixed string keys from an Android Bundle or a SavedStateHandle, and builds
 * CallBundle values from them.
 */
package org.welrivel.sip.logic.mappers;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import org.welrivel.sip.logic.models.CallBundle;


public class BundleMapper {

	public static int getCallId(Bundle extras) {
		// Bundle.getInt returns 0 when "call_id" is absent, so a missing id looks like call 0.
		return extras.getInt("call_id");
	}

	public static boolean isCallRejected(Bundle extras) {
		return extras.getBoolean("KEY_REJECT_CALL", false);
	}

	public static boolean isIncomingCall(Bundle extras) {
		return extras.getBoolean("isIncoming", false);
	}

	public static boolean isCallCanceled(Bundle bundle){
		// Only a code of exactly -1 counts as canceled. A missing "code" reads as 0 and so is not
		// canceled.
		return bundle.getInt("code") == -1;
	}

	/**
	 * Missing booleans read as false, missing ints as 0, and a missing "remote_contact" as null.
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
	 * Returns null rather than 0 when the key is absent.
	 */
	public static Integer getCallId(SavedStateHandle extras) {
		return extras.get("call_id");
	}

	/**
	 * The first five values and "call_id" are unboxed into int and boolean parameters, so a
	 * missing key throws NullPointerException. The two pick-up flags go into Boolean parameters,
	 * so absent values arrive as null and are handled there.
	 */
	public static CallBundle toCallBundle(SavedStateHandle extras) {
		return new CallBundle(
				extras.get("acc_id"),
				extras.get("STARTED_BY_SDK_SERVICE"),
				extras.get("isIncoming"),
				extras.get("hasVideo"),
				extras.get("call_id"),
				extras.get("remote_contact"),
				extras.get("KEY_PICK_UP_AUDIO"),
				extras.get("KEY_PICK_UP_VIDEO")
		);
	}

}
