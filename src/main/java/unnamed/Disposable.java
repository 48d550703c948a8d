package unnamed;

/**
 * RxJava's Disposable under the name the settings code uses.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
