/*
 * Unchecked exception naming a data class for which neither it nor any superclass has a delegate.
 */
package com.sydato.bindableadapter.exception;

public class DelegateNotFoundException extends RuntimeException {
    public DelegateNotFoundException(String dataClass) {
        super("No delegate is registered for " + dataClass + " or any of its superclasses");
    }
}
