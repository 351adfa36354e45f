/*
 * Runs one query over the same people data stored as CSV with a header, tab-separated text without
 * one, and XML, and expects the same rows from each. It also checks header names from the driver
 * metadata and the error for a missing file. The static write and rows helpers are shared by the
 * other driver tests.
 */
package icm.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileQueryTest {

    /**
     * A header line, then five rows whose columns are COL0 id, COL1 city and COL2 age.
     */
    static final String PEOPLE = "id,city,age\n1,Tokyo,35\n2,Osaka,41\n3,Kyoto,29\n4,Nagoya,52\n5,Sapporo,30\n";
    /**
     * Worked through: age >= 30 drops Kyoto 29 and <> 'Osaka' drops Osaka, leaving Tokyo 35,
     * Nagoya 52 and Sapporo 30. ORDER BY 2 DESC sorts on the second selected column, age, which
     * gives 52, 35, 30.
     */
    static final String QUERY = "SELECT COL1, COL2 FROM people WHERE COL2 >= 30 AND COL1 <> 'Osaka' ORDER BY 2 DESC";
    static final List<String> EXPECTED = Arrays.asList("Nagoya 52", "Tokyo 35", "Sapporo 30");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static File write(TemporaryFolder folder, String name, String text) throws IOException {
        File f = new File(folder.getRoot(), name);
        // FileOutputStream without append truncates the file, so a second write with the same name
        // replaces the contents. Tests rely on this to change data under an open connection.
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return f;
    }

    /** Runs the query and gives each row as its columns joined by spaces. */
    static List<String> rows(String url, String sql, int columns) throws SQLException {
        // Each call opens and closes its own connection, so the data source is read anew every
        // time. The statement and connection are closed only after the other overload has drained
        // the result set.
        Connection conn = DriverManager.getConnection(url);
        Statement st = conn.createStatement();
        List<String> rows = rows(st.executeQuery(sql), columns);
        st.close();
        conn.close();
        return rows;
    }

    /**
     * Builds one string per row. The first column starts the buffer and columns 2 to columns
     * follow, each after a single space; with columns 1 the loop never runs. The result set is
     * closed once drained.
     */
    static List<String> rows(ResultSet rs, int columns) throws SQLException {
        List<String> rows = new ArrayList<String>();
        while (rs.next()) {
            StringBuffer row = new StringBuffer(rs.getString(1));
            for (int i = 2; i <= columns; i++) {
                row.append(" ").append(rs.getString(i));
            }
            rows.add(row.toString());
        }
        rs.close();
        return rows;
    }

    @Test
    public void csvWithHeader() throws Exception {
        File f = write(folder, "people.csv", PEOPLE);
        // DH=true marks the first line as a header, and the expected rows show it does not appear
        // as data.
        assertEquals(EXPECTED, rows("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=CSV;DH=true", QUERY, 2));
        f = write(folder, "longer.csv", "1,Tokyo\n2,Osaka,Japan\n");
        // The second row has an extra third field, but reading two columns still gives its first
        // two values.
        assertEquals(Arrays.asList("1 Tokyo", "2 Osaka"), rows("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=CSV", "SELECT * FROM longer", 2));
    }

    @Test
    public void textWithOtherDelimitersAndNoHeader() throws Exception {
        // Drops the header line and turns commas into tabs, so the same data has no header.
        // RD=ENTER and CD=TAB name the row and column delimiters.
        File f = write(folder, "people.txt", PEOPLE.substring(PEOPLE.indexOf('\n') + 1).replace(',', '\t'));
        assertEquals(EXPECTED, rows("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=TXT;RD=ENTER;CD=TAB", QUERY, 2));
    }

    @Test
    public void xmlFile() throws Exception {
        // The head element lists column names in c elements, and each person element holds id,
        // city and age children. In the URL, DSN names the dataset element, RN the row element and
        // CN the header element.
        StringBuffer xml = new StringBuffer("<resp><people><head><c>id</c><c>city</c><c>age</c></head>");
        String[] lines = PEOPLE.split("\n");
        for (int i = 1; i < lines.length; i++) {
            String[] v = lines[i].split(",");
            xml.append("<person><id>").append(v[0]).append("</id><city>").append(v[1])
                .append("</city><age>").append(v[2]).append("</age></person>");
        }
        File f = write(folder, "people.xml", xml.append("</people></resp>").toString());
        String url = "jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=XML;DSN=people;RN=person;CN=head;DH=true";
        assertEquals(EXPECTED, rows(url, QUERY, 2));
        // Expects the owner to still have write permission after the query.
        // getPosixFilePermissions throws UnsupportedOperationException on file systems without
        // POSIX attributes.
        assertTrue(Files.getPosixFilePermissions(f.toPath()).contains(PosixFilePermission.OWNER_WRITE));
    }

    @Test
    public void columnNames() throws Exception {
        File f = write(folder, "people.csv", PEOPLE);
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=CSV;DH=true");
        // getColumns gives the header names in file order.
        assertEquals(Arrays.asList("id", "city", "age"),
            Arrays.asList(((ICMDatabaseMetaData) conn.getMetaData()).getColumns()));
        conn.close();
    }

    @Test
    public void missingFile() throws Exception {
        String path = new File(folder.getRoot(), "none.csv").getPath();
        // Connecting to a missing file succeeds. The error comes on the first query and again from
        // getColumns, with the same message, including the two spaces before "!".
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=FILE;PATH=" + path + ";TYPE=CSV");
        String message = "Cannot open data file '" + path + "'  !";
        try {
            conn.createStatement().executeQuery("SELECT * FROM none");
            fail();
        } catch (SQLException e) {
            assertEquals(message, e.getMessage());
        }
        try {
            ((ICMDatabaseMetaData) conn.getMetaData()).getColumns();
            fail();
        } catch (SQLException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
