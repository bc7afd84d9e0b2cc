/*
 * Client proxy that carries out each RemoteInterface call as one SOAP-encoded request and response
 * exchange, built on StubBase. Each public method packs its two string arguments into a request
 * struct and tags the request with an opcode. It then sends the message to whatever address
 * ENDPOINT_ADDRESS_PROPERTY holds and returns the result string taken from the response struct.
 * While the response body is read, _readFirstBodyElement uses the opcode stored on the request to
 * pick the matching response deserializer, which places the decoded struct back in the response
 * body. The four serializer fields are set only by _initialize, so it must run before any call;
 * PublishService_Impl does this when it creates the stub.
 */
package EvveRo;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class RemoteInterface_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements EvveRo.RemoteInterface
{

    public RemoteInterface_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Both calls read ENDPOINT_ADDRESS_PROPERTY at send time, so a later _setProperty on this
        // key changes where every following request goes.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }

    public java.lang.String confirmPublisherID(java.lang.String string_1, java.lang.String string_2) throws java.rmi.RemoteException {
        try {
            // All per-call request and response data lives in this state object, not in fields, so
            // each call works on its own message.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            
            // The opcode set here is read back in _readFirstBodyElement when the reply arrives.
            // With confirmPublisherID_OPCODE = 0, the response is decoded as
            // confirmPublisherIDResponse.
            _request.setOperationCode(confirmPublisherID_OPCODE);
            
            RemoteInterface_confirmPublisherID_RequestStruct _myRemoteInterface_confirmPublisherID_RequestStruct = new RemoteInterface_confirmPublisherID_RequestStruct();
            _myRemoteInterface_confirmPublisherID_RequestStruct.setString_1(string_1);
            _myRemoteInterface_confirmPublisherID_RequestStruct.setString_2(string_2);
            
            // The body element is named by the operation QName and written with the request
            // serializer looked up in _initialize; that serializer is null if _initialize has not
            // run.
            SOAPBlockInfo bodyBlock1 = new SOAPBlockInfo(ns1_confirmPublisherID_confirmPublisherID_QNAME);
            bodyBlock1.setValue(_myRemoteInterface_confirmPublisherID_RequestStruct);
            bodyBlock1.setSerializer(ns1_myRemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock1);
                
            String _action = "";
            // The SOAP action travels to the transport as a message context property and must be
            // set before _send.
            _state.getMessageContext().setProperty("http.soap.action", _action);
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            RemoteInterface_confirmPublisherID_ResponseStruct _myRemoteInterface_confirmPublisherID_ResponseStruct = null;
            // After _send, the response body holds the block that _deserialize_confirmPublisherID
            // stored.
            Object _responseObj = _state.getResponse().getBody().getValue();
            // The deserializer may return either the finished struct or a
            // SOAPDeserializationState; in the latter case, getInstance supplies the struct.
            if (_responseObj instanceof SOAPDeserializationState) {
                _myRemoteInterface_confirmPublisherID_ResponseStruct = (RemoteInterface_confirmPublisherID_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myRemoteInterface_confirmPublisherID_ResponseStruct = (RemoteInterface_confirmPublisherID_ResponseStruct) _responseObj;
            }
            // If the body value is null, this throws NullPointerException, which the
            // RuntimeException branch rethrows unchanged.
            return _myRemoteInterface_confirmPublisherID_ResponseStruct.getResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Other unchecked exceptions propagate as they are, while checked ones become
            // RemoteException, the only checked type the interface allows.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * This works exactly like confirmPublisherID but uses publish_OPCODE, the publish QNames and
     * the publish serializers.
     */
    public java.lang.String publish(java.lang.String string_1, java.lang.String string_2) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            
            // publish_OPCODE = 1 makes _readFirstBodyElement route the reply to
            // _deserialize_publish.
            _request.setOperationCode(publish_OPCODE);
            
            RemoteInterface_publish_RequestStruct _myRemoteInterface_publish_RequestStruct = new RemoteInterface_publish_RequestStruct();
            _myRemoteInterface_publish_RequestStruct.setString_1(string_1);
            _myRemoteInterface_publish_RequestStruct.setString_2(string_2);
            
            SOAPBlockInfo bodyBlock1 = new SOAPBlockInfo(ns1_publish_publish_QNAME);
            bodyBlock1.setValue(_myRemoteInterface_publish_RequestStruct);
            bodyBlock1.setSerializer(ns1_myRemoteInterface_publish_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock1);
                
            String _action = "";
            _state.getMessageContext().setProperty("http.soap.action", _action);
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            RemoteInterface_publish_ResponseStruct _myRemoteInterface_publish_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // As with confirmPublisherID, the response value may arrive either as a
            // deserialization state or as the finished struct.
            if (_responseObj instanceof SOAPDeserializationState) {
                _myRemoteInterface_publish_ResponseStruct = (RemoteInterface_publish_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myRemoteInterface_publish_ResponseStruct = (RemoteInterface_publish_ResponseStruct) _responseObj;
            }
            return _myRemoteInterface_publish_ResponseStruct.getResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Responses are matched to operations only through the opcode stored on the request. An
     * unrecognised value, for example 2, raises SenderException with the text "2".
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case confirmPublisherID_OPCODE:
                _deserialize_confirmPublisherID(bodyReader, deserializationContext, state);
                break;
            case publish_OPCODE:
                _deserialize_publish(bodyReader, deserializationContext, state);
                break;
            default:
                // Unknown operation
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }

    /**
     * The response element is decoded under its response QName and stored as a new body block,
     * which confirmPublisherID then reads through getBody().getValue().
     */
    private void _deserialize_confirmPublisherID(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        InternalSOAPMessage _response = state.getResponse();
        
        Object _myResponse =
            ns1_myRemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer.deserialize(
                ns1_confirmPublisherID_confirmPublisherIDResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_confirmPublisherID_confirmPublisherIDResponse_QNAME);
        bodyBlock.setValue(_myResponse);
        _response.setBody(bodyBlock);
    }

    /**
     * This mirrors _deserialize_confirmPublisherID for the publishResponse element.
     */
    private void _deserialize_publish(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        InternalSOAPMessage _response = state.getResponse();
        
        Object _myResponse =
            ns1_myRemoteInterface_publish_ResponseStruct_SOAPSerializer.deserialize(
                ns1_publish_publishResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_publish_publishResponse_QNAME);
        bodyBlock.setValue(_myResponse);
        _response.setBody(bodyBlock);
    }

    public String _getDefaultEnvelopeEncodingStyle() { return "http://schemas.xmlsoap.org/soap/encoding/"; }
    public String _getImplicitEnvelopeEncodingStyle() { return ""; }
    public String _getEncodingStyle() { return "http://schemas.xmlsoap.org/soap/encoding/"; }
    /**
     * The encoding style is fixed; every attempt to change it throws.
     */
    public void _setEncodingStyle(String encodingStyle) { throw new UnsupportedOperationException("cannot set encoding style"); }
    /**
     * The array holds prefix and URI as a pair, binding "ns0" to the service namespace.
     */
    protected String[] _getNamespaceDeclarations() { return myNamespace_declarations; }
    /**
     * The array is empty, so no header names are declared as understood.
     */
    public QName[] _getUnderstoodHeaders() { return understoodHeaderNames; }
    
    /**
     * The base class is initialized first. Then each serializer is fetched by encoding URI, struct
     * class and type QName, the same keys PublishService_SerializerRegistry registered; a mismatch
     * there would leave a field null or fail the cast.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        ns1_myRemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            confirmPublisherIDRequestStructClass,
            ns1_confirmPublisherID_TYPE_QNAME);
        ns1_myRemoteInterface_publish_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            publishRequestStructClass,
            ns1_publish_TYPE_QNAME);
        ns1_myRemoteInterface_publish_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            publishResponseStructClass,
            ns1_publishResponse_TYPE_QNAME);
        ns1_myRemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            confirmPublisherIDResponseStructClass,
            ns1_confirmPublisherIDResponse_TYPE_QNAME);
    }
    
    private static final QName _portName = new QName("http://localhost:8081/Publish/Publish?WSDL", "RemoteInterfacePort");
    /**
     * The two opcodes must stay distinct, because they are the case labels that route responses in
     * _readFirstBodyElement.
     */
    private static final int confirmPublisherID_OPCODE = 0;
    private static final int publish_OPCODE = 1;
    /**
     * The element QName names the body block, while the TYPE QName with the same local name is the
     * key for the serializer lookup.
     */
    private static final QName ns1_confirmPublisherID_confirmPublisherID_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "confirmPublisherID");
    private static final QName ns1_confirmPublisherID_TYPE_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "confirmPublisherID");
    private CombinedSerializer ns1_myRemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer;
    private static final QName ns1_confirmPublisherID_confirmPublisherIDResponse_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "confirmPublisherIDResponse");
    private static final QName ns1_confirmPublisherIDResponse_TYPE_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "confirmPublisherIDResponse");
    private CombinedSerializer ns1_myRemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer;
    private static final QName ns1_publish_publish_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "publish");
    private static final QName ns1_publish_TYPE_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "publish");
    private CombinedSerializer ns1_myRemoteInterface_publish_RequestStruct_SOAPSerializer;
    private static final QName ns1_publish_publishResponse_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "publishResponse");
    private static final QName ns1_publishResponse_TYPE_QNAME =
        new QName("http://localhost:8081/Publish/Publish?WSDL", "publishResponse");
    private CombinedSerializer ns1_myRemoteInterface_publish_ResponseStruct_SOAPSerializer;
    /**
     * The array lists a prefix followed by its namespace URI.
     */
    private static final String[] myNamespace_declarations  = {"ns0", "http://localhost:8081/Publish/Publish?WSDL"};
    private static final QName[] understoodHeaderNames = new QName[] {
        };

    /**
     * These class fields serve as the lookup keys in _initialize.
     */
    static Class confirmPublisherIDRequestStructClass =
        RemoteInterface_confirmPublisherID_RequestStruct.class;
    static Class publishRequestStructClass =
        RemoteInterface_publish_RequestStruct.class;
    static Class publishResponseStructClass =
        RemoteInterface_publish_ResponseStruct.class;
    static Class confirmPublisherIDResponseStructClass =
        RemoteInterface_confirmPublisherID_ResponseStruct.class;
}
