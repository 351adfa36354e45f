/*
 * Extends the plain statement with ? parameters: the constructor counts the ? markers of the SQL
 * and sizes a string array to match, the setters fill that array with text ready to splice, and
 * executeQuery() splices the values in and hands the finished string to the inherited
 * executeQuery(String). Strings go in wrapped in single quotes, ints and doubles as String.valueOf
 * writes them. The stored SQL text is never changed, so the same statement can be run again with
 * new values. Every other PreparedStatement operation declared here throws the unchecked
 * UnsupportedOperationException.
 */
package icm.jdbc.driver;

import icm.jdbc.driver.util.SQLUtil;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 *
 * A SELECT statement with ? parameters. Text is put in place of its ? quoted,
 * numbers as they are written.
 *
 */
public class ICMPreparedStatement extends ICMStatement implements PreparedStatement {

    /**
     * Keeps its ? markers intact; each executeQuery() builds a fresh string from it, so values
     * from an earlier run never remain in it.
     */
    private String sql;
    /**
     * One slot per ? in sql, slot 0 for parameter 1; a slot holds null until its setter runs and
     * keeps its value across runs, since clearParameters is not served.
     */
    private String[] parameters;

    /**
     * Constructs a new ICMPreparedStatement for the given SQL.
     *
     * @param conn the ICMConnection whose data source the statement reads
     * @param sql the statement, with a ? for each parameter
     */
    public ICMPreparedStatement(ICMConnection conn, String sql) {
        super(conn);
        this.sql = sql;
        // The count fixes the array length, so a parameterIndex of 0 or above the count makes
        // every setter throw ArrayIndexOutOfBoundsException; with three ? the valid indexes are 1
        // to 3.
        this.parameters = new String[SQLUtil.getStringCount(sql, "?")];
    }

    /**
     * Puts the parameters in place of the ? and runs the statement.
     */
    public ResultSet executeQuery() throws SQLException {
        // Only the local copy is rewritten, so sql stays unchanged for the next run.
        String query = sql;
        // from the last ? to the first, so that a value cannot move the ? before it
        for (int i = parameters.length - 1; i >= 0; i--) {
            // For "SELECT * WHERE COL0=? AND COL1=?" with setString(1, "a?") and setInt(2, 5), i=1
            // first gives "... COL1=5", then i=0 finds the one remaining ? and gives "...
            // COL0='a?' AND COL1=5"; run the other way, the ? inside 'a?' could be found as the
            // second marker. A slot never set is passed on as null.
            query = SQLUtil.replaceString(query, SQLUtil.getIndex(query, i, "?"), parameters[i]);
        }
        // Runs the finished text through the inherited executeQuery(String), as a plain statement
        // would run it.
        return executeQuery(query);
    }

    public void setString(int parameterIndex, String x) throws SQLException {
        // x goes between single quotes as given: "Ann" becomes 'Ann', and a null x becomes 'null'
        // because StringBuffer appends a null String as those four letters.
        parameters[parameterIndex - 1] = new StringBuffer("'").append(x).append("'").toString();
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
        // Written in decimal without quotes, so 42 goes in as 42 and -7 as -7.
        parameters[parameterIndex - 1] = String.valueOf(x);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
        // String.valueOf(double) writes 2.5 as 2.5 and 3 as 3.0, and switches to exponent form at
        // ten million and up and below 0.001, so the query receives 1.0E7 for 10000000 and 1.0E-4
        // for 0.0001.
        parameters[parameterIndex - 1] = String.valueOf(x);
    }

