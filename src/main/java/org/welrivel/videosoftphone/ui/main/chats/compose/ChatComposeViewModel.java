/*
 * Publishes itemsSource.getItems() on itemsLiveData once at construction and again on each
 * loadItems call; the fragment reads eventBus and observes eventBus.events.
 */
package org.welrivel.videosoftphone.ui.main.chats.compose;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.EventChannel;
import unnamed.HeaderItem;
import unnamed.ItemsSource;
import unnamed.ObservableValue;
import unnamed.StringProvider;

public class ChatComposeViewModel extends BaseViewModel {
    public final ObservableValue<List<HeaderItem>> itemsLiveData = new ObservableValue<>();

    public final StringProvider strings;
    public final ItemsSource itemsSource;

    public final EventChannel eventBus;

    public ChatComposeViewModel(ItemsSource itemsSource,
                                EventChannel eventBus,
                                StringProvider strings) {
        this.itemsSource = itemsSource;
        this.eventBus = eventBus;
        this.strings = strings;

        loadItems();
    }

    public final void loadItems() {
        // The list is published as getItems returns it, without copying or filtering here.
        itemsLiveData.setValue(itemsSource.getItems());
    }

}
