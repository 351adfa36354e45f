/*
 * Round-trips the driver's own Properties class through store and load in the familiar properties
 * text format, and reads a hand-written file with comments, separators and a continued line.
 */
package icm.jdbc.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class PropertiesTest {

    @Test
    public void storeEscapesWhatLoadReadsBack() throws Exception {
        Properties settings = new Properties();
        // The key holds a space and =, and the value has a leading space, a tab, a non-ASCII
        // letter and #, ! and :.
        settings.setProperty("a key=x", " lead\ttab \u00e9#!:");
        settings.setProperty("PATH", "C:\\data\\people.csv");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        settings.store(out, "settings");
        String text = out.toString("ISO-8859-1");
        assertTrue(text.startsWith("#settings"));
        assertTrue(text.contains("a\\ key\\=x=\\ lead\\ttab \\u00E9\\#\\!\\:"));
        Properties loaded = new Properties();
        loaded.load(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(settings, loaded);
    }

    @Test
    public void loadSkipsCommentsAndJoinsLines() throws Exception {
        Properties settings = new Properties();
        settings.load(new ByteArrayInputStream(
            "# comment\n! comment\n  UDSTYPE = FILE\nTYPE:CSV\nDH true\nDATA=1,a/\\\n    2,b\nONLY\n".getBytes("ISO-8859-1")));
        assertEquals(5, settings.size());
        assertEquals("FILE", settings.getProperty("UDSTYPE"));
        assertEquals("CSV", settings.getProperty("TYPE"));
        assertEquals("true", settings.getProperty("DH"));
        assertEquals("1,a/2,b", settings.getProperty("DATA"));
        assertEquals("", settings.getProperty("ONLY"));
    }
}
