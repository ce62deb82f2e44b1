/*
 * Helpers for ksoap2 SOAP calls. makeProperty adds one named, typed value to a request SoapObject.
 * getEnvelope then sends that object to the given URL with the given SOAP action and returns the
 * envelope, which carries the reply. Every property must be added before getEnvelope is called,
 * because the request is serialized at send time.
 */
package br.com.quaberio.commons.ws;

import java.io.IOException;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public abstract class WSCommons {

    public SoapSerializationEnvelope getEnvelope(
            int version,
            SoapObject soap,
            String URL,
            String SOAP_ACTION)
            throws IOException,
            XmlPullParserException {
        // The version argument is passed straight to ksoap2, which uses it to pick the SOAP
        // version of the envelope.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(version);
        envelope.setOutputSoapObject(soap);
        HttpTransportSE transport = new HttpTransportSE(URL);
        // This call blocks until the server replies, and network or XML parse failures surface as
        // the declared exceptions.
        transport.call(SOAP_ACTION, envelope);
        return envelope;
    }

    public void makeProperty(Object value, String nome, SoapObject soap, Object type) {
        PropertyInfo propPerfil = new PropertyInfo();
        propPerfil.setName(nome);
        propPerfil.setType(type);
        propPerfil.setValue(value);
        soap.addProperty(propPerfil);
    }
}
