/*
 * Client service that produces a ready-to-use RemoteInterface_Stub for its one port. The
 * constructor gives the base class the service QName, the single port QName and a type mapping
 * registry built by PublishService_SerializerRegistry. Both getPort overloads recognise that port
 * and delegate to getRemoteInterfacePort; for any other request they fall back to the base class.
 * getRemoteInterfacePort wraps the port's registered handler chain in a new stub and initializes
 * it against the base class's internal type registry before returning it.
 */
package EvveRo;

import javax.xml.namespace.QName;

public class PublishService_Impl
    extends com.sun.xml.rpc.client.BasicService
    implements PublishService
{
    public PublishService_Impl() {
        super(serviceName,
              new QName[] { ns1_RemoteInterfacePort_QNAME },
              new PublishService_SerializerRegistry().getRegistry());
    }

    public java.rmi.Remote getPort(QName portName, Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException
    {
        try {
            // Both the port name and the interface must match; if only one matches, the request
            // goes to super.getPort.
            if (
                (portName.equals(ns1_RemoteInterfacePort_QNAME)) && 
                (serviceDefInterface.equals(remoteInterface_PortClass))) 
            {
                return getRemoteInterfacePort();
            }
        } catch (Exception e) {
            // Any failure while building the stub is rethrown as a ServiceException, the only
            // checked type this method declares.
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                    e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public java.rmi.Remote getPort(Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException
    {
        try {
            // Only the interface is compared here, so any caller asking for RemoteInterface gets
            // this port's stub.
            if (serviceDefInterface.equals(remoteInterface_PortClass)) {
                return getRemoteInterfacePort();
            }
        } catch (Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                    e));
        }
        return super.getPort(serviceDefInterface);
    }
    
    public EvveRo.RemoteInterface getRemoteInterfacePort() {
        com.sun.xml.rpc.client.HandlerChainImpl handlerChain =
            new com.sun.xml.rpc.client.HandlerChainImpl(
                getHandlerRegistry().getHandlerChain(ns1_RemoteInterfacePort_QNAME));
        handlerChain.setRoles(
            new String[] {
                 });
        EvveRo.RemoteInterface_Stub stub =
            new EvveRo.RemoteInterface_Stub(handlerChain);
        try {
            // This step must happen before the stub is handed out, because _initialize fills the
            // stub's serializer fields; calls on an uninitialized stub would have no serializers.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException is unchecked and passes through unchanged; any other exception is
            // wrapped in one, since this method declares no checked exceptions.
            throw e;
        } catch (Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
    }
    
    private static final QName serviceName =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "PublishService");
    /**
     * The same port QName is used to look up the handler chain and for the getPort name check.
     */
    private static final QName ns1_RemoteInterfacePort_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "RemoteInterfacePort");
    private static final Class remoteInterface_PortClass =
        EvveRo.RemoteInterface.class;
}
