package com.sydato.android.attendance.util;

import com.sydato.android.messaging.event.AttendeeDataUpdatedEvent;

import de.greenrobot.event.EventBus;

/**
 * The signed-in user's attendee registration: the attendee id and the import id it came from.
 */
public class RegisterUserManager {

    private static final RegisterUserManager INSTANCE = new RegisterUserManager();

    private String attendeeId;
    private String importId;

    public static RegisterUserManager get() {
        return INSTANCE;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getImportId() {
        return importId;
    }

    /** Keeps the new registration and tells listeners, such as open web pages, of it. */
    public void setRegistration(String attendeeId, String importId) {
        this.attendeeId = attendeeId;
        this.importId = importId;
        EventBus.getDefault().post(new AttendeeDataUpdatedEvent());
    }
}
