package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work started for a view model, stopped together when the view model is cleared.
 */
public class DisposableBag {
    private final List<Runnable> disposables = new ArrayList<>();

    public void dispose() {
        for (Runnable disposable : new ArrayList<>(disposables)) {
            disposable.run();
        }
        disposables.clear();
    }
}
