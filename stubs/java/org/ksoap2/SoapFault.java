// Stands in for the ksoap2 SOAP client library, written from WSCommons's calls only.
package org.ksoap2;

import java.io.IOException;

/**
 * A SOAP fault answered by the server; the message is the fault's text.
 */
public class SoapFault extends IOException {

    public SoapFault(String message) {
        super(message);
    }
}
