/*
 * Unchecked exception whose message reports that a delegate already exists for the given data
 * class name.
 */
package com.sydato.bindableadapter.exception;

public class DelegateDataTypeConflictException extends RuntimeException {
    public DelegateDataTypeConflictException(String dataClass) {
        super("A delegate for data type " + dataClass + " is already registered");
    }
}
