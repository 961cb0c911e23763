/*
 * Builds MWMCR runtime instances for the CalculateVariance component. Caller options are used as
 * given unless they name no CTF source. In that case a copy of them receives the default source.
 * The defaults are built once in the static initializer: they extract the CTF to a cache and load
 * it through this class's class loader. The no-argument overload passes those defaults straight
 * through.
 */
package CalculateVariance;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class CalculateVarianceMCRFactory {
    private static final String sComponentId = "CalculateVar_05FA32C9D984BE6B244E76882C910C43";
    /**
     * Assigned only in the static block below, which runs before either static method can be
     * called.
     */
    private static final MWComponentOptions sDefaultComponentOptions;
    private static final String sComponentName = "CalculateVariance";

    private CalculateVarianceMCRFactory() {
    }

    public static MWMCR newInstance(MWComponentOptions newInstanceOptions) throws MWException {
        MWComponentOptions newOptions;
        if (null == newInstanceOptions.getCtfSource()) {
            // Fall back to the CTF bundled with this class when no source is given.
            newOptions = new MWComponentOptions(newInstanceOptions);
            newOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        } else {
            newOptions = newInstanceOptions;
        }
        return MWMCR.newInstance(
            newOptions,
            CalculateVarianceMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{8,0,0}
        );
    }

    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }

    static {
        sDefaultComponentOptions = new MWComponentOptions(
            new Object[]{
                MWCtfExtractLocation.EXTRACT_TO_CACHE,
                new MWCtfClassLoaderSource(CalculateVarianceMCRFactory.class)
            }
        ); 
    }

}
