/*
 * Holds the single string answer of confirmPublisherID, read from the result element.
 */
package EvveRo;

public class RemoteInterface_confirmPublisherID_ResponseStruct {
    private java.lang.String result;
    
    public RemoteInterface_confirmPublisherID_ResponseStruct() {
    }
    
    public java.lang.String getResult() {
        return result;
    }
    
    public void setResult(java.lang.String result) {
        this.result = result;
    }
}
