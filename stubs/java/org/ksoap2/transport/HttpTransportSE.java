// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts SOAP envelopes to one url over HTTP.
 */
public class HttpTransportSE {

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * Posts the envelope's request with the SOAP action and reads the answer into the envelope.
     * An HTTP error raises IOException, or the SoapFault its body holds.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        // Only a SoapSerializationEnvelope is accepted here, while ksoap2's call takes any
        // SoapEnvelope.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", (envelope.version == SoapEnvelope.VER12
                    ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            OutputStream out = c.getOutputStream();
            XmlSerializer s = Xml.newSerializer();
            s.setOutput(out, "UTF-8");
            envelope.write(s);
            out.close();

            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            try {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, null);
                envelope.parse(p);
            } catch (XmlPullParserException e) {
                if (code < 400) {
                    throw e;
                }
            }
            if (code >= 400) {
                envelope.getResponse(); // raises the fault the body holds
                throw new IOException("HTTP " + code);
            }
        } finally {
            c.disconnect();
        }
    }
}
