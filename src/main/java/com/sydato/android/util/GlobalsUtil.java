package com.sydato.android.util;

/**
 * Process-wide state.
 */
public class GlobalsUtil {

    /** The signed-in user, or null when nobody is signed in. */
    public static User CURRENT_USER;

    public static class User {
        private final int id;
        private final String email;

        public User(int id, String email) {
            this.id = id;
            this.email = email;
        }

        public int getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }
    }
}
