// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2;

/**
 * A SOAP envelope of one version: 1.1 or 1.2.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final int VER12 = 120;

    /** The SOAP version, VER11 or VER12. */
    public final int version;
    /** The namespace of the Envelope, Body and Fault elements for this version. */
    public final String env;

    public SoapEnvelope(int version) {
        this.version = version;
        env = version == VER12 ? "http://www.w3.org/2003/05/soap-envelope"
                : "http://schemas.xmlsoap.org/soap/envelope/";
    }
}
