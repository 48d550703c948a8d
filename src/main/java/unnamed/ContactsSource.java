package unnamed;

import java.util.List;

import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * Builds the rows of a contacts list. source receives the number a row picks; the screen sets it
 * before load.
 */
public abstract class ContactsSource {
    public ActionWithValue<String> source;

    public abstract List<HeaderItem> load();
}
