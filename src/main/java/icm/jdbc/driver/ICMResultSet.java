/*
 * Wraps a UDSReader that already holds the query's rows and forwards the cursor and value reads to
 * it: next() moves the reader on, getString turns a 1-based index into a COLn name or a
 * select-list entry and asks the reader for that column, and close() closes the reader. The cursor
 * moves only forward, through next(), and values come only as strings. Every other ResultSet
 * operation throws the unchecked UnsupportedOperationException, so nothing here updates rows,
 * converts types or moves back. The reader and the column list are the only state kept.
 */
package icm.jdbc.driver;

import icm.jdbc.driver.reader.UDSReader;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 *
 * The rows of a query, read through the UDSReader of the statement. Columns
 * are numbered from 1 over the select list; SELECT * gives every column in
 * the order of the data source.
 *
 */
public class ICMResultSet implements ResultSet {

    /**
     * The sole source of rows and values; no row is copied here, so every read reflects the
     * reader's current position.
     */
    private UDSReader reader;
    /**
     * Null means SELECT *, in which case getString(int) builds the COLn name itself; otherwise
     * entry 0 names the column read for index 1.
     */
    private String[] columns;

    /**
     * Constructs a new ICMResultSet on a reader whose clauses are applied.
     *
     * @param reader the reader of the data source
     * @param columns the COLn names of the select list, or null for SELECT *
     */
    public ICMResultSet(UDSReader reader, String[] columns) {
        this.reader = reader;
        this.columns = columns;
    }

    public boolean next() throws SQLException {
        // Returns what the reader returns; whether rows remain is decided there.
        return reader.next();
    }

    public String getString(int columnIndex) throws SQLException {
        if (columns == null) {
            // A 1-based index becomes a 0-based name: index 1 reads "COL0" and index 3 reads
            // "COL2"; index 0 gives "COL-1", which is passed on unchecked.
            return reader.getColumn(new StringBuffer("COL").append(columnIndex - 1).toString());
        }
        // Index 2 with columns {"COL4", "COL0"} reads "COL0"; an index of 0 or above the list
        // length throws ArrayIndexOutOfBoundsException.
        return reader.getColumn(columns[columnIndex - 1]);
    }

    public String getString(String columnLabel) throws SQLException {
        // The label is not looked up in columns, so getString("COL2") and getString(3) read the
        // same column only under SELECT *; with a select list, index 3 means columns[2].
        return reader.getColumn(columnLabel);
    }

    public void close() throws SQLException {
        // Closing is left to the reader; no flag is set here, which is why isClosed has nothing to
        // answer.
        reader.close();
    }

    public boolean wasNull() throws SQLException {
        // Nulls are not tracked: getString returns whatever the reader gives, so a caller tests
        // that value itself.
        throw new UnsupportedOperationException("ResultSet.wasNull() unsupported");
    }

    /**
     * Typed getters by index are not served; the value is read with getString and converted
     * outside, e.g. Integer.parseInt(rs.getString(1)).
     */
    public boolean getBoolean(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBoolean(int) unsupported");
    }

    public byte getByte(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getByte(int) unsupported");
    }

    public short getShort(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getShort(int) unsupported");
    }

    /**
     * getInt is among them: cells are text from the data source and no conversion happens in this
     * class.
     */
    public int getInt(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getInt(int) unsupported");
    }

    public long getLong(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getLong(int) unsupported");
    }

    public float getFloat(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getFloat(int) unsupported");
    }

    /**
     * getDouble likewise; Double.parseDouble on the getString value covers it.
     */
    public double getDouble(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDouble(int) unsupported");
    }

