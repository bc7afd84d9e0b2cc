/*
 * Declares the two remote calls; each takes two strings, returns a string and may throw
 * RemoteException.
 */
package EvveRo;

public interface RemoteInterface extends java.rmi.Remote {

    public java.lang.String confirmPublisherID(java.lang.String string_1, java.lang.String string_2) throws java.rmi.RemoteException;

    public java.lang.String publish(java.lang.String string_1, java.lang.String string_2) throws java.rmi.RemoteException;
}
