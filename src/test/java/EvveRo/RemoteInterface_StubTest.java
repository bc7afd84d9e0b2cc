/*
 * Runs real calls over HTTP against one server process that lives for the whole class. Its memory
 * is shared by all tests, so each test keeps to its own publisher ID (ann, bob, nobody) and the
 * expected answers hold in any test order.
 */
package EvveRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls go through PublishService_Impl's port to the Publish stand-in in stubs/, started here as a
 * child process on a free port of 127.0.0.1.
 */
public class RemoteInterface_StubTest {
    private static Process server;
    private static String endpoint;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket closes at once so the server can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "stubs/PublishServer.java", String.valueOf(port)).inheritIO().start();
        endpoint = "http://127.0.0.1:" + port + "/Publish/Publish";
        // Polls every 200 ms for up to 60 s; it rethrows the last connect error once time is up or
        // the process has exited.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                if (System.currentTimeMillis() > end || !server.isAlive()) {
                    throw e;
                }
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static RemoteInterface port() {
        RemoteInterface port = new PublishService_Impl().getRemoteInterfacePort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        return port;
    }

    @Test
    public void confirmPublisherIDReturnsTheServiceAnswer() throws Exception {
        RemoteInterface port = port();
        // The first call records key-1 for ann, the repeat matches it, and key-2 is refused
        // because the recorded key never changes.
        assertEquals("confirmed ann", port.confirmPublisherID("ann", "key-1"));
        assertEquals("confirmed ann", port.confirmPublisherID("ann", "key-1"));
        assertEquals("refused ann", port.confirmPublisherID("ann", "key-2"));
    }

    @Test
    public void publishReturnsTheServiceAnswer() throws Exception {
        RemoteInterface port = port();
        port.confirmPublisherID("bob", "key");
        // bob must be confirmed first; each publish then reports how many texts bob has stored, 1
        // then 2.
        assertEquals("published 1 for bob", port.publish("bob", "first text"));
        assertEquals("published 2 for bob", port.publish("bob", "second text"));
    }

    @Test
    public void aSoapFaultReachesTheCallerUnchanged() {
        // nobody was never confirmed, so the server answers with a fault that must surface as
        // SOAPFaultException.
        SOAPFaultException fault = assertThrows(SOAPFaultException.class, () -> port().publish("nobody", "text"));
        assertEquals("unknown publisher nobody", fault.getFaultString());
    }

    @Test
    public void aPortWithoutEndpointGivesRemoteException() {
        // No endpoint is set, so the call is expected to fail with RemoteException.
        RemoteInterface port = new PublishService_Impl().getRemoteInterfacePort();
        assertThrows(RemoteException.class, () -> port.confirmPublisherID("ann", "key-1"));
    }
}
