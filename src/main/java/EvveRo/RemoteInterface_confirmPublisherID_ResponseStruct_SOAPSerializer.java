/*
 * Binds the confirmPublisherID response struct to the shared serializer with one unqualified
 * member, result; any other member element, such as answer, makes deserializing throw.
 */
package EvveRo;

import javax.xml.namespace.QName;

public class RemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer
    extends RemoteInterface_StringStruct_SOAPSerializerBase
{
    public RemoteInterface_confirmPublisherID_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle, new QName[] { ns1_result_QNAME });
    }
    
    protected java.lang.Object newInstance(java.lang.String[] members) {
        RemoteInterface_confirmPublisherID_ResponseStruct instance = new RemoteInterface_confirmPublisherID_ResponseStruct();
        instance.setResult(members[0]);
        return instance;
    }
    
    protected java.lang.String[] getMembers(java.lang.Object obj) {
        RemoteInterface_confirmPublisherID_ResponseStruct instance = (RemoteInterface_confirmPublisherID_ResponseStruct) obj;
        return new java.lang.String[] { instance.getResult() };
    }
    
    /**
     * Static so the constructor can hand it to super; the element name is matched exactly,
     * namespace included.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
}
