import icm.jdbc.driver.ICMDatabaseMetaData;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 *
 * Runs a SELECT * statement through the driver and prints the column names,
 * then each row, their values separated by tabs.
 *
 * java Query URL SQL
 *
 */
public class Query {

    public static void main(String[] args) throws Exception {
        Connection conn = DriverManager.getConnection(args[0]);
        String[] names = ((ICMDatabaseMetaData) conn.getMetaData()).getColumns();
        System.out.println(String.join("\t", names));
        ResultSet rs = conn.createStatement().executeQuery(args[1]);
        while (rs.next()) {
            StringBuffer row = new StringBuffer(rs.getString(1));
            for (int i = 2; i <= names.length; i++) {
                row.append("\t").append(rs.getString(i));
            }
            System.out.println(row);
        }
        rs.close();
        conn.close();
    }
}
