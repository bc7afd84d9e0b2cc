/*
 * Builds the type mapping registry that PublishService_Impl hands to its base class. It starts
 * from the standard registry, takes the mapping for the SOAP encoding style, and registers four
 * request and response struct classes. Each struct is registered against its XML type QName, using
 * its own SOAP serializer wrapped in a ReferenceableSerializerImpl. Every registration goes
 * through registerSerializer, which uses one object as both the serializer and the deserializer.
 * The class and QName pairs registered here are the same keys that
 * RemoteInterface_Stub._initialize later looks up, so the two must be kept in step.
 */
package EvveRo;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;

public class PublishService_SerializerRegistry
    implements SerializerConstants
{
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

        javax.xml.rpc.encoding.TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();

        // All four structs go under the SOAP encoding style URI, the same URI the stub passes to
        // getSerializer; registering under another URI would make those lookups miss.
        javax.xml.rpc.encoding.TypeMapping mapping =
            registry.getTypeMapping(
                "http://schemas.xmlsoap.org/soap/encoding/");

        // RemoteInterface_publish_ResponseStruct : publishResponse
        QName type =
            new QName(
                "http://localhost:8081/Publish/Publish?WSDL",
                "publishResponse");
        // Each of the four struct serializers is built with the same arguments: its type QName,
        // DONT_ENCODE_TYPE, NULLABLE and the encoding style URI.
        CombinedSerializer ser =
            new RemoteInterface_publish_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE,
                "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper replaces ser, so what gets registered is the ReferenceableSerializerImpl,
        // configured with DONT_SERIALIZE_AS_REF and SOAP 1.1, around the struct serializer.
        ser =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
                DONT_SERIALIZE_AS_REF,
                ser,
                com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        // This binds the response struct class to its type QName in the SOAP-encoding mapping.
        registerSerializer(
            mapping,
            EvveRo.RemoteInterface_publish_ResponseStruct.class,
            type,
            ser);

        // RemoteInterface_publish_RequestStruct : publish
        type =
            new QName(
                "http://localhost:8081/Publish/Publish?WSDL",
                "publish");
        // The same build, wrap and register sequence follows for the publish request struct.
        ser =
            new RemoteInterface_publish_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
                DONT_SERIALIZE_AS_REF,
                ser,
                com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            EvveRo.RemoteInterface_publish_RequestStruct.class,
            type,
            ser);

        // RemoteInterface_confirmPublisherID_ResponseStruct : confirmPublisherIDResponse
        type =
            new QName(
                "http://localhost:8081/Publish/Publish?WSDL",
                "confirmPublisherIDResponse");
        // The same sequence follows for the confirmPublisherID response struct.
        ser =
            new RemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
                DONT_SERIALIZE_AS_REF,
                ser,
                com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            EvveRo.RemoteInterface_confirmPublisherID_ResponseStruct.class,
            type,
            ser);

        // RemoteInterface_confirmPublisherID_RequestStruct : confirmPublisherID
        type =
            new QName(
                "http://localhost:8081/Publish/Publish?WSDL",
                "confirmPublisherID");
        // The same sequence follows for the confirmPublisherID request struct, the last of the
        // four.
        ser =
            new RemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
                DONT_SERIALIZE_AS_REF,
                ser,
                com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            EvveRo.RemoteInterface_confirmPublisherID_RequestStruct.class,
            type,
            ser);

        // The registry is returned with the four struct mappings added to its SOAP-encoding
        // mapping.
        return registry;
    }
    
    /**
     * Both factories wrap the same ser object, so serializing and deserializing share one
     * instance. The cast requires every serializer passed in to also implement Deserializer;
     * otherwise a ClassCastException is thrown at registration time, not when a call is made.
     */
    private static void registerSerializer(
        javax.xml.rpc.encoding.TypeMapping mapping,
        Class type,
        QName qName,
        Serializer ser)
    {
        mapping.register(
            type,
            qName,
            new com.sun.xml.rpc.encoding.SingletonSerializerFactory (
                ser),
            new com.sun.xml.rpc.encoding.SingletonDeserializerFactory (
                (Deserializer) ser));
    }
}
