/*
 * Holds game settings and per-bug counters in static fields, which persist as one encrypted line.
 * load reads that line through FileIO, decrypts it with the Encryption singleton, splits it and
 * parses each field in a fixed order. save writes the same fields in the same order, so the two
 * methods must change together. saveRecord updates only the field, and the record is kept only
 * after a later save.
 */
package br.com.quaberio.defendthecake.setup;

import android.util.Log;

import br.com.quaberio.games.framework.Game;
import br.com.quaberio.games.framework.io.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.commons.lang3.StringUtils;

public class Settings {

    public static final String file = ".cakedefend_xpto";
    public static boolean soundEnabled = false;
    public static boolean soundEffectsEnabled = true;
    public static int record = 0;
    public static int ant = 0;
    public static int spider = 0;
    public static int bee = 0;
    public static int beetle = 0;
    public static int caterpillar = 0;
    public static int fly = 0;
    public static int grilo = 0;
    private static final String SEPARATOR = "___";
    /**
     * Neither load nor save touches this field, so it starts false on every run.
     */
    public static boolean showPointTouchArea = false;

    /**
     * Settings are stored as one encrypted line of values joined by SEPARATOR. A missing file or
     * a bad number keeps the current values, except for fields that were already assigned before
     * the failure. Any other failure, such as too few fields, is logged.
     */
    public static void load(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(files.readFile(file)));

            //Read and decrypt the saved settings
            String[] details = StringUtils.split(Encryption.getInstance().decrypting(in.readLine()), SEPARATOR);
            // StringUtils.split treats each '_' as a separator and drops empty tokens. A missing
            // value therefore shifts the later ones into the wrong fields instead of leaving a
            // blank.
            int cont = 0;
            // parseBoolean never throws: anything other than "true", in any case, gives false.
            soundEnabled = Boolean.parseBoolean(details[cont++]);
            soundEffectsEnabled = Boolean.parseBoolean(details[cont++]);
            record = Integer.parseInt(details[cont++]);
            ant = Integer.parseInt(details[cont++]);
            spider = Integer.parseInt(details[cont++]);
            bee = Integer.parseInt(details[cont++]);
            beetle = Integer.parseInt(details[cont++]);
            caterpillar = Integer.parseInt(details[cont++]);
            fly = Integer.parseInt(details[cont++]);
            grilo = Integer.parseInt(details[cont++]);
        } catch (IOException e) {
            //do nothing, file not exists
        } catch (NumberFormatException e) {
            //do nothing, file corrupted
        } catch (Exception e) {
            // This also catches index errors from a short line. For example, with five values
            // soundEnabled through ant are set, and the read of index 5 then throws.
            Log.e(Game.TAG, e.getMessage(), e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static void save(FileIO files) throws IOException {
        // With the default values the plain text is false___true___0___0___0___0___0___0___0___0
        // before it is encrypted.
        StringBuilder result = new StringBuilder();
        result.append(Boolean.toString(soundEnabled)).append(SEPARATOR);
        result.append(Boolean.toString(soundEffectsEnabled)).append(SEPARATOR);
        result.append(Integer.toString(record)).append(SEPARATOR);
        result.append(Integer.toString(ant)).append(SEPARATOR);
        result.append(Integer.toString(spider)).append(SEPARATOR);
        result.append(Integer.toString(bee)).append(SEPARATOR);
        result.append(Integer.toString(beetle)).append(SEPARATOR);
        result.append(Integer.toString(caterpillar)).append(SEPARATOR);
        result.append(Integer.toString(fly)).append(SEPARATOR);
        result.append(Integer.toString(grilo));

        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)));
            // The output is a single line with no trailing newline, which readLine in load reads
            // whole. Failures in opening or writing propagate to the caller.
            out.write(Encryption.getInstance().encrypting(result.toString()));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean saveRecord(int points) {
        boolean newRecord = false;
        // The comparison is strict: with record 100, a score of 100 returns false, and a score of
        // 150 sets record to 150 and returns true.
        if (record < points) {
            Settings.record = points;
            newRecord = true;
        }
        return newRecord;
    }
}
