/*
 * Holds the settings of one data source, hands them out through typed getters, and creates the
 * statements and metadata objects that read through it, each built fresh on every call with this
 * connection as argument. The settings come from ICMDriver.connect, which upper-cases every key
 * and applies the URL pairs after the info entries, so a URL value wins over an info value for the
 * same key. Parsed rows are cached in one array shared by all statements: setOrgDatum stores it,
 * checkCreatedDatum tests for it, and close drops it, so checkCreatedDatum answers false again
 * after close. Most other JDBC operations throw the unchecked UnsupportedOperationException.
 */
package icm.jdbc.driver;

import icm.jdbc.driver.util.Properties;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 *
 * A connection to one UDS data source, described by the settings of the
 * connection URL (see UDSConstants). The rows a reader has parsed are kept,
 * so that later statements on the same connection reuse them.
 *
 */
public class ICMConnection implements Connection {

    /**
     * Every getter below reads from this object and nothing in this class writes to it, so the
     * values stay as the driver parsed them for the life of the connection.
     */
    private Properties settings;
    /**
     * Null until the first setOrgDatum call with an array, and null again after close; every
     * statement made from this connection sees the same array.
     */
    private String[][] orgDatum;
    /**
     * Set only by close, and nothing in this class sets it back, so once true it stays true.
     */
    private boolean closed = false;

    /**
     * Constructs a new ICMConnection on the given settings.
     *
     * @param settings the UDS settings, keyed by the upper-case names of UDSConstants
     */
    public ICMConnection(Properties settings) {
        // The reference is kept as given, so entries put into that object later are seen by the
        // getters.
        this.settings = settings;
    }

    /*
     * UDS SETTINGS
     */

    public String getUdstype() {
        // Falls back to an empty string before upper-casing, so toUpperCase always has a value and
        // the result is never null; a setting of "file" comes back as "FILE".
        return settings.getProperty(UDSConstants.UDS_TYPE, "").toUpperCase();
    }

    public String getPath() {
        // No default is passed here, unlike getRd and getCd, so what a missing path gives depends
        // on the settings class alone.
        return settings.getProperty(UDSConstants.FILE_PATH);
    }

    public String getFiletype() {
        return settings.getProperty(UDSConstants.FILE_TYPE);
    }

    public String getRd() {
        // Without a row delimiter setting, the CSV row delimiter of UDSConstants is used, so a
        // text source defaults to the CSV layout.
        return settings.getProperty(UDSConstants.TEXT_DEL_ROW, UDSConstants.CSV_DEL_ROW);
    }

    public String getCd() {
        // Same fallback as getRd, for the column delimiter.
        return settings.getProperty(UDSConstants.TEXT_DEL_COLUMN, UDSConstants.CSV_DEL_COLUMN);
    }

    public String getDsn() {
        return settings.getProperty(UDSConstants.XML_NODE_DATASET);
    }

    public String getRn() {
        return settings.getProperty(UDSConstants.XML_NODE_ROW);
    }

    public String getCn() {
        return settings.getProperty(UDSConstants.XML_NODE_COLUMN);
    }

    public String getDefcolumn() {
        return settings.getProperty(UDSConstants.XML_DEF_COLUMN);
    }

    public String getCharset() {
        return settings.getProperty(UDSConstants.UDS_CHARSET);
    }

    public boolean getDh() {
        // Boolean.valueOf gives true only for the text "true" in any letter case: DH=TRUE gives
        // true, while a missing setting, "yes" or "1" all give false.
        return Boolean.valueOf(settings.getProperty(UDSConstants.UDS_OP_DH)).booleanValue();
    }

    public String getStream() {
        return settings.getProperty(UDSConstants.STREAM_DATA);
    }

    /**
     * Tells whether a reader has already parsed the rows of the data source.
     */
    public boolean checkCreatedDatum() {
        // True once setOrgDatum has stored a non-null array; false before that and after close.
        return orgDatum != null;
    }

    public String[][] getOrgDatum() {
        // Returns the cached array itself, not a copy, so a caller that changes its cells changes
        // them for every statement of this connection.
        return orgDatum;
    }

