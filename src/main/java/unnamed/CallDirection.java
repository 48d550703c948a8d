/*
 * Call directions whose toString returns the label each constant carries.
 */
package unnamed;

public enum CallDirection {

	IN("in"),
	OUT("out"),
	INV("");

	public final String label;

	CallDirection(String callDir) {
		this.label = callDir;
	}

	@Override
	public String toString() {
		return label;
	}
}
