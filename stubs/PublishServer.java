/*
 * Stand-in for the Publish web service that the EvveRo library calls: outside code that can't be
 * had here. It answers the SOAP 1.1 rpc/encoded operations confirmPublisherID and publish on
 * http://127.0.0.1:PORT/Publish/Publish and keeps its state in memory for as long as it runs.
 *
 * Start: java stubs/PublishServer.java [port]   (port 8081 when none is given)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PublishServer {
    static final String NS = "http://localhost:8081/Publish/Publish?WSDL";
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** Key recorded by the first confirmPublisherID call of each publisher ID. */
    private final Map<String, String> keys = new HashMap<>();
    /** IDs that were confirmed, with the texts each has published. */
    private final Map<String, List<String>> published = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PublishServer service = new PublishServer();
        server.createContext("/Publish/Publish", service::handle);
        server.start();
        System.out.println("Publish stand-in listening on http://127.0.0.1:" + port + "/Publish/Publish");
    }

    private synchronized void handle(HttpExchange exchange) throws java.io.IOException {
        int status = 200;
        String body;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("only POST is answered");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element operation = firstChild(child(envelope, ENV, "Body"));
            if (operation == null || !NS.equals(operation.getNamespaceURI())) {
                throw new IllegalArgumentException("no operation of " + NS + " in the body");
            }
            String string_1 = member(operation, "String_1");
            String string_2 = member(operation, "String_2");
            String name = operation.getLocalName();
            String result;
            if (name.equals("confirmPublisherID")) {
                result = confirmPublisherID(string_1, string_2);
            } else if (name.equals("publish")) {
                result = publish(string_1, string_2);
            } else {
                throw new IllegalArgumentException("unknown operation " + name);
            }
            body = "<env:Body><ns0:" + name + "Response><result xsi:type=\"xsd:string\">" + escape(result)
                + "</result></ns0:" + name + "Response></env:Body>";
        } catch (Exception e) {
            status = 500;
            body = "<env:Body><env:Fault><faultcode>env:Client</faultcode><faultstring>"
                + escape(String.valueOf(e.getMessage())) + "</faultstring></env:Fault></env:Body>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<env:Envelope xmlns:env=\"" + ENV + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
            + " xmlns:xsi=\"" + XSI + "\" xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\""
            + " xmlns:ns0=\"" + NS + "\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
            + body + "</env:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String confirmPublisherID(String publisherID, String key) {
        if (!keys.containsKey(publisherID)) {
            keys.put(publisherID, key);
        }
        if (!Objects.equals(keys.get(publisherID), key)) {
            return "refused " + publisherID;
        }
        published.putIfAbsent(publisherID, new ArrayList<>());
        return "confirmed " + publisherID;
    }

    private String publish(String publisherID, String text) {
        List<String> texts = published.get(publisherID);
        if (texts == null) {
            throw new IllegalArgumentException("unknown publisher " + publisherID);
        }
        texts.add(text);
        return "published " + texts.size() + " for " + publisherID;
    }

    /** The text of the operation's child with this local name; null when it is missing or nil. */
    private static String member(Element operation, String localName) {
        Element member = child(operation, null, localName);
        String nil = member == null ? "true" : member.getAttributeNS(XSI, "nil");
        if (nil.equals("true") || nil.equals("1")) {
            return null;
        }
        return member.getTextContent();
    }

    private static Element child(Element parent, String namespace, String localName) {
        for (Node n = firstChild(parent); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())
                && Objects.equals(namespace, n.getNamespaceURI())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstChild(Element parent) {
        if (parent == null) {
            throw new IllegalArgumentException("not a SOAP envelope");
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
