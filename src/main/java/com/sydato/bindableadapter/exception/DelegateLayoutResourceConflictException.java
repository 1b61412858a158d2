/*
 * Unchecked exception whose message gives the already claimed layout resource id, printed as a
 * decimal integer.
 */
package com.sydato.bindableadapter.exception;

public class DelegateLayoutResourceConflictException extends RuntimeException {
    public DelegateLayoutResourceConflictException(int layoutResource) {
        super("A delegate for layout resource " + layoutResource + " is already registered");
    }
}
