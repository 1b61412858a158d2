package com.sydato.android.messaging.event;

/** Posted on the EventBus once the user's likes have been fetched and cached. */
public class LikeSyncCompleted {
}
