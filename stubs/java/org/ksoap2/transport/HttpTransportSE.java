package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

// SKELETON: to be written (commons: SOAP client replacement)
public class HttpTransportSE {

    public HttpTransportSE(String url) {
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
    }
}