    /**
     * The scaled BigDecimal getter throws; new BigDecimal(rs.getString(i)) does that conversion
     * outside.
     */
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBigDecimal(int, int) unsupported");
    }

    public byte[] getBytes(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBytes(int) unsupported");
    }

    /**
     * Dates and times are not parsed; their text comes through getString as the reader holds it.
     */
    public Date getDate(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDate(int) unsupported");
    }

    public Time getTime(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTime(int) unsupported");
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTimestamp(int) unsupported");
    }

    /**
     * Cells cannot be read as streams, whether ASCII, Unicode or binary.
     */
    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getAsciiStream(int) unsupported");
    }

    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getUnicodeStream(int) unsupported");
    }

    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBinaryStream(int) unsupported");
    }

    /**
     * The label getters mirror the index ones: only getString(String) works, forwarding the label
     * to the reader.
     */
    public boolean getBoolean(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBoolean(String) unsupported");
    }

    public byte getByte(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getByte(String) unsupported");
    }

    public short getShort(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getShort(String) unsupported");
    }

    /**
     * getInt by label throws too; the string is parsed by the caller instead.
     */
    public int getInt(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getInt(String) unsupported");
    }

    public long getLong(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getLong(String) unsupported");
    }

    public float getFloat(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getFloat(String) unsupported");
    }

    public double getDouble(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDouble(String) unsupported");
    }

    /**
     * Neither BigDecimal form by label is served.
     */
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBigDecimal(String, int) unsupported");
    }

    public byte[] getBytes(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBytes(String) unsupported");
    }

    /**
     * Dates by label are not parsed either.
     */
    public Date getDate(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDate(String) unsupported");
    }

    public Time getTime(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTime(String) unsupported");
    }

    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTimestamp(String) unsupported");
    }

    /**
     * Streams by label throw like those by index.
     */
    public InputStream getAsciiStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getAsciiStream(String) unsupported");
    }

    public InputStream getUnicodeStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getUnicodeStream(String) unsupported");
    }

    public InputStream getBinaryStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBinaryStream(String) unsupported");
    }

    /**
     * No warnings are gathered while reading; both the getter and clearWarnings throw.
     */
    public SQLWarning getWarnings() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getWarnings() unsupported");
    }

    public void clearWarnings() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.clearWarnings() unsupported");
    }

    /**
     * There is no cursor name, as positioned updates are not offered.
     */
    public String getCursorName() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getCursorName() unsupported");
    }

    /**
     * Result metadata is not built here; column names and their count come from
     * ICMDatabaseMetaData.getColumns, which is how Query sizes its row loop.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getMetaData() unsupported");
    }

    /**
     * getObject throws, so tools that read every cell through getObject cannot show these rows;
     * getString is the general reader.
     */
    public Object getObject(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(int) unsupported");
    }

    public Object getObject(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(String) unsupported");
    }

    /**
     * Labels are not mapped to indexes here; getString(String) takes the label directly.
     */
    public int findColumn(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.findColumn(String) unsupported");
    }

    /**
     * Character streams are refused, by index and by label.
     */
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getCharacterStream(int) unsupported");
    }

    public Reader getCharacterStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getCharacterStream(String) unsupported");
    }

    /**
     * The unscaled BigDecimal getters throw like the scaled ones.
     */
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBigDecimal(int) unsupported");
    }

    public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBigDecimal(String) unsupported");
    }

    /**
     * Cursor position cannot be queried; the only signal is the boolean that next() returns.
     */
    public boolean isBeforeFirst() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isBeforeFirst() unsupported");
    }

    public boolean isAfterLast() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isAfterLast() unsupported");
    }

    public boolean isFirst() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isFirst() unsupported");
    }

    public boolean isLast() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isLast() unsupported");
    }

    /**
     * The cursor cannot be repositioned: beforeFirst, afterLast, first, last, absolute, relative
     * and previous all throw, so rows are read once, in order, through next().
     */
    public void beforeFirst() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.beforeFirst() unsupported");
    }

    public void afterLast() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.afterLast() unsupported");
    }

    public boolean first() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.first() unsupported");
    }

    public boolean last() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.last() unsupported");
    }

    /**
     * Row numbers are not counted here; a caller that needs one counts the true results of next().
     */
    public int getRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getRow() unsupported");
    }

    public boolean absolute(int row) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.absolute(int) unsupported");
    }

    public boolean relative(int rows) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.relative(int) unsupported");
    }

    /**
     * There is no backward move; previous throws like the other positioning calls.
     */
    public boolean previous() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.previous() unsupported");
    }

    /**
     * Fetch direction and size cannot be tuned; how rows are fetched is up to the reader.
     */
    public void setFetchDirection(int direction) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.setFetchDirection(int) unsupported");
    }

    public int getFetchDirection() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getFetchDirection() unsupported");
    }

    public void setFetchSize(int rows) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.setFetchSize(int) unsupported");
    }

    public int getFetchSize() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getFetchSize() unsupported");
    }

    /**
     * The type is not reported, though only forward movement through next() is offered.
     */
    public int getType() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getType() unsupported");
    }

    /**
     * Concurrency is not reported; every update method throws, so the set can only be read.
     */
    public int getConcurrency() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getConcurrency() unsupported");
    }

    /**
     * Change detection on rows is not offered, as no row is ever changed through this class.
     */
    public boolean rowUpdated() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.rowUpdated() unsupported");
    }

    public boolean rowInserted() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.rowInserted() unsupported");
    }

    public boolean rowDeleted() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.rowDeleted() unsupported");
    }

    /**
     * None of the update methods by index changes anything; each throws before touching the
     * reader.
     */
    public void updateNull(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNull(int) unsupported");
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBoolean(int, boolean) unsupported");
    }

    public void updateByte(int columnIndex, byte x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateByte(int, byte) unsupported");
    }

    public void updateShort(int columnIndex, short x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateShort(int, short) unsupported");
    }

    public void updateInt(int columnIndex, int x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateInt(int, int) unsupported");
    }

    public void updateLong(int columnIndex, long x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateLong(int, long) unsupported");
    }

    public void updateFloat(int columnIndex, float x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateFloat(int, float) unsupported");
    }

    public void updateDouble(int columnIndex, double x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateDouble(int, double) unsupported");
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBigDecimal(int, BigDecimal) unsupported");
    }

    /**
     * updateString is refused like the rest; the data source is only read.
     */
    public void updateString(int columnIndex, String x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateString(int, String) unsupported");
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBytes(int, byte[]) unsupported");
    }

    public void updateDate(int columnIndex, Date x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateDate(int, Date) unsupported");
    }

    public void updateTime(int columnIndex, Time x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateTime(int, Time) unsupported");
    }

    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateTimestamp(int, Timestamp) unsupported");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(int, InputStream, int) unsupported");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(int, InputStream, int) unsupported");
    }

    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(int, Reader, int) unsupported");
    }

    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateObject(int, Object, int) unsupported");
    }

    public void updateObject(int columnIndex, Object x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateObject(int, Object) unsupported");
    }

    /**
     * The update methods by label throw just as those by index.
     */
    public void updateNull(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNull(String) unsupported");
    }

    public void updateBoolean(String columnLabel, boolean x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBoolean(String, boolean) unsupported");
    }

    public void updateByte(String columnLabel, byte x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateByte(String, byte) unsupported");
    }

    public void updateShort(String columnLabel, short x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateShort(String, short) unsupported");
    }

    public void updateInt(String columnLabel, int x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateInt(String, int) unsupported");
    }

    public void updateLong(String columnLabel, long x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateLong(String, long) unsupported");
    }

    public void updateFloat(String columnLabel, float x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateFloat(String, float) unsupported");
    }

    public void updateDouble(String columnLabel, double x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateDouble(String, double) unsupported");
    }

    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBigDecimal(String, BigDecimal) unsupported");
    }

    /**
     * updateString by label is refused as well.
     */
    public void updateString(String columnLabel, String x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateString(String, String) unsupported");
    }

    public void updateBytes(String columnLabel, byte[] x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBytes(String, byte[]) unsupported");
    }

    public void updateDate(String columnLabel, Date x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateDate(String, Date) unsupported");
    }

    public void updateTime(String columnLabel, Time x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateTime(String, Time) unsupported");
    }

    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateTimestamp(String, Timestamp) unsupported");
    }

    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(String, InputStream, int) unsupported");
    }

    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(String, InputStream, int) unsupported");
    }

    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(String, Reader, int) unsupported");
    }

    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateObject(String, Object, int) unsupported");
    }

    public void updateObject(String columnLabel, Object x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateObject(String, Object) unsupported");
    }

    /**
     * Inserting, updating and deleting rows all throw, so no write reaches the data source through
     * this class.
     */
    public void insertRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.insertRow() unsupported");
    }

    public void updateRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateRow() unsupported");
    }

    public void deleteRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.deleteRow() unsupported");
    }

    /**
     * refreshRow throws; the values seen are whatever the reader holds at its current row.
     */
    public void refreshRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.refreshRow() unsupported");
    }

    public void cancelRowUpdates() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.cancelRowUpdates() unsupported");
    }

    /**
     * There is no insert row to move to or back from.
     */
    public void moveToInsertRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.moveToInsertRow() unsupported");
    }

    public void moveToCurrentRow() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.moveToCurrentRow() unsupported");
    }

    /**
     * No statement reference is held, only the reader and columns, so there is nothing to return.
     */
    public Statement getStatement() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getStatement() unsupported");
    }

    /**
     * getObject with a type map throws, by index and by label.
     */
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(int, Map) unsupported");
    }

    public Ref getRef(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getRef(int) unsupported");
    }

    /**
     * Blob and Clob accessors throw; getString is the only way to read a cell.
     */
    public Blob getBlob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBlob(int) unsupported");
    }

    public Clob getClob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getClob(int) unsupported");
    }

    /**
     * SQL arrays are not built from cells.
     */
    public Array getArray(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getArray(int) unsupported");
    }

    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(String, Map) unsupported");
    }

    public Ref getRef(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getRef(String) unsupported");
    }

    public Blob getBlob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getBlob(String) unsupported");
    }

    public Clob getClob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getClob(String) unsupported");
    }

    public Array getArray(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getArray(String) unsupported");
    }

    /**
     * The Calendar-based date and time getters throw like the plain ones.
     */
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDate(int, Calendar) unsupported");
    }

    public Date getDate(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getDate(String, Calendar) unsupported");
    }

    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTime(int, Calendar) unsupported");
    }

    public Time getTime(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTime(String, Calendar) unsupported");
    }

    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTimestamp(int, Calendar) unsupported");
    }

    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getTimestamp(String, Calendar) unsupported");
    }

    /**
     * URLs are not parsed from cells; new URL(rs.getString(i)) does that outside.
     */
    public URL getURL(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getURL(int) unsupported");
    }

    public URL getURL(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getURL(String) unsupported");
    }

    /**
     * Ref, Blob, Clob and Array updates throw, in both index and label forms.
     */
    public void updateRef(int columnIndex, Ref x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateRef(int, Ref) unsupported");
    }

    public void updateRef(String columnLabel, Ref x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateRef(String, Ref) unsupported");
    }

    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(int, Blob) unsupported");
    }

    public void updateBlob(String columnLabel, Blob x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(String, Blob) unsupported");
    }

    public void updateClob(int columnIndex, Clob x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(int, Clob) unsupported");
    }

    public void updateClob(String columnLabel, Clob x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(String, Clob) unsupported");
    }

    public void updateArray(int columnIndex, Array x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateArray(int, Array) unsupported");
    }

    public void updateArray(String columnLabel, Array x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateArray(String, Array) unsupported");
    }

    /**
     * No row identifiers exist for these rows.
     */
    public RowId getRowId(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getRowId(int) unsupported");
    }

    public RowId getRowId(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getRowId(String) unsupported");
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateRowId(int, RowId) unsupported");
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateRowId(String, RowId) unsupported");
    }

    /**
     * Holdability is not reported; the set ends only through close().
     */
    public int getHoldability() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getHoldability() unsupported");
    }

    /**
     * close() keeps no flag here, so there is no closed state to report.
     */
    public boolean isClosed() throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isClosed() unsupported");
    }

    /**
     * National-character string updates throw, by index and by label.
     */
    public void updateNString(int columnIndex, String nString) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNString(int, String) unsupported");
    }

    public void updateNString(String columnLabel, String nString) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNString(String, String) unsupported");
    }

    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(int, NClob) unsupported");
    }

    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(String, NClob) unsupported");
    }

    /**
     * NClob reads are refused.
     */
    public NClob getNClob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNClob(int) unsupported");
    }

    public NClob getNClob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNClob(String) unsupported");
    }

    /**
     * SQLXML cells can be neither read nor written.
     */
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getSQLXML(int) unsupported");
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getSQLXML(String) unsupported");
    }

    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateSQLXML(int, SQLXML) unsupported");
    }

    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateSQLXML(String, SQLXML) unsupported");
    }

    /**
     * getNString throws; getString gives the text the reader holds, with no national-character
     * variant.
     */
    public String getNString(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNString(int) unsupported");
    }

    public String getNString(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNString(String) unsupported");
    }

    /**
     * National character streams are refused.
     */
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNCharacterStream(int) unsupported");
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getNCharacterStream(String) unsupported");
    }

    /**
     * The stream updaters with a long length throw, by index and by label.
     */
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNCharacterStream(int, Reader, long) unsupported");
    }

    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNCharacterStream(String, Reader, long) unsupported");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(int, InputStream, long) unsupported");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(int, InputStream, long) unsupported");
    }

    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(int, Reader, long) unsupported");
    }

    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(String, InputStream, long) unsupported");
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(String, InputStream, long) unsupported");
    }

    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(String, Reader, long) unsupported");
    }

    /**
     * Blob and Clob updates from streams throw, with a length or without.
     */
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(int, InputStream, long) unsupported");
    }

    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(String, InputStream, long) unsupported");
    }

    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(int, Reader, long) unsupported");
    }

    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(String, Reader, long) unsupported");
    }

    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(int, Reader, long) unsupported");
    }

    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(String, Reader, long) unsupported");
    }

    /**
     * The stream updaters without a length throw as well.
     */
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNCharacterStream(int, Reader) unsupported");
    }

    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNCharacterStream(String, Reader) unsupported");
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(int, InputStream) unsupported");
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(int, InputStream) unsupported");
    }

    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(int, Reader) unsupported");
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateAsciiStream(String, InputStream) unsupported");
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBinaryStream(String, InputStream) unsupported");
    }

    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateCharacterStream(String, Reader) unsupported");
    }

    /**
     * Blob updates from a stream without a length throw.
     */
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(int, InputStream) unsupported");
    }

    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateBlob(String, InputStream) unsupported");
    }

    /**
     * Clob and NClob updates from a Reader throw.
     */
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(int, Reader) unsupported");
    }

    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateClob(String, Reader) unsupported");
    }

    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(int, Reader) unsupported");
    }

    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.updateNClob(String, Reader) unsupported");
    }

    /**
     * The typed getObject form throws too, so getObject(i, String.class) is no way around
     * getString.
     */
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(int, Class) unsupported");
    }

    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.getObject(String, Class) unsupported");
    }

    /**
     * unwrap throws instead of returning this object.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.unwrap(Class) unsupported");
    }

    /**
     * isWrapperFor throws rather than answering false, so code that probes for interfaces gets
     * this exception.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw new UnsupportedOperationException("ResultSet.isWrapperFor(Class) unsupported");
    }
}
