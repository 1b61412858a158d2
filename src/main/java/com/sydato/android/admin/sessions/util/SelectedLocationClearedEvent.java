package com.sydato.android.admin.sessions.util;

/**
 * Posted when the user clears the currently selected location.
 */
public class SelectedLocationClearedEvent {
}
