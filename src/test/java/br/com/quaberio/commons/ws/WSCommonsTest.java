/*
 * Runs WSCommons against a local JDK HTTP server. The server records the SOAPAction header and
 * request body, then replies with a canned envelope and status. One test checks both what the
 * client sends and how it reads a normal response and a SOAP fault.
 */
package br.com.quaberio.commons.ws;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WSCommonsTest {

    /**
     * Wraps a body in a SOAP 1.1 envelope, matching VER11 used below.
     */
    private static String env(String body) {
        return "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + body
                + "</s:Body></s:Envelope>";
    }

    @Test
    public void callSendsPropertiesAndReadsResponseOrFault() throws Exception {
        // One-element arrays let the handler lambda share values that the test changes between
        // calls, since captured locals must be effectively final.
        final String[] got = new String[2];
        final String[] answer = new String[1];
        final int[] status = {200};
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ws", ex -> {
            got[0] = ex.getRequestHeaders().getFirst("SOAPAction");
            got[1] = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            byte[] b = answer[0].getBytes(UTF_8);
            // The length is sent before the body, so it must equal the number of bytes written
            // next.
            ex.sendResponseHeaders(status[0], b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        try {
            WSCommons ws = new WSCommons() { };
            SoapObject soap = new SoapObject("urn:t", "Echo");
            ws.makeProperty(1, "a", soap, Integer.class);
            // The ampersand checks that the property value is escaped in the XML request.
            ws.makeProperty("x & y", "b", soap, String.class);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ws";

            answer[0] = env("<m:EchoResponse xmlns:m=\"urn:t\"><r>ok &amp; fine</r></m:EchoResponse>");
            Object r = ws.getEnvelope(SoapEnvelope.VER11, soap, url, "urn:t/Echo").getResponse();
            assertEquals("ok & fine", r.toString());
            // The SOAPAction header value arrives wrapped in double quotes.
            assertEquals("\"urn:t/Echo\"", got[0]);
            assertTrue(got[1], got[1].contains("<a>1</a><b>x &amp; y</b>"));

            // A 500 status with a Fault body must surface as a SoapFault carrying the faultstring,
            // not as a response.
            status[0] = 500;
            answer[0] = env("<s:Fault><faultcode>s:Server</faultcode><faultstring>boom</faultstring></s:Fault>");
            try {
                ws.getEnvelope(SoapEnvelope.VER11, soap, url, "urn:t/Echo").getResponse();
                fail();
            } catch (SoapFault f) {
                assertEquals("boom", f.getMessage());
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
