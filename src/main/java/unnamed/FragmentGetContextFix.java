package unnamed;

/**
 * Holds the entry point through which Hilt reads whether the fragment getContext() fix is off.
 */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public interface FragmentGetContextFixEntryPoint
            extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
