/*
 * Checks that each way of asking PublishService_Impl for its port yields a RemoteInterface_Stub,
 * and that a port name or interface it does not serve raises ServiceException.
 */
package EvveRo;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.junit.Test;

public class PublishService_ImplTest {
    /**
     * Both namespace and local name must equal the service's port name for a lookup by name to
     * succeed.
     */
    private static final QName PORT_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "RemoteInterfacePort");

    @Test
    public void everyLookupGivesAnInitializedStub() throws Exception {
        PublishService_Impl service = new PublishService_Impl();
        assertTrue(service.getRemoteInterfacePort() instanceof RemoteInterface_Stub);
        assertTrue(service.getPort(PORT_QNAME, RemoteInterface.class) instanceof RemoteInterface_Stub);
        assertTrue(service.getPort(RemoteInterface.class) instanceof RemoteInterface_Stub);
    }

    @Test
    public void aPortOrInterfaceTheServiceLacksIsRefused() {
        PublishService_Impl service = new PublishService_Impl();
        // Same namespace, other local name, so the local part alone causes this refusal; the next
        // two cases vary only the interface.
        QName otherPort = new QName(PORT_QNAME.getNamespaceURI(), "OtherPort");
        assertThrows(ServiceException.class, () -> service.getPort(otherPort, RemoteInterface.class));
        assertThrows(ServiceException.class, () -> service.getPort(PORT_QNAME, java.rmi.Remote.class));
        assertThrows(ServiceException.class, () -> service.getPort(java.rmi.Remote.class));
    }
}
