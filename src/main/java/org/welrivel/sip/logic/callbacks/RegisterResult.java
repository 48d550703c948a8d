/*
 * Closed set of outcomes for a registration attempt, each a nested class implementing
 * RegisterResult. Only two of them carry data.
 */
package org.welrivel.sip.logic.callbacks;

public interface RegisterResult {

	class Success implements RegisterResult {
	}

	class FailedToInitialize implements RegisterResult {
	}

	class InputUsername implements RegisterResult {
	}

	class FillAllFields implements RegisterResult {
	}

	class NoInternet implements RegisterResult {
	}

	/**
	 * Holds the permission names that were not granted.
	 */
	class PermissionsNotGranted implements RegisterResult {
		public final String[] keys;

		public PermissionsNotGranted(String[] keys) {
			this.keys = keys;
		}
	}

	/**
	 * Holds the failure text to show or log.
	 */
	class FailedToRegister implements RegisterResult {
		public final String msg;

		public FailedToRegister(String msg) {
			this.msg = msg;
		}
	}

}
