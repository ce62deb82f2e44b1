package org.ksoap2;

// SKELETON: to be written (commons: SOAP client replacement)
public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final int VER12 = 120;
}
