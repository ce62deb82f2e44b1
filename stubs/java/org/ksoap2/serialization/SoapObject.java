package org.ksoap2.serialization;

// SKELETON: to be written (commons: SOAP client replacement)
public class SoapObject {

    public SoapObject(String namespace, String name) {
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        return this;
    }
}
