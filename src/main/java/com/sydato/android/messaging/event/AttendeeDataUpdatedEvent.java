package com.sydato.android.messaging.event;

/**
 * Posted when the signed-in user's attendee data changes.
 */
public class AttendeeDataUpdatedEvent {
}
