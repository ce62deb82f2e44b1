package org.ksoap2;

import java.io.IOException;

// SKELETON: to be written (commons: SOAP client replacement)
public class SoapFault extends IOException {
}
