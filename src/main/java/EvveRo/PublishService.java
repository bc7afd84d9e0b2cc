/*
 * Declares the client service that hands out the RemoteInterface port proxy.
 */
package EvveRo;

public interface PublishService extends javax.xml.rpc.Service {
    public EvveRo.RemoteInterface getRemoteInterfacePort() throws javax.xml.rpc.ServiceException;
}
