package icm.jdbc.driver;

import icm.jdbc.driver.util.Properties;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 *
 * The JDBC driver for UDS data sources. It takes URLs of the form
 * jdbc:icm:KEY=value;KEY=value;... with the keys of UDSConstants, for instance
 * jdbc:icm:UDSTYPE=FILE;PATH=/data/people.csv;TYPE=CSV;DH=true
 *
 */
public class ICMDriver implements Driver {

    private static final String URL_PREFIX = "jdbc:icm:";

    static {
        try {
            DriverManager.registerDriver(new ICMDriver());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a connection on the settings of the URL; the entries of info are
     * settings too.
     *
     * @return the connection, or null if the URL is not for this driver
     */
    public Connection connect(String url, java.util.Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Properties settings = new Properties();
        if (info != null) {
            for (Iterator it = info.stringPropertyNames().iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                settings.setProperty(key.toUpperCase(), info.getProperty(key));
            }
        }
        String[] pairs = url.substring(URL_PREFIX.length()).split(";");
        for (int i = 0; i < pairs.length; i++) {
            int eq = pairs[i].indexOf('=');
            if (eq > 0) {
                settings.setProperty(pairs[i].substring(0, eq).trim().toUpperCase(),
                    pairs[i].substring(eq + 1).trim());
            }
        }
        return new ICMConnection(settings);
    }

    public boolean acceptsURL(String url) throws SQLException {
        return url != null && url.startsWith(URL_PREFIX);
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, java.util.Properties info) throws SQLException {
        throw new UnsupportedOperationException("Driver.getPropertyInfo(String, Properties) unsupported");
    }

    public boolean jdbcCompliant() {
        throw new UnsupportedOperationException("Driver.jdbcCompliant() unsupported");
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new UnsupportedOperationException("Driver.getParentLogger() unsupported");
    }
}
