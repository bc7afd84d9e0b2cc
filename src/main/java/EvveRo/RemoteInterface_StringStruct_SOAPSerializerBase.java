/*
 * Turns a struct of string members into a fixed, ordered run of member elements and back, for the
 * four struct serializers below. A subclass passes its member names to the constructor and maps
 * between its struct and a String array through newInstance and getMembers, where index i always
 * belongs to memberNames[i]. initialize must run before any serialize or deserialize, since every
 * member goes through the string serializer it fetches.
 */
package EvveRo;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Shared by the four struct serializers: a struct is a sequence of unqualified xsd:string members,
 * written and read in the order of memberNames. A null member travels as nil. The enclosing element
 * is written and read by ObjectSerializerBase.
 */
abstract class RemoteInterface_StringStruct_SOAPSerializerBase
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Names are compared with QName.equals, so namespace and local part must both match; the
     * subclasses use unqualified names, so a member element carrying a namespace never matches.
     */
    private final QName[] memberNames;
    /**
     * Null until initialize runs; both directions dereference it.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    protected RemoteInterface_StringStruct_SOAPSerializerBase(QName type, boolean encodeType, boolean isNullable, String encodingStyle, QName[] memberNames) {
        super(type, encodeType, isNullable, encodingStyle);
        this.memberNames = memberNames;
    }
    
    /**
     * Builds the struct from its members, in the order of memberNames.
     */
    protected abstract java.lang.Object newInstance(java.lang.String[] members);
    
    /**
     * Returns the struct's members, in the order of memberNames.
     */
    protected abstract java.lang.String[] getMembers(java.lang.Object obj);
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class,
            ns2_string_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        // Members must come in exactly memberNames order: with {String_1, String_2}, a body giving
        // String_2 first fails at i = 0, and so does one missing String_1.
        java.lang.String[] members = new java.lang.String[memberNames.length];
        for (int i = 0; i < memberNames.length; i++) {
            reader.nextElementContent();
            if (reader.getState() != XMLReader.START || !reader.getName().equals(memberNames[i])) {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] { memberNames[i], reader.getName() });
            }
            members[i] = (java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                memberNames[i], reader, context);
        }
        // After the last member the next event must close the struct, so a surplus trailing member
        // element is rejected here.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return newInstance(members);
    }
    
    public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // getMembers must return at least memberNames.length values or the loop runs past the
        // array; null values are written too, one element per name.
        java.lang.String[] members = getMembers(obj);
        for (int i = 0; i < memberNames.length; i++) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                members[i], memberNames[i], null, writer, context);
        }
    }
    
    private static final QName ns2_string_TYPE_QNAME =
        new QName("http://www.w3.org/2001/XMLSchema", "string");
}
