/*
 * Binds the confirmPublisherID request struct to the shared string-struct serializer: String_1 is
 * index 0 and String_2 index 1 in the name array, newInstance and getMembers alike. Changing the
 * order in one place only would silently swap the two values.
 */
package EvveRo;

import javax.xml.namespace.QName;

public class RemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer
    extends RemoteInterface_StringStruct_SOAPSerializerBase
{
    public RemoteInterface_confirmPublisherID_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle,
            new QName[] { ns1_String_1_QNAME, ns1_String_2_QNAME });
    }
    
    protected java.lang.Object newInstance(java.lang.String[] members) {
        RemoteInterface_confirmPublisherID_RequestStruct instance = new RemoteInterface_confirmPublisherID_RequestStruct();
        instance.setString_1(members[0]);
        instance.setString_2(members[1]);
        return instance;
    }
    
    protected java.lang.String[] getMembers(java.lang.Object obj) {
        RemoteInterface_confirmPublisherID_RequestStruct instance = (RemoteInterface_confirmPublisherID_RequestStruct) obj;
        return new java.lang.String[] { instance.getString_1(), instance.getString_2() };
    }
    
    /**
     * Static, so these exist before the super call that reads them; instance fields could not be
     * named there.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
}
