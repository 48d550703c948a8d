/*
 * Holds a text and a kind that decides how toString renders it: kind 0 returns the text bare, and
 * any other kind wraps it in angle brackets.
 */
package unnamed;

public final class TextLabel<T> {
    public final String text;
    public final int kind;

    public TextLabel(String str, int type) {
        kind = type;
        if (type != 1) {
            this.text = str;
            return;
        }
        this.text = str;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (kind) {
            default:
                return String.valueOf('<') + text + '>';
            case 0:
                return text;
        }
    }
}
