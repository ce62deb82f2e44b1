/*
 * Pins down the number helpers' contract. Surrounding spaces are accepted. Null, empty text, a
 * comma decimal or a value beyond the type's range give null instead of throwing. Currency follows
 * the given locale.
 */
package br.com.quaberio.commons.utils;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void parsesOrGivesNullAndFormatsCurrency() {
        assertEquals(1.5, NumberUtils.getDoubleString(" 1.5 "), 0);
        assertNull(NumberUtils.getDoubleString("1,5"));
        assertEquals(Integer.valueOf(42), NumberUtils.getIntegerString("42"));
        // 2147483648 is one past Integer.MAX_VALUE, so it overflows int but fits the long two
        // lines below.
        assertNull(NumberUtils.getIntegerString("2147483648"));
        assertNull(NumberUtils.getIntegerString(null));
        assertEquals(Long.valueOf(2147483648L), NumberUtils.getLongString("2147483648"));
        assertNull(NumberUtils.getLongString(""));
        assertEquals("$1,234.50", NumberUtils.currencyFormat(1234.5, Locale.US));
    }
}
