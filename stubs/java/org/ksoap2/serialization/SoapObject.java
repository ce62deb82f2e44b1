// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP element with its properties in the order they were added: the request, or a nested
 * structure of the response.
 */
public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    /**
     * @return the value (text or SoapObject) of the first property with this name, or null.
     */
    public Object getProperty(String name) {
        for (PropertyInfo p : properties) {
            if (p.name.equals(name)) {
                return p.value;
            }
        }
        // A missing name gives null in this stub, unlike ksoap2, whose getProperty(String) throws
        // a RuntimeException.
        return null;
    }

    /** The first property's value, or null when there is none. */
    Object first() {
        return properties.isEmpty() ? null : properties.get(0).value;
    }

    /** Writes this object as an element in its namespace. */
    void write(XmlSerializer s) throws IOException {
        s.setPrefix("n", namespace);
        s.startTag(namespace, name);
        writeProperties(s);
        s.endTag(namespace, name);
    }

    /** Writes each property as an element without namespace holding its value. */
    private void writeProperties(XmlSerializer s) throws IOException {
        for (PropertyInfo p : properties) {
            s.startTag("", p.name);
            if (p.value instanceof SoapObject) {
                ((SoapObject) p.value).writeProperties(s);
            } else if (p.value != null) {
                s.text(p.value.toString());
            }
            s.endTag("", p.name);
        }
    }
}
