/*
 * Immutable set of ten display settings, three of them links to other ContentFlags, where a
 * bitmask lets a caller fall back to defaults for chosen arguments. DEFAULT is built around a
 * nested instance that takes every default.
 */
package unnamed;

public final class ContentFlags {

	public final boolean enabled;
	public final boolean visible;
	public final boolean animated;
	public final boolean clipped;
	public final boolean dismissible;

	public final ContentFlags first;

	public final boolean sticky;

	public final ContentFlags parent;

	public final boolean transparent;

	public final ContentFlags last;

	// Each set bit in defaults replaces the matching argument (in parameter order) with its default value.
	public ContentFlags(boolean enabled, boolean visible, boolean animated, boolean clipped, boolean dismissible, ContentFlags parent, boolean transparent, ContentFlags first, ContentFlags last, boolean sticky, int defaults) {
		if ((defaults & 1) != 0) {
			enabled = true;
		}
		if ((defaults & 2) != 0) {
			visible = true;
		}
		if ((defaults & 4) != 0) {
			animated = false;
		}
		if ((defaults & 8) != 0) {
			clipped = false;
		}
		if ((defaults & 0x10) != 0) {
			dismissible = false;
		}
		if ((defaults & 0x20) != 0) {
			parent = null;
		}
		if ((defaults & 0x40) != 0) {
			transparent = true;
		}
		// The parent default is applied before first and last copy parent, so setting 0x20
		// together with 0x80 or 0x100 makes those links null as well.
		if ((defaults & 0x80) != 0) {
			first = parent;
		}
		if ((defaults & 0x100) != 0) {
			last = parent;
		}
		if ((defaults & 0x200) != 0) {
			sticky = false;
		}
		this.enabled = enabled;
		this.visible = visible;
		this.animated = animated;
		this.clipped = clipped;
		this.dismissible = dismissible;
		this.parent = parent;
		this.transparent = transparent;
		this.first = first;
		this.last = last;
		this.sticky = sticky;
	}

	/**
	 * 988 sets bits 0x4, 0x8, 0x10, 0x40, 0x80, 0x100 and 0x200: enabled, visible and parent keep
	 * the passed values, transparent becomes true, and first and last both point to the inner
	 * instance. The inner 1023 sets all ten bits, so its enabled, visible and transparent are true
	 * and all three links are null.
	 */
	public static final ContentFlags DEFAULT = new ContentFlags(
			false,
			false,
			false,
			false,
			false,
			new ContentFlags(false, false, false, false, false, null, false, null, null, false, 1023),
			false,
			null,
			null,
			false,
			988
	);
}