    public int executeUpdate() throws SQLException {
        // Only queries run; there is no path here for a statement that returns a row count.
        throw new UnsupportedOperationException("PreparedStatement.executeUpdate() unsupported");
    }

    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        // No null marker can be set; a slot left unset stays null and reaches replaceString as
        // null.
        throw new UnsupportedOperationException("PreparedStatement.setNull(int, int) unsupported");
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        // Booleans are refused; the accepted kinds are String, int and double.
        throw new UnsupportedOperationException("PreparedStatement.setBoolean(int, boolean) unsupported");
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setByte(int, byte) unsupported");
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setShort(int, short) unsupported");
    }

    /**
     * A long is refused even though setInt writes the same decimal form; a value within int range
     * can go through setInt.
     */
    public void setLong(int parameterIndex, long x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setLong(int, long) unsupported");
    }

    public void setFloat(int parameterIndex, float x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setFloat(int, float) unsupported");
    }

    /**
     * BigDecimal is refused too, which leaves setDouble, with its exponent form, as the only path
     * for decimal values.
     */
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBigDecimal(int, BigDecimal) unsupported");
    }

    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBytes(int, byte[]) unsupported");
    }

    /**
     * Dates, times and timestamps, with or without a Calendar, are refused; a date passed as text
     * through setString arrives quoted.
     */
    public void setDate(int parameterIndex, Date x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setDate(int, Date) unsupported");
    }

    public void setTime(int parameterIndex, Time x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setTime(int, Time) unsupported");
    }

    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setTimestamp(int, Timestamp) unsupported");
    }

    /**
     * Stream setters of every length type are refused; values are taken only as in-memory Strings
     * and numbers.
     */
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setAsciiStream(int, InputStream, int) unsupported");
    }

    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setUnicodeStream(int, InputStream, int) unsupported");
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBinaryStream(int, InputStream, int) unsupported");
    }

    /**
     * Values set earlier cannot be cleared here and stay in parameters until a setter overwrites
     * them.
     */
    public void clearParameters() throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.clearParameters() unsupported");
    }

    /**
     * setObject throws in every form, so frameworks that bind values through setObject cannot use
     * this statement.
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setObject(int, Object, int) unsupported");
    }

    public void setObject(int parameterIndex, Object x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setObject(int, Object) unsupported");
    }

    /**
     * Only executeQuery() runs the statement; the boolean execute form throws.
     */
    public boolean execute() throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.execute() unsupported");
    }

    /**
     * There is no batching; each set of values needs its own executeQuery() call.
     */
    public void addBatch() throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.addBatch() unsupported");
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setCharacterStream(int, Reader, int) unsupported");
    }

    /**
     * Ref, Blob, Clob and Array values are refused.
     */
    public void setRef(int parameterIndex, Ref x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setRef(int, Ref) unsupported");
    }

    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBlob(int, Blob) unsupported");
    }

    public void setClob(int parameterIndex, Clob x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setClob(int, Clob) unsupported");
    }

    public void setArray(int parameterIndex, Array x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setArray(int, Array) unsupported");
    }

    /**
     * Column metadata before running is not offered; ICMDatabaseMetaData.getColumns, as Query uses
     * it, gives the column names.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.getMetaData() unsupported");
    }

    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setDate(int, Date, Calendar) unsupported");
    }

    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setTime(int, Time, Calendar) unsupported");
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setTimestamp(int, Timestamp, Calendar) unsupported");
    }

    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNull(int, int, String) unsupported");
    }

    /**
     * URL values are refused.
     */
    public void setURL(int parameterIndex, URL x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setURL(int, URL) unsupported");
    }

    /**
     * The parameter count is not reported through metadata; it equals the number of ? the
     * constructor counted.
     */
    public ParameterMetaData getParameterMetaData() throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.getParameterMetaData() unsupported");
    }

    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setRowId(int, RowId) unsupported");
    }

    /**
     * The national-character string setter throws; setString is the one that quotes text.
     */
    public void setNString(int parameterIndex, String value) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNString(int, String) unsupported");
    }

    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNCharacterStream(int, Reader, long) unsupported");
    }

    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNClob(int, NClob) unsupported");
    }

    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setClob(int, Reader, long) unsupported");
    }

    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBlob(int, InputStream, long) unsupported");
    }

    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNClob(int, Reader, long) unsupported");
    }

    /**
     * SQLXML values are refused.
     */
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setSQLXML(int, SQLXML) unsupported");
    }

    /**
     * The four-argument setObject throws like the shorter forms.
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setObject(int, Object, int, int) unsupported");
    }

    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setAsciiStream(int, InputStream, long) unsupported");
    }

    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBinaryStream(int, InputStream, long) unsupported");
    }

    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setCharacterStream(int, Reader, long) unsupported");
    }

    /**
     * The stream setters without a length throw as well.
     */
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setAsciiStream(int, InputStream) unsupported");
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBinaryStream(int, InputStream) unsupported");
    }

    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setCharacterStream(int, Reader) unsupported");
    }

    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNCharacterStream(int, Reader) unsupported");
    }

    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setClob(int, Reader) unsupported");
    }

    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setBlob(int, InputStream) unsupported");
    }

    /**
     * The last of the Reader setters; none of them reads its argument.
     */
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("PreparedStatement.setNClob(int, Reader) unsupported");
    }
}
