/*
 * Fixes the SQL rules the driver follows, using inline STREAM data so no files are needed. It
 * covers numeric and text WHERE comparisons, AND binding before OR unless parentheses change it,
 * numeric and text ORDER BY with ties, several sort keys, positions in the select list, and column
 * lookup by name.
 */
package icm.jdbc.driver;

import static icm.jdbc.driver.FileQueryTest.rows;
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SqlRulesTest {

    /**
     * Columns COL0 id, COL1 city and COL2 age, the same people as in the FileQueryTest file.
     */
    static final String PEOPLE = "jdbc:icm:UDSTYPE=STREAM;RD=/;CD=COMMA;DATA=1,Tokyo,35/2,Osaka,41/3,Kyoto,29/4,Nagoya,52/5,Sapporo,30";
    /**
     * Letter and number pairs where numeric and text order differ, for example "10" sorts before
     * "9" as text. Three numbers repeat, which makes ties.
     */
    static final String SIZES = "jdbc:icm:UDSTYPE=STREAM;RD=/;CD=COMMA;DATA=a,3/b,10/c,9/d,100/e,3/f,25/g,9/h,1/i,10";

    /** The ids of the people that the WHERE clause keeps, its ? taking the values in turn. */
    static List<String> ids(String where, Object... values) throws SQLException {
        Connection conn = DriverManager.getConnection(PEOPLE);
        // The WHERE text is added to the query as it is.
        PreparedStatement ps = conn.prepareStatement("SELECT COL0 FROM people WHERE " + where);
        for (int i = 0; i < values.length; i++) {
            // The setter follows the runtime class: String uses setString and Double uses
            // setDouble. Anything else is cast to Integer, so a Long would throw
            // ClassCastException. Literals such as 35 autobox to Integer and 35.000001 to Double.
            if (values[i] instanceof String) {
                ps.setString(i + 1, (String) values[i]);
            } else if (values[i] instanceof Double) {
                ps.setDouble(i + 1, ((Double) values[i]).doubleValue());
            } else {
                ps.setInt(i + 1, ((Integer) values[i]).intValue());
            }
        }
        List<String> ids = rows(ps.executeQuery(), 1);
        conn.close();
        return ids;
    }

    @Test
    public void whereComparesNumbers() throws Exception {
        assertEquals(Arrays.asList("1"), ids("COL2 = ?", 35));
        assertEquals(Arrays.asList("2", "3", "4", "5"), ids("COL2 <> ?", 35));
        assertEquals(Arrays.asList("3"), ids("COL2 < ?", 30));
        assertEquals(Arrays.asList("4"), ids("COL2 > ?", 41));
        assertEquals(Arrays.asList("3", "5"), ids("COL2 <= ?", 30));
        assertEquals(Arrays.asList("2", "4"), ids("COL2 >= ?", 41));
        // 35.000001 is compared as a double, so age 35 falls below it and is kept.
        assertEquals(Arrays.asList("1", "3", "5"), ids("COL2 < ?", 35.000001));
    }

    @Test
    public void whereComparesTextForEqualityOnly() throws Exception {
        assertEquals(Arrays.asList("3"), ids("COL1 = ?", "Kyoto"));
        assertEquals(Arrays.asList("5"), ids("COL1 = ?", "Sapporo"));
        assertEquals(Arrays.asList("1", "2", "4", "5"), ids("COL1 <> ?", "Kyoto"));
        // As text, Nagoya, Osaka, Sapporo and Tokyo all sort after Kyoto, yet > matches nothing:
        // text allows only = and <>.
        assertEquals(Arrays.asList(), ids("COL1 > ?", "Kyoto"));
    }

    @Test
    public void whereAndBindsBeforeOrUnlessParenthesized() throws Exception {
        // Read as COL1 = 'Kyoto' OR (COL2 > 40 AND COL0 < 3). Kyoto gives 3 and Osaka 41 gives 2,
        // while Nagoya 52 fails id < 3.
        assertEquals(Arrays.asList("2", "3"), ids("COL1 = ? OR COL2 > ? AND COL0 < ?", "Kyoto", 40, 3));
        // With the parentheses, only Osaka passes both parts. Lowercase or and and are accepted.
        assertEquals(Arrays.asList("2"), ids("(COL1 = ? or COL2 > ?) and COL0 < ?", "Kyoto", 40, 3));
    }

    @Test
    public void orderByNumbersAsNumbersAndTextAsText() throws Exception {
        // The numbers sort numerically, and tied rows keep their input order: a before e, c before
        // g, b before i.
        assertEquals(Arrays.asList("h 1", "a 3", "e 3", "c 9", "g 9", "b 10", "i 10", "f 25", "d 100"),
            rows(SIZES, "SELECT * FROM sizes ORDER BY COL1", 2));
        assertEquals(Arrays.asList("i", "h", "g", "f", "e", "d", "c", "b", "a"),
            rows(SIZES, "SELECT COL0 FROM sizes ORDER BY COL0 DESC", 1));
    }

    @Test
    public void orderBySeveralKeys() throws Exception {
        // The second key breaks ties, so i comes before b and g before c.
        assertEquals(Arrays.asList("d 100", "f 25", "i 10", "b 10", "g 9", "c 9", "e 3", "a 3", "h 1"),
            rows(SIZES, "SELECT * FROM sizes ORDER BY COL1 DESC, COL0 DESC", 2));
    }

    @Test
    public void orderByPositionInSelectList() throws Exception {
        // 1 and 2 name COL1 and COL0 by their place in the select list. The second key is
        // ascending, so b comes before i.
        assertEquals(Arrays.asList("100 d", "25 f", "10 b", "10 i", "9 c", "9 g", "3 a", "3 e", "1 h"),
            rows(SIZES, "SELECT COL1, COL0 FROM sizes ORDER BY 1 DESC, 2", 2));
    }

    @Test
    public void columnsFollowSelectListOrName() throws Exception {
        Connection conn = DriverManager.getConnection(PEOPLE);
        ResultSet rs = conn.createStatement().executeQuery("SELECT COL2, COL0 FROM people");
        rs.next();
        // An index follows the select list, while a name finds COL1 even though it was not
        // selected.
        assertEquals("35", rs.getString(1));
        assertEquals("1", rs.getString(2));
        assertEquals("Tokyo", rs.getString("COL1"));
        conn.close();
    }
}
