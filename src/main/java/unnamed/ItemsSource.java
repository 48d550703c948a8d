package unnamed;

import java.util.List;

/**
 * The rows the new-chat screen offers: the phone contacts with their numbers.
 */
public interface ItemsSource {
    List<HeaderItem> getItems();
}