    public void setOrgDatum(String[][] orgDatum) {
        // Stores the reference as given; passing null empties the cache the way close does,
        // without marking the connection closed.
        this.orgDatum = orgDatum;
    }

    /*
     * JDBC METHODS
     */

    public Statement createStatement() throws SQLException {
        // A new statement on each call, every one bound to this connection and so to its settings
        // and cached rows.
        return new ICMStatement(this);
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        // The statement counts the ? markers of sql at once, so the text given here fixes how many
        // parameters it takes.
        return new ICMPreparedStatement(this, sql);
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        // Query casts this result to ICMDatabaseMetaData to call getColumns, so that concrete type
        // is relied on by callers.
        return new ICMDatabaseMetaData(this);
    }

    public void close() throws SQLException {
        // Dropping the cached rows makes checkCreatedDatum answer false again.
        orgDatum = null;
        closed = true;
    }

    /**
     * Reports only the flag that close sets.
     */
    public boolean isClosed() throws SQLException {
        return closed;
    }

    public CallableStatement prepareCall(String sql) throws SQLException {
        // Stored procedures are not offered; UnsupportedOperationException is unchecked, so it
        // passes straight through a catch written for SQLException.
        throw new UnsupportedOperationException("Connection.prepareCall(String) unsupported");
    }

    public String nativeSQL(String sql) throws SQLException {
        throw new UnsupportedOperationException("Connection.nativeSQL(String) unsupported");
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException {
        // There are no transactions: autocommit, commit and rollback all throw, so code that
        // switches autocommit off before querying gets this exception.
        throw new UnsupportedOperationException("Connection.setAutoCommit(boolean) unsupported");
    }

    public boolean getAutoCommit() throws SQLException {
        throw new UnsupportedOperationException("Connection.getAutoCommit() unsupported");
    }

    public void commit() throws SQLException {
        throw new UnsupportedOperationException("Connection.commit() unsupported");
    }

    public void rollback() throws SQLException {
        throw new UnsupportedOperationException("Connection.rollback() unsupported");
    }

    /**
     * Read-only mode can be neither set nor asked for.
     */
    public void setReadOnly(boolean readOnly) throws SQLException {
        throw new UnsupportedOperationException("Connection.setReadOnly(boolean) unsupported");
    }

    public boolean isReadOnly() throws SQLException {
        throw new UnsupportedOperationException("Connection.isReadOnly() unsupported");
    }

    public void setCatalog(String catalog) throws SQLException {
        throw new UnsupportedOperationException("Connection.setCatalog(String) unsupported");
    }

    public String getCatalog() throws SQLException {
        throw new UnsupportedOperationException("Connection.getCatalog() unsupported");
    }

    /**
     * Isolation levels are not offered; tools that set or read one on connecting get this
     * exception.
     */
    public void setTransactionIsolation(int level) throws SQLException {
        throw new UnsupportedOperationException("Connection.setTransactionIsolation(int) unsupported");
    }

    public int getTransactionIsolation() throws SQLException {
        throw new UnsupportedOperationException("Connection.getTransactionIsolation() unsupported");
    }

    /**
     * Warnings are not kept; getWarnings and clearWarnings both throw rather than return null or
     * do nothing.
     */
    public SQLWarning getWarnings() throws SQLException {
        throw new UnsupportedOperationException("Connection.getWarnings() unsupported");
    }

    public void clearWarnings() throws SQLException {
        throw new UnsupportedOperationException("Connection.clearWarnings() unsupported");
    }

    /**
     * Only the no-argument createStatement is served; every overload naming result set type,
     * concurrency or holdability throws, as do the matching prepareStatement and prepareCall
     * forms.
     */
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        throw new UnsupportedOperationException("Connection.createStatement(int, int) unsupported");
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareStatement(String, int, int) unsupported");
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareCall(String, int, int) unsupported");
    }

    public Map<String, Class<?>> getTypeMap() throws SQLException {
        throw new UnsupportedOperationException("Connection.getTypeMap() unsupported");
    }

