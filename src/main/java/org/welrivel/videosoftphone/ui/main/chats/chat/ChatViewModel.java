/*
 * Backs a single conversation keyed by the "number" saved-state argument. The constructor
 * publishes that number's messages on messagesLiveData and the matching contact on
 * contactLiveData. It then starts listening for new messages for the number through a TaskAdapter,
 * and schedules NotifySuccessRunnable with updateUnreadMsgUseCase one second later on handler.
 * sendMessage turns the send use case's result into either a post to the same handler or a
 * ShowMessage event, and onCleared stops the listener.
 */
package org.welrivel.videosoftphone.ui.main.chats.chat;

import android.os.Handler;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sip.logic.models.SendMessageResult;
import org.welrivel.sip.logic.models.SipChatMessage;
import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.usecases.chats.ListenNewMessagesUseCase;
import org.welrivel.sip.logic.usecases.chats.SendSipMessageUseCase;
import org.welrivel.sip.logic.usecases.chats.UpdateUnreadMsgUseCase;
import org.welrivel.videosoftphone.R;

import unnamed.BaseViewModel;
import unnamed.ChatEvent;
import unnamed.ChatMessageItem;
import unnamed.DispatchRunnable;
import unnamed.EventChannel;
import unnamed.MessagesSource;
import unnamed.NotifySuccessRunnable;
import unnamed.ObservableValue;
import unnamed.StringProvider;
import unnamed.TaskAdapter;

public class ChatViewModel extends BaseViewModel {
    public final ObservableValue<List<ChatMessageItem>> messagesLiveData = new ObservableValue<>();
    public final ObservableValue<SipContact> contactLiveData = new ObservableValue<>();
    public final String number;
    public final MessagesSource messagesSource;
    public final SendSipMessageUseCase sendMessageUseCase;
    public final ListenNewMessagesUseCase listenNewMessagesUseCase;

    public final StringProvider strings;

    public final EventChannel eventBus;

    /**
     * Created without a Looper, so it posts to the looper of the thread that constructs the view
     * model; both the delayed task and DispatchRunnable run there.
     */
    public final Handler handler = new Handler();

    public ChatViewModel(SavedStateHandle args,
                         MessagesSource messagesSource,
                         ContactsProvider contactsProvider,
                         SendSipMessageUseCase sendMessageUseCase,
                         ListenNewMessagesUseCase listenNewMessagesUseCase,
                         UpdateUnreadMsgUseCase updateUnreadMsgUseCase,
                         EventChannel eventBus,
                         StringProvider strings) {
        // Read first because loadMessages, the contact lookup and the listener all use it; a
        // missing argument leaves it null.
        this.number = (String) args.get("number");
        this.messagesSource = messagesSource;
        this.sendMessageUseCase = sendMessageUseCase;
        this.listenNewMessagesUseCase = listenNewMessagesUseCase;
        this.eventBus = eventBus;
        this.strings = strings;

        loadMessages();

        SipContact contact = contactsProvider.findContact(number);
        // Unknown numbers still get a contact holding the number, so contactLiveData is never set
        // to null here.
        if (contact == null) contact = new SipContact(number, null);

        contactLiveData.setValue(contact);

        listenNewMessagesUseCase.listen(number, new TaskAdapter(this));

        Runnable notifySuccess = new NotifySuccessRunnable(this, updateUnreadMsgUseCase);
        // The one-second delay is counted from construction of the view model, not from when the
        // screen appears.
        handler.postDelayed(notifySuccess, 1000);
    }

    @Override
    public void onCleared() {
        listenNewMessagesUseCase.clear();
    }

    public final void loadMessages() {
        ArrayList<ChatMessageItem> messages = new ArrayList<>();
        for (SipChatMessage message : messagesSource.repository.getMessagesByNumber(number)) {
            // Each message keeps its id, body, formatted date and direction flag, in the order the
            // repository returns them.
            messages.add(new ChatMessageItem(message.id, message.body, messagesSource.dateFormatter.format(message.date),
                    message.isOutgoing));
        }
        messagesLiveData.setValue(messages);
    }

    /**
     * Sends the text to this conversation's number. A sent message shows after the list reloads
     * (DispatchRunnable kind 16); a refused one is told through ChatEvent.ShowMessage.
     */
    public final boolean sendMessage(String text) {
        SendMessageResult result = sendMessageUseCase.send(number, text);
        // SUCCESS, MSG_IS_EMPTY and MSG_LONGER_1000 are handled explicitly. Every other result
        // falls to default and reports the account as not registered, and the method returns true
        // only for SUCCESS.
        switch (result) {
            case SUCCESS:
                // Posted rather than run inline, so it runs on the handler's thread as a separate
                // step instead of inside this call.
                handler.post(new DispatchRunnable(this));
                return true;
            case MSG_IS_EMPTY:
                eventBus.events.sendValue(new ChatEvent.ShowMessage(strings.getString(R.string.chat_message_empty)));
                return false;
            case MSG_LONGER_1000:
                eventBus.events.sendValue(new ChatEvent.ShowMessage(strings.getString(R.string.chat_message_too_long)));
                return false;
            default:
                eventBus.events.sendValue(new ChatEvent.ShowMessage(strings.getString(R.string.chat_account_not_registered)));
                return false;
        }
    }
}
