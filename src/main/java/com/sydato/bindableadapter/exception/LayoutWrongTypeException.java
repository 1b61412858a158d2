/*
 * Unchecked exception whose message gives a layout name together with the expected and actual root
 * view types.
 */
package com.sydato.bindableadapter.exception;

public class LayoutWrongTypeException extends RuntimeException {
    public LayoutWrongTypeException(String layoutResource, String expected, String actual) {
        super("The root of layout " + layoutResource + " must be a " + expected + ", but is a " + actual);
    }
}