    public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
        throw new UnsupportedOperationException("Connection.setTypeMap(Map) unsupported");
    }

    public void setHoldability(int holdability) throws SQLException {
        throw new UnsupportedOperationException("Connection.setHoldability(int) unsupported");
    }

    public int getHoldability() throws SQLException {
        throw new UnsupportedOperationException("Connection.getHoldability() unsupported");
    }

    public Savepoint setSavepoint() throws SQLException {
        throw new UnsupportedOperationException("Connection.setSavepoint() unsupported");
    }

    public Savepoint setSavepoint(String name) throws SQLException {
        throw new UnsupportedOperationException("Connection.setSavepoint(String) unsupported");
    }

    public void rollback(Savepoint savepoint) throws SQLException {
        throw new UnsupportedOperationException("Connection.rollback(Savepoint) unsupported");
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException {
        throw new UnsupportedOperationException("Connection.releaseSavepoint(Savepoint) unsupported");
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new UnsupportedOperationException("Connection.createStatement(int, int, int) unsupported");
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareStatement(String, int, int, int) unsupported");
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareCall(String, int, int, int) unsupported");
    }

    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareStatement(String, int) unsupported");
    }

    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareStatement(String, int[]) unsupported");
    }

    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        throw new UnsupportedOperationException("Connection.prepareStatement(String, String[]) unsupported");
    }

    public Clob createClob() throws SQLException {
        throw new UnsupportedOperationException("Connection.createClob() unsupported");
    }

    public Blob createBlob() throws SQLException {
        throw new UnsupportedOperationException("Connection.createBlob() unsupported");
    }

    public NClob createNClob() throws SQLException {
        throw new UnsupportedOperationException("Connection.createNClob() unsupported");
    }

    public SQLXML createSQLXML() throws SQLException {
        throw new UnsupportedOperationException("Connection.createSQLXML() unsupported");
    }

    /**
     * Liveness is not reported here; isClosed is the only state check that answers.
     */
    public boolean isValid(int timeout) throws SQLException {
        throw new UnsupportedOperationException("Connection.isValid(int) unsupported");
    }

    /**
     * Client info is neither stored nor returned, in any of the four forms.
     */
    public void setClientInfo(String name, String value) throws SQLClientInfoException {
        throw new UnsupportedOperationException("Connection.setClientInfo(String, String) unsupported");
    }

    public void setClientInfo(java.util.Properties properties) throws SQLClientInfoException {
        throw new UnsupportedOperationException("Connection.setClientInfo(Properties) unsupported");
    }

    public String getClientInfo(String name) throws SQLException {
        throw new UnsupportedOperationException("Connection.getClientInfo(String) unsupported");
    }

    public java.util.Properties getClientInfo() throws SQLException {
        throw new UnsupportedOperationException("Connection.getClientInfo() unsupported");
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        throw new UnsupportedOperationException("Connection.createArrayOf(String, Object[]) unsupported");
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        throw new UnsupportedOperationException("Connection.createStruct(String, Object[]) unsupported");
    }

    public void setSchema(String schema) throws SQLException {
        throw new UnsupportedOperationException("Connection.setSchema(String) unsupported");
    }

    public String getSchema() throws SQLException {
        throw new UnsupportedOperationException("Connection.getSchema() unsupported");
    }

    public void abort(Executor executor) throws SQLException {
        throw new UnsupportedOperationException("Connection.abort(Executor) unsupported");
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        throw new UnsupportedOperationException("Connection.setNetworkTimeout(Executor, int) unsupported");
    }

    public int getNetworkTimeout() throws SQLException {
        throw new UnsupportedOperationException("Connection.getNetworkTimeout() unsupported");
    }

    /**
     * unwrap and isWrapperFor throw instead of answering, so pool code that probes for a vendor
     * interface gets this exception.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new UnsupportedOperationException("Connection.unwrap(Class) unsupported");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw new UnsupportedOperationException("Connection.isWrapperFor(Class) unsupported");
    }
}
