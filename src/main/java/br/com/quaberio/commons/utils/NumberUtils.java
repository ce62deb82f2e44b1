package br.com.quaberio.commons.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 
 * Métodos úteis para validação.
 */
public class NumberUtils {

    /**
     * Classe de utilidades estáticas.
     */
    private NumberUtils() {
        // Somente métodos estáticos.
    }

    /**
     * 
     * @param number que deseja-se validar.
     * @return o Double do String passado ou null caso não seja possível.
     */
    public static Double getDoubleString(String number) {
        Double d;
        try {
            // Double.valueOf also accepts "NaN", "Infinity" and surrounding spaces. A null input
            // throws NullPointerException, which is not caught here.
            d = Double.valueOf(number);
        } catch (NumberFormatException e) {
            d = null;
        }
        return d;
    }

    /**
     * 
     * @param number que deseja-se validar.
     * @return o Integer do String passado ou null caso não seja possível.
     */
    public static Integer getIntegerString(String number) {
        Integer i;
        try {
            // Null, empty or out-of-range text, such as "2147483648", gives null.
            i = Integer.valueOf(number);
        } catch (NumberFormatException e) {
            i = null;
        }
        return i;
    }

    /**
     * 
     * @param number que deseja-se validar.
     * @return o Long do String passado ou null caso não seja possível.
     */
    public static Long getLongString(String number) {
        Long l = null;
        try {
            // Null, empty or text beyond the long range gives null.
            l = Long.valueOf(number);
        } catch (NumberFormatException e) {
            l = null;
        }
        return l;
    }

    /**
     * 
     * @param number que deseja fromatar.
     * @param locale
     * @return string formatada.
     */
    public static String currencyFormat(double number, Locale locale) {
        NumberFormat nf;
        if (locale != null) {
            // A null locale falls back to the default locale of the device.
            nf = NumberFormat.getCurrencyInstance(locale);
        } else {
            nf = NumberFormat.getCurrencyInstance();
        }
        return nf.format(number);
    }
}
