/*
 * Holds the single string answer of publish, taken from the result element.
 */
package EvveRo;

public class RemoteInterface_publish_ResponseStruct {
    private java.lang.String result;
    
    public RemoteInterface_publish_ResponseStruct() {
    }
    
    public java.lang.String getResult() {
        return result;
    }
    
    public void setResult(java.lang.String result) {
        this.result = result;
    }
}
