/*
 * Maps every chat from chatsSource.repository into a ChatItem, formats its date with
 * chatsSource.dateFormatter, publishes the list on chatsLiveData and then cancels the text
 * notification. The constructor adds a TextMessageBridge to the listeners repository, and
 * onCleared removes that same instance. Chats are loaded only when loadChats is called, not at
 * construction.
 */
package org.welrivel.videosoftphone.ui.main.chats;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.OnTextMessageListener;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.models.SipChat;
import org.welrivel.sip.logic.providers.NotificationsProvider;

import unnamed.BaseViewModel;
import unnamed.ChatItem;
import unnamed.ChatsSource;
import unnamed.EventChannel;
import unnamed.ObservableValue;
import unnamed.TextMessageBridge;

public class ChatsViewModel extends BaseViewModel {
    public final ObservableValue<List<ChatItem>> chatsLiveData = new ObservableValue<>();

    public final ChatsSource chatsSource;
    public final EventChannel eventBus;
    public final SipListenersRepository listenersRepository;
    public final NotificationsProvider notificationsProvider;

    public ChatsViewModel(ChatsSource chatsSource,
                          EventChannel eventBus,
                          SipListenersRepository listenersRepository,
                          NotificationsProvider notificationsProvider) {
        this.chatsSource = chatsSource;
        this.eventBus = eventBus;
        this.listenersRepository = listenersRepository;
        this.notificationsProvider = notificationsProvider;

        ListenersSet<OnTextMessageListener> textMessageListeners = listenersRepository.textMessageListeners;
        textMessageBridge = new TextMessageBridge(this);
        textMessageListeners.add(textMessageBridge);
    }

    /**
     * Assigned once in the constructor and kept so that onCleared can remove exactly the listener
     * that was added.
     */
    public final OnTextMessageListener textMessageBridge;

    @Override
    public void onCleared() {
        listenersRepository.textMessageListeners.remove(textMessageBridge);
    }

    public void loadChats() {
        ArrayList<ChatItem> chats = new ArrayList<>();
        for (SipChat chat : chatsSource.repository.getChats()) {
            // Arguments follow ChatItem's constructor order: body, formatted date, read flag,
            // number, name, image.
            chats.add(new ChatItem(chat.body, chatsSource.dateFormatter.format(chat.date), chat.isRead, chat.number,
                    chat.name, chat.image));
        }
        chatsLiveData.setValue(chats);
        // The notification is cancelled after each publish, even when the chat list is empty.
        notificationsProvider.cancelTextNotification();
    }
}
