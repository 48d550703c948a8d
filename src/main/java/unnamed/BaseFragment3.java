package unnamed;

/**
 * Declares nothing beyond its superclass.
 */
public class BaseFragment3 extends androidx.fragment.app.n {
}
