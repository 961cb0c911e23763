// Stand-in for the MATLAB Runtime.
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception {
    /** Constructs an exception with the message. */
    public MWException(String message) {
        super(message);
    }
}
