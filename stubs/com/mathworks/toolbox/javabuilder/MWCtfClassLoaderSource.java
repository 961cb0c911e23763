// Stand-in for the MATLAB Runtime.
package com.mathworks.toolbox.javabuilder;

public class MWCtfClassLoaderSource {
    final Class<?> fClass;

    /** The .m files are resources beside the given class. */
    public MWCtfClassLoaderSource(Class<?> resourceClass) {
        fClass = resourceClass;
    }
}
