/*
 * Declares the variance call and dispose for pooled remote use, each able to throw
 * RemoteException.
 */
package CalculateVariance;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface varianceRemote extends Poolable {
    public Object[] variance( int nargout, Object... rhs) throws RemoteException;
    public void dispose() throws RemoteException;
}
