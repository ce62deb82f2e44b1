/*
 * Fixes PasswordUtils' behaviour with known examples. It covers the plain and five-star scores,
 * the five-criteria array, and the coloured feedback that follows a password field as its text
 * changes. It also covers the generator that builds a password from counts of each character kind.
 */
package br.com.quaberio.commons.utils;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordUtilsTest {

    /**
     * Feedback messages indexed from lowest to highest level; the feedback checks expect these
     * exact strings back.
     */
    private static final String[] MSGS = {"none", "partial", "total", "ideal"};

    @Test
    public void qualityScores() {
        // The expected numbers pin the scoring formula, so any change to the scoring changes them.
        // Null scores zero rather than throwing.
        assertEquals(0, PasswordUtils.qualityPassword(null));
        assertEquals(17, PasswordUtils.qualityPassword("aaaa"));
        assertEquals(70, PasswordUtils.qualityPassword("!!!!!!!!!!"));
        assertEquals(37, PasswordUtils.qualityPassword("abc123x"));
        assertEquals(74, PasswordUtils.qualityPassword("PASSWORD"));
        assertEquals(86, PasswordUtils.qualityPassword("Abc12!"));
        assertEquals(100, PasswordUtils.qualityPassword("Xy7!Qw9#Zk"));
    }

    @Test
    public void fiveStarCriteriaAndScore() {
        // Each position marks with 0 or 1 whether one of the five criteria is met; "aB1" meets
        // none of them.
        assertArrayEquals(new int[] {0, 1, 1, 1, 1}, PasswordUtils.fiveStar("Abc12!"));
        assertArrayEquals(new int[] {1, 1, 1, 0, 0}, PasswordUtils.fiveStar("aBCdefg"));
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, PasswordUtils.fiveStar("aB1"));
        assertEquals(81, PasswordUtils.qualityPasswordFiveStar("Abc12!"));
        // An empty password scores below zero, so the five-star score is not confined to 0 to 100.
        assertEquals(-25, PasswordUtils.qualityPasswordFiveStar(""));
    }

    /**
     * Only the text is set here, so the colour and message read right after must already come from
     * the feedback installed on the field.
     */
    private static void check(EditText pass, TextView fb, String text, int color, String msg) {
        pass.setText(text);
        assertEquals(color, fb.getCurrentTextColor());
        assertEquals(msg, fb.getText().toString());
    }

    @Test
    public void feedbackColours() {
        EditText pass = new EditText(RuntimeEnvironment.getApplication());
        TextView fb = new TextView(RuntimeEnvironment.getApplication());
        PasswordUtils.feedback(fb, pass, MSGS);
        // Levels by example: a score of 17 gives red and the first message, 37 gives orange and
        // the second, and 86 gives green and the last.
        check(pass, fb, "aaaa", Color.RED, "none");
        check(pass, fb, "abc123x", Color.parseColor("#FF9933"), "partial");
        check(pass, fb, "Abc12!", Color.GREEN, "ideal");

        EditText five = new EditText(RuntimeEnvironment.getApplication());
        PasswordUtils.feedbackFiveStar(fb, five, MSGS);
        // The five-star feedback rates "PASSWORD" yellow with the third message, a level the plain
        // checks above never reach.
        check(five, fb, "PASSWORD", Color.YELLOW, "total");
        check(five, fb, "Abc12!", Color.GREEN, "ideal");
    }

    @Test
    public void generatesByCounts() {
        // The length is the sum of the four counts, 3 + 2 + 4 + 1 = 10. The lower-case, upper-case
        // and digit counts are each checked exactly.
        String p = PasswordUtils.generatePassawordFiveStar(3, 2, 4, 1);
        assertEquals(10, p.length());
        assertEquals(3, p.replaceAll("[^a-z]", "").length());
        assertEquals(2, p.replaceAll("[^A-Z]", "").length());
        assertEquals(4, p.replaceAll("[^0-9]", "").length());
        assertEquals("", PasswordUtils.generatePassawordFiveStar(0, 0, 0, 0));
        try {
            // A negative count is rejected with IllegalArgumentException.
            PasswordUtils.generatePassawordFiveStar(1, -1, 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The characters are made in the order lower, upper, number: an even shuffle keeps that
        // order about once in six.
        int kept = 0;
        for (int i = 0; i < 600; i++) {
            kept += PasswordUtils.generatePassawordFiveStar(1, 1, 1, 0).matches("[a-z][A-Z][0-9]") ? 1 : 0;
        }
        // Out of 600 tries about 100 should keep the order. The limit of 150 leaves room for
        // chance while still catching a generator that leaves the order as made.
        assertTrue(kept < 150);
    }
}
