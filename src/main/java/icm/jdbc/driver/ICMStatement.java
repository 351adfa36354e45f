/*
 * Answers SELECT queries against the data source of an ICMConnection and supports nothing else of
 * the JDBC Statement contract. executeQuery gets a reader from a fresh ICMDatabaseMetaData on the
 * connection and passes the WHERE and ORDER BY parts split out by SQLUtil to that reader. It then
 * parses the select list and wraps the reader and the column names in an ICMResultSet. The latest
 * result set is kept in a field so that close() can reach it. Every other Statement method throws
 * UnsupportedOperationException.
 */
package icm.jdbc.driver;

import icm.jdbc.driver.reader.UDSReader;
import icm.jdbc.driver.util.SQLUtil;
import icm.jdbc.driver.util.StringTokenizer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 *
 * Runs SELECT statements over the data source of an ICMConnection:
 * SELECT * | COLn, COLm... FROM name [WHERE ...] [ORDER BY ...]
 *
 */
public class ICMStatement implements Statement {

    /**
     * Connection passed to ICMDatabaseMetaData on each query to get a reader; it is not read
     * anywhere else in this class.
     */
    private ICMConnection conn;
    /**
     * Most recent result set from executeQuery, or null before the first query; close() closes
     * only this one.
     */
    private ResultSet resultSet;

    /**
     * Constructs a new ICMStatement on the given connection.
     *
     * @param conn the ICMConnection whose data source the statement reads
     */
    public ICMStatement(ICMConnection conn) {
        // Stored as given, with no null check.
        this.conn = conn;
    }

    /**
     * Reads the connection's data source and applies the WHERE and ORDER BY
     * clauses of the statement.
     *
     * @return the rows, with the columns of the select list
     */
    public ResultSet executeQuery(String sql) throws SQLException {
        // A new metadata object, and from it a reader, is obtained on every call, so repeated
        // queries do not share reader state through this class.
        UDSReader reader = new ICMDatabaseMetaData(conn).getReader();
        // conditions[0] is passed on as the WHERE clause and conditions[1] as the ORDER BY clause.
        String[] conditions = SQLUtil.genSqlCondition(SQLUtil.getOrderbyReplace(sql));
        // apply() is called on the reader before the WHERE and ORDER BY steps, and the WHERE
        // clause is applied before the ordering.
        reader.apply();
        reader.applyWhere(conditions[0]);
        reader.applyOrderBy(conditions[1]);

        // The upper-cased copy is used only to find the keywords, so the query may use any case;
        // the column names themselves are cut from the original string and keep their case.
        String upperSql = sql.toUpperCase();
        // The offset 6 is the length of "SELECT". For "select a, b from t", SELECT is at 0 and
        // FROM at 12, so substring(6, 12) gives " a, b ", trimmed to "a, b". indexOf finds the
        // first "FROM" anywhere in the text, including inside a name. If FROM is absent, the end
        // index is -1 and substring throws StringIndexOutOfBoundsException.
        String selectList = sql.substring(upperSql.indexOf("SELECT") + 6,
            upperSql.indexOf("FROM")).trim();
        // A null column array stands for "SELECT *" and is passed to ICMResultSet as is.
        String[] columns = null;
        if (!selectList.equals("*")) {
            // The select list is split on commas only, so each piece is taken as a plain column
            // name with no alias or expression handling.
            StringTokenizer tokenizer = new StringTokenizer(selectList, ",");
            // The array is sized from the token count before any token is read, and the loop fills
            // one slot per token. For "a, b" this gives ["a", "b"] after trimming.
            columns = new String[tokenizer.countTokens()];
            for (int i = 0; tokenizer.hasMoreTokens(); i++) {
                columns[i] = tokenizer.nextToken().trim();
            }
        }
        // Each call replaces the stored result set without closing the previous one.
        resultSet = new ICMResultSet(reader, columns);
        return resultSet;
    }

