/*
 * Queries data fetched over HTTP (SERVLET), data written inline in the URL (STREAM), and the EJB
 * source. A JDK HttpServer on the loopback address is started before each test and stopped after
 * it. serve adds a context that returns fixed text and builds the URL pointing to it.
 */
package icm.jdbc.driver;

import static icm.jdbc.driver.FileQueryTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ServletStreamQueryTest {

    HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which serve reads back from getAddress. A
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Serves the text at the path and gives its URL. */
    String serve(String path, final String text) {
        return serve(path, text, "UTF-8");
    }

    /**
     * Each call adds a context, and createContext throws IllegalArgumentException for a path
     * already registered, so each path is served once per test. The text is encoded in the given
     * charset on every request.
     */
    String serve(String path, final String text, final String charset) {
        server.createContext(path, exchange -> {
            byte[] body = text.getBytes(charset);
            // The headers, with the exact body length, must be sent before the body is written.
            // Closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void servletText() throws Exception {
        String url = "jdbc:icm:UDSTYPE=SERVLET;PATH=" + serve("/people.csv", FileQueryTest.PEOPLE) + ";TYPE=TXT;DH=true";
        // COL2 < 40 keeps ages 35, 29 and 30 and drops Osaka and Nagoya. The numeric ORDER BY then
        // gives 29, 30, 35.
        assertEquals(Arrays.asList("3 Kyoto 29", "5 Sapporo 30", "1 Tokyo 35"),
            rows(url, "SELECT * FROM p WHERE COL2 < 40 ORDER BY COL2", 3));
        // The body is encoded as Shift_JIS and CHAR names that charset, so the non-ASCII city must
        // come back unchanged. No CD is given, yet commas still split the columns, and the longer
        // second row still gives two values.
        url = "jdbc:icm:UDSTYPE=SERVLET;PATH=" + serve("/longer.txt", "1,\u6771\u4eac\n2,Osaka,Japan\n", "Shift_JIS")
            + ";TYPE=TXT;CHAR=Shift_JIS";
        assertEquals(Arrays.asList("1 \u6771\u4eac", "2 Osaka"), rows(url, "SELECT * FROM p", 2));
    }

    @Test
    public void servletXml() throws Exception {
        // The same three rows in two XML shapes: values as attributes of row elements, or as child
        // elements. DEFCOLUMN picks ATTRIBUTE or ELEMENT for each shape.
        String attributes = "<resp><data><header a=\"id\" b=\"city\"/><row id=\"1\" city=\"Tokyo\"/>"
            + "<row id=\"2\" city=\"Osaka\"/><row id=\"3\" city=\"Kyoto\"/></data></resp>";
        String elements = "<resp><data><header><c>id</c><c>city</c></header><row><id>1</id><city>Tokyo</city></row>"
            + "<row><id>2</id><city>Osaka</city></row><row><id>3</id><city>Kyoto</city></row></data></resp>";
        String[][] pages = { { "/attributes", attributes, "ATTRIBUTE" }, { "/elements", elements, "ELEMENT" } };
        for (int i = 0; i < pages.length; i++) {
            String url = "jdbc:icm:UDSTYPE=SERVLET;PATH=" + serve(pages[i][0], pages[i][1])
                + ";TYPE=XML;DSN=data;RN=row;CN=header;DEFCOLUMN=" + pages[i][2] + ";DH=true";
            // COL1 DESC sorts the city text: Tokyo, Osaka, Kyoto.
            assertEquals(Arrays.asList("1 Tokyo", "2 Osaka", "3 Kyoto"),
                rows(url, "SELECT * FROM a ORDER BY COL1 DESC", 2));
            Connection conn = DriverManager.getConnection(url);
            assertEquals(Arrays.asList("id", "city"),
                Arrays.asList(((ICMDatabaseMetaData) conn.getMetaData()).getColumns()));
            conn.close();
        }
    }

    @Test
    public void stream() throws Exception {
        // COL0 > 1 drops row 1, and ORDER BY COL1 puts Kyoto before Osaka.
        assertEquals(Arrays.asList("3 Kyoto", "2 Osaka"),
            rows("jdbc:icm:UDSTYPE=STREAM;RD=/;CD=COMMA;DATA=1,Tokyo/2,Osaka/3,Kyoto",
                "SELECT * FROM s WHERE COL0 > 1 ORDER BY COL1", 2));
        assertEquals(Arrays.asList("1 Tokyo", "2 Osaka"),
            rows("jdbc:icm:UDSTYPE=STREAM;RD=/;CD=COMMA;DATA=1,Tokyo/2,Osaka,Japan", "SELECT * FROM s", 2));
        // An empty DATA value gives no rows at all.
        assertEquals(Arrays.asList(), rows("jdbc:icm:UDSTYPE=STREAM;DATA=", "SELECT * FROM s WHERE COL0 > 1", 1));
    }

    @Test
    public void ejbHasNoRows() throws Exception {
        // The EJB source with no other settings gives an empty result.
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=EJB");
        assertFalse(conn.createStatement().executeQuery("SELECT * FROM bean").next());
        conn.close();
    }
}
