/*
 * Binds ? parameters with setString, setInt and setDouble, and checks which rows a CSV file with a
 * header and a headerless tab-separated file give back.
 */
package icm.jdbc.driver;

import static icm.jdbc.driver.FileQueryTest.rows;
import static icm.jdbc.driver.FileQueryTest.write;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreparedStatementTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textAndNumberParameters() throws Exception {
        File f = write(folder, "people.csv", FileQueryTest.PEOPLE);
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=CSV;DH=true");
        PreparedStatement ps = conn.prepareStatement(
            "SELECT COL1, COL2 FROM people WHERE COL1 = ? OR COL2 > ? ORDER BY COL2");
        ps.setString(1, "Tokyo");
        ps.setInt(2, 45);
        // Tokyo matches by name and Nagoya by age 52 > 45, while Osaka 41 fails both. ORDER BY
        // COL2 puts 35 before 52.
        assertEquals(Arrays.asList("Tokyo 35", "Nagoya 52"), rows(ps.executeQuery(), 2));
        conn.close();
    }

    @Test
    public void doubleParameter() throws Exception {
        File f = write(folder, "towns.txt", "Lima\tPeru\t10.5\nQuito\tEcuador\t2.8\nBogota\tColombia\t7.9\nCusco\tPeru\t0.4\n");
        Connection conn = DriverManager.getConnection("jdbc:icm:UDSTYPE=FILE;PATH=" + f + ";TYPE=TXT;RD=ENTER;CD=TAB");
        // With no DH, the first line is data. The COL2 values are 10.5, 2.8, 7.9 and 0.4, and <
        // 3.0 keeps Quito and Cusco in file order, since there is no ORDER BY.
        PreparedStatement ps = conn.prepareStatement("SELECT COL0 FROM towns WHERE COL2 < ?");
        ps.setDouble(1, 3.0);
        assertEquals(Arrays.asList("Quito", "Cusco"), rows(ps.executeQuery(), 1));
        conn.close();
    }
}
