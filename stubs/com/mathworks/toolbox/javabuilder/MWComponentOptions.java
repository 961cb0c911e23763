// Stand-in for the MATLAB Runtime.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class MWComponentOptions {
    private MWCtfExtractLocation fExtractLocation;
    private Object fCtfSource;

    /** Takes an extract location and a CTF source, in any order. */
    public MWComponentOptions(Object[] options) {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation location) {
                fExtractLocation = location;
            } else {
                fCtfSource = option;
            }
        }
    }

    /** Copies the given options. */
    public MWComponentOptions(MWComponentOptions options) {
        fExtractLocation = options.fExtractLocation;
        fCtfSource = options.fCtfSource;
    }

    /** Returns the CTF source, or null. */
    public Object getCtfSource() {
        return fCtfSource;
    }

    /** Sets the CTF source. */
    public void setCtfSource(Object source) {
        fCtfSource = source;
    }

    /** Returns the folder of name.m, copied there first from a class's resources. */
    public String getFunctionFolder(String name) throws IOException {
        if (fCtfSource instanceof MWCtfDirectorySource directory) {
            return directory.fPath;
        }
        Path folder = Files.createDirectories(Path.of(fExtractLocation.fPath));
        Class<?> resources = ((MWCtfClassLoaderSource) fCtfSource).fClass;
        try (InputStream in = resources.getResourceAsStream(name + ".m")) {
            Files.write(folder.resolve(name + ".m"), in.readAllBytes());
        }
        return folder.toString();
    }
}
