// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * Envelope that writes its outgoing SoapObject in the Body and reads the answer's Body.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    private SoapObject out;
    private Object response;
    private SoapFault fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        out = (SoapObject) soapObject;
    }

    /**
     * @return the first child of the answer's response element: its text, or a SoapObject when
     *         it holds elements; null when there is none.
     * @throws SoapFault when the answer was a SOAP fault.
     */
    public Object getResponse() throws SoapFault {
        if (fault != null) {
            throw fault;
        }
        // Only the first child is returned here, unlike ksoap2, which returns a Vector of all
        // children when the response element holds more than one.
        return response;
    }

    /** Writes the whole envelope with the outgoing object in the Body. */
    public void write(XmlSerializer s) throws IOException {
        s.setPrefix("v", env);
        // No Header element is written here, unlike ksoap2, whose envelope always writes a Header
        // before the Body.
        s.startTag(env, "Envelope");
        s.startTag(env, "Body");
        out.write(s);
        s.endTag(env, "Body");
        s.endTag(env, "Envelope");
        s.endDocument();
    }

    /** Reads an answer envelope from a namespace-aware parser. */
    public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
        response = null;
        fault = null;
        while (p.next() != XmlPullParser.START_TAG || !"Body".equals(p.getName())) {
            if (p.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No SOAP Body");
            }
        }
        if (p.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        boolean isFault = "Fault".equals(p.getName()) && env.equals(p.getNamespace());
        Object body = read(p);
        if (isFault) {
            // SOAP 1.1 gives faultstring, SOAP 1.2 gives Reason/Text.
            Object m = ((SoapObject) body).getProperty(version == VER12 ? "Reason" : "faultstring");
            if (m instanceof SoapObject) {
                m = ((SoapObject) m).getProperty("Text");
            }
            fault = new SoapFault(String.valueOf(m));
        } else if (body instanceof SoapObject) {
            response = ((SoapObject) body).first();
        }
    }

    /** Reads the element at the parser: its text, or a SoapObject when it holds elements. */
    private static Object read(XmlPullParser p) throws IOException, XmlPullParserException {
        SoapObject o = new SoapObject(p.getNamespace(), p.getName());
        StringBuilder text = new StringBuilder();
        boolean nested = false;
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.getEventType() == XmlPullParser.START_TAG) {
                PropertyInfo pi = new PropertyInfo();
                pi.setName(p.getName());
                pi.setValue(read(p));
                o.addProperty(pi);
                nested = true;
            } else if (p.getEventType() == XmlPullParser.TEXT) {
                text.append(p.getText());
            }
        }
        // A text-only element comes back as a plain String here, where ksoap2 wraps simple values
        // in a SoapPrimitive.
        return nested ? o : text.toString();
    }
}
