// Stand-in for the MATLAB Runtime: runs each call in a new GNU Octave process.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

public class MWMCR implements Disposable {
    private final MWComponentOptions fOptions;
    private boolean fDisposed;

    private MWMCR(MWComponentOptions options) {
        fOptions = options;
    }

    /** Creates a runtime that finds .m files through the options. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String name, String id, int[] version) {
        return new MWMCR(options);
    }

    /** Returns the inputs as a list. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /** Runs the function, setting each output as a double[][]. */
    public void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature)
        throws MWException
    {
        int n = lhs.size();
        String[] lines = run(signature, rhs, n).split("\n");
        for (int i = 0; i < n; i++) {
            lhs.set(i, Arrays.stream(lines[lines.length - n + i].split(";"))
                .map(row -> Arrays.stream(row.trim().split(" ")).mapToDouble(Double::parseDouble)
                     .toArray()).toArray(double[][]::new));
        }
    }

    /** Runs the function on text arguments, printing what Octave prints. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        System.out.print(run(signature, Arrays.asList(args), 0));
    }

    /** Releases the runtime: later calls throw MWException. */
    public void dispose() {
        fDisposed = true;
    }

    private String run(MWFunctionSignature signature, List<?> rhs, int nargout) throws MWException {
        if (fDisposed || rhs.size() > signature.fMaxInputs || nargout > signature.fMaxOutputs) {
            throw new MWException((fDisposed ? "Disposed: " : "Too many arguments: ")
                                  + signature.fName);
        }
        StringJoiner call = new StringJoiner(",", signature.fName + "(", ")");
        for (Object arg : rhs) call.add(literal(arg));
        String code = nargout == 0 ? call.toString() : "[o{1:" + nargout + "}]=" + call
            + ";for k=1:" + nargout + " printf([repmat(' %.17g',1,columns(o{k})),';'],o{k}.');"
            + "disp('');end";
        try {
            String folder = fOptions.getFunctionFolder(signature.fName);
            Process octave = new ProcessBuilder("octave-cli", "--no-init-file", "--quiet", "--eval",
                "addpath(" + literal(folder) + ");" + code).start();
            String out = new String(octave.getInputStream().readAllBytes());
            String err = new String(octave.getErrorStream().readAllBytes());
            // Octave writes to stderr even on success: its exit status decides.
            if (octave.waitFor() == 0) return out;
            throw new MWException(err.lines().findFirst().orElse(err));
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    // Writes a number, an array (nested for a matrix) or else a string for Octave.
    private static String literal(Object value) {
        if (value instanceof Number) return value.toString();
        if (!value.getClass().isArray()) return "'" + value.toString().replace("'", "''") + "'";
        StringJoiner elements = new StringJoiner(
            value.getClass().getComponentType().isArray() ? ";" : ",", "[", "]");
        for (int i = 0; i < Array.getLength(value); i++) elements.add(literal(Array.get(value, i)));
        return elements.toString();
    }
}
