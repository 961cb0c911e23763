// Stand-in for the MATLAB Runtime.
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation {
    /** A folder of its own under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mwctf-cache");

    final String fPath;

    /** Extracts to the given folder. */
    public MWCtfExtractLocation(String path) {
        fPath = path;
    }
}
