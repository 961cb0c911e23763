package CalculateVariance;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class variance extends MWComponentInstance<variance> {
    /**
     * Tracks live instances so disposeAllInstances can release them. Guarded by the variance.class
     * lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    private static final MWFunctionSignature sVarianceSignature = 
        new MWFunctionSignature(
            /* max outputs = */ 1,
            /* has varargout = */ false,
            /* function name = */ "variance",
            /* max inputs = */ 1,
            /* has varargin = */ false
        );

    private variance(final MWMCR mcr) throws MWException {
        super(mcr);
        // add this to sInstances
        synchronized(variance.class) {
            // Registered only after super(mcr) returns, so a failed construction leaves nothing in
            // the set.
            sInstances.add(this);
        }
    }

    /** Constructs a new instance of the variance component. */
    public variance() throws MWException {
        this(CalculateVarianceMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path) {
        // The same directory serves as both the CTF source and the extraction location.
        return new MWComponentOptions(new Object[]{new MWCtfExtractLocation(path), 
                                                   new MWCtfDirectorySource(path)});
    }
    
    /** Constructs a new instance of the variance component, loaded 
        from the given directory. 
        @param pathToComponent  Path to component directory.
    */
    public variance(String pathToComponent) throws MWException {
        this(CalculateVarianceMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /** Constructs a new instance of the variance component using the input options.
     *  @param options  Component loader options
     */
    public variance(MWComponentOptions options) throws MWException {
        this(CalculateVarianceMCRFactory.newInstance(options));
    }

    @Override
    public void dispose() {
        try {
            super.dispose();
        } finally {
            // Runs even if super.dispose throws, so a failing dispose still drops the instance
            // from the set.
            synchronized(variance.class) {
                sInstances.remove(this);
            }
        }
    }

    /** Runs the variance function with the command line arguments. */
    public static void main (String[] args) {
        // Any failure is printed rather than rethrown, so main returns normally either way.
        try {
            MWMCR mcr = CalculateVarianceMCRFactory.newInstance();
            mcr.runMain( sVarianceSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /** Disposes every instance created so far. */
    public static void disposeAllInstances()
    {
        synchronized(variance.class) {
            for (Disposable instance : sInstances.toArray(new Disposable[0])) instance.dispose();
            sInstances.clear();
        }
    }

    /** Executes the variance MATLAB function. 
     * @param lhs  List in which to place output.
     * @param rhs  List of parameters for the function to be executed.
     */
    public void variance(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sVarianceSignature);
    }

    /** Executes the variance MATLAB function.
     *  @param lhs  Array in which to place output.
     *  @param rhs  Array of parameters for the function to be executed.
     */
    public void variance(Object[] lhs, Object[] rhs)
      throws MWException
    {
        // Arrays.asList is backed by the array, so outputs written through the list land in lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sVarianceSignature);
    }

    /** Executes the variance MATLAB function. 
     *  @param nargout  Number of outputs to return.
     *  @param rhs  Array of parameters for the function to be executed.
     */
    public Object[] variance(int nargout, Object... rhs)
      throws MWException
    {
        // One slot per requested output. The signature allows at most one output.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sVarianceSignature), 
                    sVarianceSignature
                    );
        return lhs;
    }
}
