// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2.serialization;

/**
 * One named property of a SOAP object.
 */
public class PropertyInfo {

    String name;
    Object value;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Values are written as their text, so the type is not needed to send them.
     */
    public void setType(Object type) {
    }

    /**
     * @param value text value (written with toString()) or a nested SoapObject.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
