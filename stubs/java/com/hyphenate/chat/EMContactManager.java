// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMContactManager: the logged-in
// account's contacts and friend requests on the in-memory chat server (EMChatServer). Contact events
// for the account reach the contact listeners on the client's worker thread; a request that arrives
// while EMOptions.acceptInvitationAlways is on is accepted at once.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {
    private final EMClient client;
    private final List<EMContactListener> contactListeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !contactListeners.contains(listener)) {
            contactListeners.add(listener);
        }
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        return EMChatServer.INSTANCE.contactsOf(client.account().username);
    }

    /** Sends a friend request to username. */
    public void addContact(String username, String reason) throws HyphenateException {
        EMChatServer.INSTANCE.invite(client.account().username, username, reason);
    }

    public void acceptInvitation(String username) throws HyphenateException {
        EMChatServer.INSTANCE.accept(client.account().username, username);
    }

    public void declineInvitation(String username) throws HyphenateException {
        EMChatServer.INSTANCE.decline(client.account().username, username);
    }

    public void deleteContact(String username) throws HyphenateException {
        EMChatServer.INSTANCE.removeContact(client.account().username, username);
    }

    /** Takes the logged-in account's waiting contact events and reports them (on the worker thread). */
    void pollEvents() {
        client.execute(() -> {
            EMChatServer.Account account;
            try {
                account = client.account();
            } catch (HyphenateException e) {
                return;
            }
            for (EMChatServer.ContactEvent event : EMChatServer.INSTANCE.takeContactEvents(account)) {
                dispatch(event);
            }
        });
    }

    private void dispatch(EMChatServer.ContactEvent event) {
        if (event.kind == EMChatServer.ContactEvent.Kind.INVITED && client.getOptions().getAcceptInvitationAlways()) {
            try {
                acceptInvitation(event.username);
                return;
            } catch (HyphenateException e) {
                // the request was answered meanwhile: report it as it came
            }
        }
        for (EMContactListener listener : contactListeners) {
            switch (event.kind) {
                case ADDED:
                    listener.onContactAdded(event.username);
                    break;
                case DELETED:
                    listener.onContactDeleted(event.username);
                    break;
                case INVITED:
                    listener.onContactInvited(event.username, event.reason);
                    break;
                case ACCEPTED:
                    listener.onFriendRequestAccepted(event.username);
                    break;
                case DECLINED:
                    listener.onFriendRequestDeclined(event.username);
                    break;
            }
        }
    }
}