    /**
     * Closing releases only the latest result set. No closed state is recorded, and executeQuery
     * does not check for one.
     */
    public void close() throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
    }

    /**
     * Like every method below it, this throws the unchecked UnsupportedOperationException rather
     * than a SQLException, so callers that catch only SQLException will not catch it.
     */
    public int executeUpdate(String sql) throws SQLException {
        throw new UnsupportedOperationException("Statement.executeUpdate(String) unsupported");
    }

    public int getMaxFieldSize() throws SQLException {
        throw new UnsupportedOperationException("Statement.getMaxFieldSize() unsupported");
    }

    public void setMaxFieldSize(int max) throws SQLException {
        throw new UnsupportedOperationException("Statement.setMaxFieldSize(int) unsupported");
    }

    public int getMaxRows() throws SQLException {
        throw new UnsupportedOperationException("Statement.getMaxRows() unsupported");
    }

    public void setMaxRows(int max) throws SQLException {
        throw new UnsupportedOperationException("Statement.setMaxRows(int) unsupported");
    }

    public void setEscapeProcessing(boolean enable) throws SQLException {
        throw new UnsupportedOperationException("Statement.setEscapeProcessing(boolean) unsupported");
    }

    public int getQueryTimeout() throws SQLException {
        throw new UnsupportedOperationException("Statement.getQueryTimeout() unsupported");
    }

    public void setQueryTimeout(int seconds) throws SQLException {
        throw new UnsupportedOperationException("Statement.setQueryTimeout(int) unsupported");
    }

    public void cancel() throws SQLException {
        throw new UnsupportedOperationException("Statement.cancel() unsupported");
    }

    /**
     * Throws instead of returning null, so generic JDBC code that checks warnings after a query
     * fails here.
     */
    public SQLWarning getWarnings() throws SQLException {
        throw new UnsupportedOperationException("Statement.getWarnings() unsupported");
    }

    public void clearWarnings() throws SQLException {
        throw new UnsupportedOperationException("Statement.clearWarnings() unsupported");
    }

    public void setCursorName(String name) throws SQLException {
        throw new UnsupportedOperationException("Statement.setCursorName(String) unsupported");
    }

    public boolean execute(String sql) throws SQLException {
        throw new UnsupportedOperationException("Statement.execute(String) unsupported");
    }

    /**
     * Callers must keep the ResultSet returned by executeQuery, because the stored one is not
     * exposed through this method.
     */
    public ResultSet getResultSet() throws SQLException {
        throw new UnsupportedOperationException("Statement.getResultSet() unsupported");
    }

    public int getUpdateCount() throws SQLException {
        throw new UnsupportedOperationException("Statement.getUpdateCount() unsupported");
    }

    public boolean getMoreResults() throws SQLException {
        throw new UnsupportedOperationException("Statement.getMoreResults() unsupported");
    }

    public void setFetchDirection(int direction) throws SQLException {
        throw new UnsupportedOperationException("Statement.setFetchDirection(int) unsupported");
    }

    public int getFetchDirection() throws SQLException {
        throw new UnsupportedOperationException("Statement.getFetchDirection() unsupported");
    }

    public void setFetchSize(int rows) throws SQLException {
        throw new UnsupportedOperationException("Statement.setFetchSize(int) unsupported");
    }

    public int getFetchSize() throws SQLException {
        throw new UnsupportedOperationException("Statement.getFetchSize() unsupported");
    }

    public int getResultSetConcurrency() throws SQLException {
        throw new UnsupportedOperationException("Statement.getResultSetConcurrency() unsupported");
    }

    public int getResultSetType() throws SQLException {
        throw new UnsupportedOperationException("Statement.getResultSetType() unsupported");
    }

    public void addBatch(String sql) throws SQLException {
        throw new UnsupportedOperationException("Statement.addBatch(String) unsupported");
    }

    public void clearBatch() throws SQLException {
        throw new UnsupportedOperationException("Statement.clearBatch() unsupported");
    }

    public int[] executeBatch() throws SQLException {
        throw new UnsupportedOperationException("Statement.executeBatch() unsupported");
    }

    /**
     * Throws even though a connection is held in the conn field.
     */
    public Connection getConnection() throws SQLException {
        throw new UnsupportedOperationException("Statement.getConnection() unsupported");
    }

    public boolean getMoreResults(int current) throws SQLException {
        throw new UnsupportedOperationException("Statement.getMoreResults(int) unsupported");
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        throw new UnsupportedOperationException("Statement.getGeneratedKeys() unsupported");
    }

    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        throw new UnsupportedOperationException("Statement.executeUpdate(String, int) unsupported");
    }

    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        throw new UnsupportedOperationException("Statement.executeUpdate(String, int[]) unsupported");
    }

    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        throw new UnsupportedOperationException("Statement.executeUpdate(String, String[]) unsupported");
    }

    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        throw new UnsupportedOperationException("Statement.execute(String, int) unsupported");
    }

    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        throw new UnsupportedOperationException("Statement.execute(String, int[]) unsupported");
    }

    public boolean execute(String sql, String[] columnNames) throws SQLException {
        throw new UnsupportedOperationException("Statement.execute(String, String[]) unsupported");
    }

    public int getResultSetHoldability() throws SQLException {
        throw new UnsupportedOperationException("Statement.getResultSetHoldability() unsupported");
    }

    /**
     * Throws for every call, because no closed flag is kept to report.
     */
    public boolean isClosed() throws SQLException {
        throw new UnsupportedOperationException("Statement.isClosed() unsupported");
    }

    public void setPoolable(boolean poolable) throws SQLException {
        throw new UnsupportedOperationException("Statement.setPoolable(boolean) unsupported");
    }

    public boolean isPoolable() throws SQLException {
        throw new UnsupportedOperationException("Statement.isPoolable() unsupported");
    }

    public void closeOnCompletion() throws SQLException {
        throw new UnsupportedOperationException("Statement.closeOnCompletion() unsupported");
    }

    public boolean isCloseOnCompletion() throws SQLException {
        throw new UnsupportedOperationException("Statement.isCloseOnCompletion() unsupported");
    }

    /**
     * Throws for every interface, including Statement itself.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new UnsupportedOperationException("Statement.unwrap(Class) unsupported");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw new UnsupportedOperationException("Statement.isWrapperFor(Class) unsupported");
    }
}
