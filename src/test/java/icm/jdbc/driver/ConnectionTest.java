/*
 * Checks how the icm driver takes its settings: URL keys and values ignore case, Properties given
 * to getConnection act as settings, URLs of another scheme find no driver, and file rows are read
 * once per connection. It reuses the write and rows helpers of FileQueryTest.
 */
package icm.jdbc.driver;

import static icm.jdbc.driver.FileQueryTest.rows;
import static icm.jdbc.driver.FileQueryTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConnectionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void urlKeysAndValuesIgnoreCase() throws Exception {
        // Mixed case in keys and values still works. The data "1,Tokyo/2,Osaka" splits on "/" into
        // rows and on "," into columns, which gives two rows of two columns.
        assertEquals(Arrays.asList("1 Tokyo", "2 Osaka"),
            rows("jdbc:icm:udstype=stream;rd=/;Cd=comma;data=1,Tokyo/2,Osaka", "SELECT * FROM s", 2));
    }

    @Test
    public void propertiesAreSettings() throws Exception {
        Properties info = new Properties();
        info.setProperty("rd", "/");
        info.setProperty("DATA", "1;Tokyo/2;Osaka");
        // The delimiter CD=SEMICOLON comes from the URL, while RD and DATA come from the
        // Properties. ORDER BY COL1 sorts the city text, so Osaka comes before Tokyo.
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=STREAM;CD=SEMICOLON", info);
        assertEquals(Arrays.asList("2 Osaka", "1 Tokyo"),
            rows(conn.createStatement().executeQuery("SELECT * FROM s ORDER BY COL1"), 2));
        conn.close();
    }

    @Test
    public void otherUrlsAreNotTaken() throws Exception {
        try {
            DriverManager.getConnection("jdbc:other:UDSTYPE=STREAM;DATA=1");
            // This line runs only if a connection comes back. DriverManager throws SQLException
            // when no registered driver accepts the URL.
            fail();
        } catch (SQLException noSuitableDriver) {
        }
    }

    @Test
    public void rowsAreReadOncePerConnection() throws Exception {
        File f = write(folder, "people.csv", "1,Tokyo\n");
        String url = "jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=CSV";
        Connection conn = DriverManager.getConnection(url);
        assertEquals(Arrays.asList("Tokyo"), rows(conn.createStatement().executeQuery("SELECT COL1 FROM p"), 1));
        // The file is rewritten after the first query, yet the same connection still answers
        // Tokyo, so its rows stay as first read. The rows(url, ...) helper opens a new connection,
        // which sees Osaka.
        write(folder, "people.csv", "1,Osaka\n");
        assertEquals(Arrays.asList("Tokyo"), rows(conn.createStatement().executeQuery("SELECT COL1 FROM p"), 1));
        conn.close();
        assertEquals(Arrays.asList("Osaka"), rows(url, "SELECT COL1 FROM p", 1));
    }
}
