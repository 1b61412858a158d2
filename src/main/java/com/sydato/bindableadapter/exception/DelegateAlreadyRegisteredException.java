/*
 * Unchecked exception whose message names the data class and view class of an already registered
 * delegate binding.
 */
package com.sydato.bindableadapter.exception;

public class DelegateAlreadyRegisteredException extends RuntimeException {
    public DelegateAlreadyRegisteredException(String dataClass, String viewClass) {
        super("A delegate binding " + dataClass + " to " + viewClass + " is already registered");
    }
}
