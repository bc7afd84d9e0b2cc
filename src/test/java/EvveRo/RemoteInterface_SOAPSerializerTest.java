/*
 * Each test builds a type-mapping registry, looks up one struct serializer by SOAP encoding,
 * struct class and XML type, and drives it over in-memory XML. One test round-trips a publish
 * request with a null first member; the other feeds the confirmPublisherID response serializer a
 * wrong member name.
 */
package EvveRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.junit.Test;

/**
 * The struct serializers as the stub gets them from PublishService_SerializerRegistry.
 */
public class RemoteInterface_SOAPSerializerTest {
    private static final String NS = "http://localhost:8081/Publish/Publish?WSDL";

    /**
     * Each test therefore also depends on the registry pairing this struct class with this XML
     * type in NS.
     */
    private static CombinedSerializer serializer(Class structClass, String type) throws Exception {
        return (CombinedSerializer) new InternalTypeMappingRegistryImpl(new PublishService_SerializerRegistry().getRegistry())
            .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", structClass, new QName(NS, type));
    }

    private static Object read(CombinedSerializer serializer, String type, String xml) {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // Moves the reader onto the struct's start element, where deserialize expects to begin.
        reader.nextElementContent();
        return serializer.deserialize(new QName(NS, type), reader, new SOAPDeserializationContext());
    }

    @Test
    public void membersKeepTheirOrderAndANullMemberComesBackNull() throws Exception {
        CombinedSerializer serializer = serializer(RemoteInterface_publish_RequestStruct.class, "publish");
        RemoteInterface_publish_RequestStruct struct = new RemoteInterface_publish_RequestStruct();
        // string_1 stays null, so one round trip checks both the nil path and that the members
        // keep their order.
        struct.setString_2("text");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(bytes);
        // Lets the writer make up a prefix from "ns" for any namespace not yet declared, such as
        // NS on the struct element.
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        serializer.serialize(struct, new QName(NS, "publish"), null, writer, new SOAPSerializationContext());
        // Closing flushes the writer, so the bytes are complete before they are read back.
        writer.close();
        RemoteInterface_publish_RequestStruct back =
            (RemoteInterface_publish_RequestStruct) read(serializer, "publish", bytes.toString("UTF-8"));
        assertNull(back.getString_1());
        assertEquals("text", back.getString_2());
    }

    @Test
    public void anUnexpectedMemberIsRefused() throws Exception {
        CombinedSerializer serializer = serializer(RemoteInterface_confirmPublisherID_ResponseStruct.class, "confirmPublisherIDResponse");
        // The only member is answer, but the serializer wants result at index 0, so the name check
        // in doDeserialize throws before any value is read.
        assertThrows(DeserializationException.class, () -> read(serializer, "confirmPublisherIDResponse",
            "<ns0:confirmPublisherIDResponse xmlns:ns0=\"" + NS + "\"><answer>x</answer></ns0:confirmPublisherIDResponse>"));
    }
}
