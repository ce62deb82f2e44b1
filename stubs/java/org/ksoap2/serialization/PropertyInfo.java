package org.ksoap2.serialization;

// SKELETON: to be written (commons: SOAP client replacement)
public class PropertyInfo {

    public void setName(String name) {
    }

    public void setType(Object type) {
    }

    public void setValue(Object value) {
    }
}
