/*
 * Unit tests for the variance component, checking its printed main output, each calling form,
 * extracted or directory-loaded function files, disposal, argument and Octave errors, and RMI
 * access. Each expected value is the sample variance, which divides by n−1, taken per column.
 */
package CalculateVariance;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;

import org.junit.Test;

public class varianceTest {
    private static final double[] sData = {2, 4, 4, 4, 5, 5, 7, 9};

    /**
     * Returns the top-left element of the first output, which is read back as a double[][].
     */
    private static double first(Object[] outputs) {
        return ((double[][]) outputs[0])[0][0];
    }

    @Test
    public void mainPrintsTheVariance() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        variance.main(new String[]{"2 4 4 4 5 5 7 9"});
        System.setOut(out);
        // Trimming drops the trailing newline after the printed answer.
        assertEquals("ans = 4.5714", printed.toString().trim());
    }

    @Test
    public void eachFormComputesTheVariancePerColumn() throws MWException {
        variance component = new variance();
        // sData has mean 5 and squared deviations summing to 32, so 32 / 7 is about 4.5714.
        assertEquals(32.0 / 7, first(component.variance(1, sData)), 1e-12);
        Object[] lhs = new Object[1];
        component.variance(lhs, new Object[]{new double[][]{{1, 2}, {3, 5}, {4, 9}}});
        // Column two is {2, 5, 9}, with mean 16/3 and squared deviations summing to 222/9, which
        // divided by 2 gives 37/3.
        assertEquals(37.0 / 3, ((double[][]) lhs[0])[0][1], 1e-12);
        component.variance(Arrays.asList(lhs), Arrays.asList("1 2 3"));
        // Arrays.asList writes through to lhs, so the list form's result is visible here.
        assertEquals(1.0, first(lhs), 0);
    }

    @Test
    public void extractsTheBundledFileOrLoadsFromADirectory() throws Exception {
        String directory = Files.createTempDirectory("variance").toString();
        variance bundled = new variance(
            new MWComponentOptions(new Object[]{new MWCtfExtractLocation(directory)}));
        assertEquals(32.0 / 7, first(bundled.variance(1, sData)), 1e-12);
        assertEquals(32.0 / 7, first(new variance(directory).variance(1, sData)), 1e-12);
    }

    @Test
    public void disposeAllInstancesDisposesEachLiveInstance() throws MWException {
        variance first = new variance();
        variance second = new variance();
        variance.disposeAllInstances();
        assertThrows(MWException.class, () -> first.variance(1, sData));
        assertThrows(MWException.class, () -> second.variance(1, sData));
    }

    @Test
    public void refusesTooManyInputsAndSurfacesOctaveErrors() throws MWException {
        variance component = new variance();
        assertThrows(MWException.class, () -> component.variance(1, sData, sData));
        MWException e = assertThrows(MWException.class,
            () -> component.variance(1, (Object) new double[][]{{1, 2}, {3}}));
        assertTrue(e.getMessage().startsWith("error: vertical dimensions mismatch"));
    }

    @Test
    public void remoteCallersUseTheComponentOverRmi() throws Exception {
        System.setProperty("java.rmi.server.hostname", "localhost");
        varianceRemote remote = RemoteProxy.newProxyFor(new variance(), varianceRemote.class, true);
        assertEquals(32.0 / 7, first(remote.variance(1, sData)), 1e-12);
        remote.dispose();
        // The disposed component's MWException reaches the caller wrapped in a RemoteException.
        assertThrows(RemoteException.class, () -> remote.variance(1, sData));
    }
}
