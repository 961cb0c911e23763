// Stand-in for the MATLAB Runtime.
package com.mathworks.toolbox.javabuilder;

public class MWCtfDirectorySource {
    final String fPath;

    /** The .m files are in the given directory. */
    public MWCtfDirectorySource(String path) {
        fPath = path;
    }
}
