// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMContactListener: contact events the
// in-memory chat server reports to the logged-in account (invitations, acceptances, removals).
package com.hyphenate;

public interface EMContactListener {
    default void onContactAdded(String username) {
    }

    default void onContactDeleted(String username) {
    }

    default void onContactInvited(String username, String reason) {
    }

    default void onFriendRequestAccepted(String username) {
    }

    default void onFriendRequestDeclined(String username) {
    }
}
