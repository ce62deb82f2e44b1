package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

// SKELETON: to be written (commons: SOAP client replacement)
public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
    }

    public Object getResponse() throws org.ksoap2.SoapFault {
        return null;
    }
}
