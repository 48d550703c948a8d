package unnamed;

/**
 * The input dialog under its fragment name.
 */
public class InputFragment extends InputDialog {
}
