package icm.jdbc.driver;

import icm.jdbc.driver.reader.EJBReader;
import icm.jdbc.driver.reader.FileReader;
import icm.jdbc.driver.reader.ServletReader;
import icm.jdbc.driver.reader.StreamReader;
import icm.jdbc.driver.reader.UDSReader;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.util.Vector;

/**
 *
 * This implementation of the DatabaseMetaData class unfortunately does not
 * provide much data about the database support of SQL or the database being
 * used besides some information about the version of this driver.
 *
 */
public class ICMDatabaseMetaData implements DatabaseMetaData {

    private ICMConnection conn;
    private Vector resultSets = new Vector();

    /**
     * Constructs a new ICMDatabaseMetaData instance which will belong to the
     * ICMConnection object passed as the parameter.
     *
     * @param conn the ICMConnection which the DatabaseMetaData is for.
     */
    public ICMDatabaseMetaData(ICMConnection conn) {
        this.conn = conn;
    }

    /*
     * JDBC METHODS
     */

    /**
     * Retrieves whether the current use can call all procedures.
     */
    public boolean allProceduresAreCallable() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.allProceduresAreCallable() unsupported");
    }

    /**
     * Retrieves whether the current user can use all tables returned by the
     * method getTables in a SELECT statement.
     */
    public boolean allTablesAreSelectable() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.allTablesAreSelectable() unsupported");
    }

    /**
     * Retrieves whether a data definition statement within a transaction forces
     * the transaction to commit.
     */
    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.dataDefinitionCausesTransactionCommit() unsupported");
    }

    /**
     * Retrieves whether the database ignores a data definition statement within
     * a transaction.
     */
    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.dataDefinitionIgnoredInTransactions() unsupported");
    }

    /**
     * Retrieves whether or not a visible row delete can be detected by calling
     * the method ResultSet.rowDeleted.
     */
    public boolean deletesAreDetected(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.deletesAreDetected(int) unsupported");
    }

    /*
     * Retrieves whether or not BLOB values in a single row should be included
     * when determining the maximum permitted length for a single row.
     */
    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.doesMaxRowSizeIncludeBlobs() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the given attribute of the given type for a
     * user-defined type (UDT) that is available in the given schema and catalog.
     *
     * Since ICM data sources have no concept of User Defined Types, this is
     * meaningless and throws an exception.
     */
    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)
        throws SQLException {

        throw new UnsupportedOperationException("DatabaseMetaData.getAttributes(String, String, String, String) unsupported");
    }

    /**
     * Retrieves a description of a table's optimal set of columns that uniquely
     * identifies a row.
     */
    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getBestRowIdentifier(String, String, String, int, boolean) unsupported");
    }

    /**
     * Retrieves the String that this database uses as the separator between a
     * catalog and table name.
     */
    public String getCatalogSeparator() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getCatalogSeparator() unsupported");
    }

    /**
     * Retrieves the database vendor's preferred term for "catalog".
     */
    public String getCatalogTerm() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getCatalogTerm() unsupported");
    }

    /**
     *
     *
     * Retrieves the catalog names available in this database.
     *
     * ICM DataSources have no concept of multiple catalogs.
     */
    public ResultSet getCatalogs() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getCatalogs() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the access rights for a table's columns.
     *
     * ICM DataSources have no concept of Access Control Lists.
     */
    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern)
        throws SQLException {

        throw new UnsupportedOperationException("DatabaseMetaData.getColumnPrivileges(String, String, String, String) unsupported");
    }

    /**
     * Method to be used to get the columns from the data source. Not really ICM
     * related for this driver will not be implemented according to jdbc
     * specification.
     *
     * @return an array of column names
     * @exception SQLException
     *                if one occurs
     */
    public String[] getColumns()
        throws SQLException {

        return getReader().getColumnNames();
    }

    /**
     * Builds the reader for the data source that the connection's settings name.
     *
     * @return the reader of the connection's UDS type
     * @exception SQLException
     *                if the data source cannot be read
     */
    UDSReader getReader()
        throws SQLException {

        UDSReader reader = null;

        String cs = conn.getCharset();
        boolean dh = conn.getDh();

        // if it is a FILE based UDS
        if (conn.getUdstype().equals(UDSConstants.UDS_TYPE_FILE)) {
            String path = conn.getPath();
            File f = new File(path);
            if ( ! f.exists()) {
                throw new SQLException(new StringBuffer("Cannot open data file '")
                    .append(path).append("'  !").toString());
            }
            if ( ! f.canRead()) {
                throw new SQLException(new StringBuffer("Data file '")
                        .append(path).append("'  not readable !").toString());
            }
            String filetype = conn.getFiletype();
            String rd = conn.getRd();
            String cd = conn.getCd();
            String dsn = conn.getDsn();
            String rn = conn.getRn();
            String cn = conn.getCn();
            try {
                 reader = new FileReader(cs, dh, filetype, path, rd, cd, dsn,
                        rn, cn, conn);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new SQLException(new StringBuffer(
                    "Error reading data file. Message was: ").append(ex).toString());
            }
            return reader;
        } else if (conn.getUdstype().equals(UDSConstants.UDS_TYPE_SERVLET)) {
            String path = conn.getPath();
            String rd = conn.getRd();
            String cd = conn.getCd();
            String dsn = conn.getDsn();
            String rn = conn.getRn();
            String cn = conn.getCn();
            String defcolumn = conn.getDefcolumn();
            String filetype = conn.getFiletype();

            try {
                reader = new ServletReader(cs, dh, filetype, path, rd, cd, dsn,
                        rn, cn, defcolumn, conn);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new SQLException(new StringBuffer(
                    "Error reading data file. Message was: ").append(ex).toString());
            }
            return reader;

        } else if (conn.getUdstype().equals(UDSConstants.UDS_TYPE_EJB)){
            return new EJBReader();
        } else if (conn.getUdstype().equals(UDSConstants.UDS_TYPE_STREAM)){
            return new StreamReader(cs, conn.getRd(), conn.getCd(), conn);
        }
        throw new SQLException("Can't getColumns(String, String, String, String)");
    }

    /**
     *
     *
     Retrieves a description of table columns available in the specified catalog.

 Only column descriptions matching the catalog, schema, table and column
 name criteria are returned.  They are ordered by TABLE_SCHEM, TABLE_NAME
 and ORDINAL_POSITION.

 * Not needed for ICM databases since they don't have a concept of tables or
 * columns.
     */
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getColumns(String, String, String, String) unsupported");
    }

    /*
     * Retrieves the Connection object that produced this DatabaseMetaData
     * object.
     */
    public Connection getConnection() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getConnection() unsupported");
    }

    /**
     *
     * Retrieves a description of the foreign key columns in the given foreign
     * key table that reference the primary key or the columns representing a
     * unique constraint of the parent table (could be the same or a different
     * table) available in the given database.
     *
     * As ICM does not have tables and columns, and certainly not foreign key
     * columns and their parent tables, this method does not apply to ICM and
     * throws an exception.
     *
     */
    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getCrossReference(String, String, String, String, String, String) unsupported");
    }

    /**
     * Retrieves the major version number of the underlying database.
     */
    public int getDatabaseMajorVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDatabaseMajorVersion() unsupported");
    }

    /**
     * Retrieves the minor version number of the underlying database.
     */
    public int getDatabaseMinorVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDatabaseMinorVersion() unsupported");
    }

    /**
     * Retrieves the name of this database product.
     */
    public String getDatabaseProductName() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDatabaseProductName() unsupported");
    }

    /**
     * Retrieves the version number of the gateway to jdbc.
     */
    public String getDatabaseProductVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDatabaseProductVersion() unsupported");
    }

    /**
     *
     * Retrieves the default transaction isolation level by this DBMS.
     *
     * ICM has no concept of transactions.
     */
    public int getDefaultTransactionIsolation() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDefaultTransactionIsolation() unsupported");
    }

    /**
     * Retrieves this driver's major version number
     */
    public int getDriverMajorVersion() {
        return 1;
    }

    /**
     * Retrieves this driver's minor version number.
     */
    public int getDriverMinorVersion() {
        return 0;
    }

    /**
     * Retrieves the name of this JDBC driver.
     */
    public String getDriverName() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDriverName() unsupported");
    }

    /**
     * Retrieves the version number of this JDBC driver as a String.
     */
    public String getDriverVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getDriverVersion() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the foreign key columns that reference the
     * given table's primary key columns (the foreign keys exported by a table).
     *
     * Only tables that allow foreign keys can return useful information here.
     * As ICMs don't allow foreign keys, this method is meaningless for ICM
     * databases.
     */
    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getExportedKeys(String, String, String) unsupported");
    }

    /**
     * Retrieves all the "extra" characters that can be used in unquoted
     * identifier names (those beyond a-z, A-Z, 0-9 and _ ).
     */
    public String getExtraNameCharacters() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getExtraNameCharacters() unsupported");
    }

    /**
     * Retrieves the string used to quote SQL identifiers.
     */
    public String getIdentifierQuoteString() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getIdentifierQuoteString() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the primary key columns that are referenced by
     * a table's foreign key columns (the primary keys imported by a table).
     *
     * Foreign keys do not make any sense in an ICM database, as the concepts of
     * tables, columns and primary keys do not apply. Therefore this always
     * throws an exception.
     */
    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getImportedKeys(String, String, String) unsupported");
    }

    /**
     * Retrieves a description of the given table's indices and statistics.
     */
    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getIndexInfo(String, String, String, boolean, boolean ) unsupported");
    }

    /**
     * Retrieves the major JDBC version number for this driver.
     */
    public int getJDBCMajorVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getJDBCMajorVersion() unsupported");
    }

    /**
     * Retrieves the minor JDBC version number for this driver.
     */
    public int getJDBCMinorVersion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getJDBCMinorVersion() unsupported");
    }

    /**
     * Retrieves the maximum number of hex characters this database allows in an
     * inline binary literal.
     */
    public int getMaxBinaryLiteralLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxBinaryLiteralLength() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows in a
     * catalog name.
     */
    public int getMaxCatalogNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxCatalogNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows for a
     * character literal.
     */
    public int getMaxCharLiteralLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxCharLiteralLength() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows for a
     * column name.
     */
    public int getMaxColumnNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of columns this database allows in a GROUP BY
     * clause.
     */
    public int getMaxColumnsInGroupBy() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnsInGroupBy() unsupported");
    }

    /**
     * Retrieves the maximum number of columns this database allows in an index.
     */
    public int getMaxColumnsInIndex() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnsInIndex() unsupported");
    }

    /**
     * Retrieves the maximum number of columns this database allows in an ORDER
     * BY clause.
     */
    public int getMaxColumnsInOrderBy() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnsInOrderBy() unsupported");
    }

    /**
     * Retrieves the maximum number of columns this database allows in a SELECT
     * list.
     */
    public int getMaxColumnsInSelect() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnsInSelect() unsupported");
    }

    /**
     * Retrieves the maximum number of columns this database allows in a table.
     */
    public int getMaxColumnsInTable() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxColumnsInTable() unsupported");
    }

    /**
     * Retrieves the maximum number of concurrent connections to this database
     * that are possible.
     */
    public int getMaxConnections() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxConnections() unsupported");
    }

    /**
     * Retrieves the maximum number of characters that this database allows in a
     * cursor name.
     */
    public int getMaxCursorNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxCursorNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of bytes this database allows for an index,
     * including all of the parts of the index.
     */
    public int getMaxIndexLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxIndexLength() unsupported");
    }

    /**
     * Retrieves the maximum number of characters that this database allows in a
     * procedure name.
     */
    public int getMaxProcedureNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxProcedureNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of bytes this database allows in a single
     * row.
     */
    public int getMaxRowSize() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxRowSize() unsupported");
    }

    /**
     * Retrieves the maximum number of characters that this database allows in a
     * schema name.
     */
    public int getMaxSchemaNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxSchemaNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows in an SQL
     * statement.
     */
    public int getMaxStatementLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxStatementLength() unsupported");
    }

    /**
     * Retrieves the maximum number of active statements to this database that
     * can be open at the same time.
     */
    public int getMaxStatements() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxStatements() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows in a table
     * name.
     */
    public int getMaxTableNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxTableNameLength() unsupported");
    }

    /**
     * Retrieves the maximum number of tables this database allows in a SELECT
     * statement.
     */
    public int getMaxTablesInSelect() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxTablesInSelect() unsupported");
    }

    /**
     * Retrieves the maximum number of characters this database allows in a user
     * name.
     */
    public int getMaxUserNameLength() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getMaxUserNameLength() unsupported");
    }

    /**
     *
     * Retrieves a comma-separated list of math functions.
     *
     */
    public String getNumericFunctions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getNumericFunctions() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the given table's primary key columns.
     *
     * As ICM does not know tables, columns and primary keys, this method does
     * not apply to ICM databases and will throw an exception
     */
    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getPrimaryKeys(String, String, String) unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the given catalog's stored procedure parameter
     * and result columns.
     *
     * Stored procedures have no meaning for ICM databases.
     */
    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getProcedureColumns(Stirng, String, String, String) unsupported");
    }

    /**
     * Retrieves the database vendor's preferred term for "procedure".
     */
    public String getProcedureTerm() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getProcedureTerm() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the stored procedures available in the given
     * catalog.
     *
     * Stored procedures have no meaning for ICM databases.
     */
    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getProcedures(Stirng, String, String) unsupported");
    }

    /**
     *
     *
     * Retrieves this database's default holdability for ResultSet objects.
     */
    public int getResultSetHoldability() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getResultSetHoldability() unsupported");
    }

    /**
     * Retrieves a comma-separated list of all of this database's SQL keywords
     * that are NOT also SQL92 keywords.
     */
    public String getSQLKeywords() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSQLKeywords() unsupported");
    }

    /**
     * Indicates whether the SQLSTATE returned by SQLException.getSQLState is X/Open
     * (now known as Open Group) SQL CLI or SQL99.
     */
    public int getSQLStateType() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSQLStateType() unsupported");
    }

    /**
     * Retrieves the database vendor's preferred term for "schema".
     */
    public String getSchemaTerm() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSchemaTerm() unsupported");
    }

    /**
     *
     *
     * Retrieves the schema names available in this database.
     *
     * ICM DataSources do not support schemas.
     */
    public ResultSet getSchemas() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSchemas() unsupported");
    }

    /**
     * Retrieves the string that can be used to escape wildcard characters.
     */
    public String getSearchStringEscape() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSearchStringEscape() unsupported");
    }

    /**
     *
     * Retrieves a comma-separated list of string functions.
     *
     */
    public String getStringFunctions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getStringFunctions() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the table hierarchies defined in a particular
     * schema in this database.

    A complete type name's ancestors might not appear here if they
    are in a different schema or catalog.

    Only supertype information for UDTs matching the catalog, schema,
    and type name is returned.  The type name parameter may be a fully-qualified
    name.  When the UDT name supplied is a fully-qualified name, the catalog and
    schemaPattern parameters are ignored.
     */
    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSuperTables(String, String, String) unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the user-defined type (UDT) hierarchies
     * defined in a particular schema in this database.
     *
     * Since ICM does not have UDTs, this method does not apply and throws an exception.
     */
    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSuperTypes(String, String, String) unsupported");
    }

    /**
     *
     * Retrieves a comma-separated list of system functions available with this
     * database.
     *
     */
    public String getSystemFunctions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSystemFunctions() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the access rights for each table available in
     * a catalog.
     *
     * ICM data sources do not support Access LIsts (i.e. they do not support
     * privileges.)
     */
    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getTablePrivileges(String, String, String) unsupported");
    }

    /**
     *
     *
     * Retrieves the table types available in this database.
     *
     * ICM data sources do not support tables.
     */
    public ResultSet getTableTypes() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getTableTypes() unsupported");
    }

    /**
     *
     *
     * Retrieves a description of the tables available in the given catalog.
     *
     * ICM data sources do not support tables.
     *
     * Only table descriptions matching the catalog, schema, table name and type
     * criteria are returned.  They are ordered by TABLE_TYPE, TABLE_SCHEM and
     * TABLE_NAME
     *
     * Each table description has the following columns:
     *
     *
     *    * TABLE_CAT String => table catalog (may be null)
     *    * TABLE_SCHEM String => table schema (may be null)
     *    * TABLE_NAME String => table name
     *    * TABLE_TYPE String => table type.  Typical types are "TABLE", "VIEW", "SYSTEM TABLE", "GLOBAL TEMPORARY", "LOCAL TEMPORARY", "ALIAS", "SYNONYM".
     *    * REMARKS String => explanatory comment on the table
     *    * TYPE_CAT String => the types catalog (may be null)
     *    * TYPE_SCHEM String => the types schema (may be null)
     *    * TYPE_NAME String => type name (may be null)
     *    * SELF_REFERENCING_COL_NAME String => name of the designated "identifier" column of a typed table (may be null)
     *    * REF_GENERATION String => specifies how values in SELF_REFERENCING_COL_NAME are created. Values are "SYSTEM", "USER", "DERIVED". (may be null)
     */
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getTables(Stirng, String, String, String[]) unsupported");
    }

    /**
     *
     * Retrieves a comma-separated list of time and date functions.
     *
     */
    public String getTimeDateFunctions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getTimeDateFunctions() unsupported");
    }

    /**
     *
     * Retrieves a description of all the data types supported by this database.
     *
     *
     * They are ordered by DATA_TYPE and then by how closely the data type maps
     * to the corresponding JDBC SQL type.
     *
     *
     *
     *
     * If the database supports SQL distinct types, then getTypeInfo() will
     * return a single row with a TYPE_NAME of DISTINCT and a DATA_TYPE of
     * Types.DISTINCT. If the database supports SQL structured types, then
     * getTypeInfo() will return a single row with a TYPE_NAME of STRUCT and a
     * DATA_TYPE of Types.STRUCT.
     *
     *
     *
     *
     * If SQL distinct or structured types are supported, then information on
     * the individual types may be obtained from the getUDTs() method.
     *
     *
     *
     *
     * Each type description has the following columns:
     *
     *
     *
     *    * TYPE_NAME String => Type name
     *    * DATA_TYPE short => SQL data type from java.sql.Types
     *    * PRECISION int => maximum precision
     *    * LITERAL_PREFIX String => prefix used to quote a literal (may be null)
     *    * LITERAL_SUFFIX String => suffix used to quote a literal (may be null)
     *    * CREATE_PARAMS String => parameters used in creating the type (may be null)
     *    * NULLABLE short => can you use NULL for this type.
     *      o typeNoNulls - does not allow NULL values
     *      o typeNullable - allows NULL values
     *      o typeNullableUnknown - nullability unknown
     *    * CASE_SENSITIVE boolean=> is it case sensitive.
     *    * SEARCHABLE short => can you use "WHERE" based on this type:
     *      o typePredNone - No support
     *      o typePredChar - Only supported with WHERE .. LIKE
     *      o typePredBasic - Supported except for WHERE .. LIKE
     *      o typeSearchable - Supported for all WHERE ..
     *    * UNSIGNED_ATTRIBUTE boolean => is it unsigned.
     *    * FIXED_PREC_SCALE boolean => can it be a money value.
     *    * AUTO_INCREMENT boolean => can it be used for an auto-increment value.
     *    * LOCAL_TYPE_NAME String => localized version of type name (may be null)
     *    * MINIMUM_SCALE short => minimum scale supported
     *    * MAXIMUM_SCALE short => maximum scale supported
     *    * SQL_DATA_TYPE int => unused
     *    * SQL_DATETIME_SUB int => unused
     *    * NUM_PREC_RADIX int => usually 2 or 10
     */
    public ResultSet getTypeInfo() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getTypeInfo() unsupported");
    }

    /*
     *
     *
     * Retrieves a description of the user-defined types (UDTs) defined in a
     * particular schema.

    Schema-specific UDTs may have type JAVA_OBJECT, STRUCT,
    or DISTINCT.

    Only types matching the catalog, schema, type name and type
    criteria are returned.  They are ordered by DATA_TYPE, TYPE_CAT,
    TYPE_SCHEM and TYPE_NAME.  The type name parameter may be a fully-qualified
    name.  When the UDT name supplied is a fully-qualified name, the catalog and
    schemaPattern parameters are ignored.

    If a UDT does not have a direct superclass, the SUPERTYPE_CAT
    and SUPERTYPE_SCHEM values for that UDT are null.
     */
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getUDTs(String, String, String, int[]) unsupported");
    }

    /**
     * Retrieves the URL for this database.
     */
    public String getURL() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getURL() unsupported");
    }

    /*
     * Not supported for ICM data sources.
     */
    public String getUserName() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getUserName() unsupported");
    }

    /*
     *
     *
     * Retrieves a description of a table's columns that are automatically
     * updated when any value in a row is updated.
     *
     * ICM data sources do not have columns.
     */
    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        throw new UnsupportedOperationException("getVersionColumns.getBestRowIdentifier(String, String, String) unsupported");
    }

    /**
     * Retrieves whether a result set's own, visible inserts can be detected by
     * calling the method <code>ResultSet.rowInserted</code>.
     */
    public boolean insertsAreDetected(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.insertsAreDetected(int) unsupported");
    }

    /**
     * Retrieves whether a catalog appears at the start of a fully qualified
     * table name.
     */
    public boolean isCatalogAtStart() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.isCatalogAtStart() unsupported");
    }

    /**
     * Retrieves whether this database is in read-only mode.
     */
    public boolean isReadOnly() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.isReadOnly() unsupported");
    }

    /**
     *
     * Retrieves whether updates made to a LOB are made on a copy or directly
     * to the LOB.
     */
    public boolean locatorsUpdateCopy() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.locatorsUpdateCopy() unsupported");
    }

    /**
     * Retrieves whether a non-null and a null are concatenated to the null
     * value.
     */
    public boolean nullPlusNonNullIsNull() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.nullPlusNonNullIsNull() unsupported");
    }

    /**
     *    Retrieves whether NULL values are sorted at the end regardless of sort order.
     */
    public boolean nullsAreSortedAtEnd() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.nullsAreSortedAtEnd() unsupported");
    }

    /**
     * Retrieves whether NULL values are sorted at the start regardless of sort
     * order.
     */
    public boolean nullsAreSortedAtStart() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.nullsAreSortedAtStart() unsupported");
    }

    /**
     * Retrieves whether NULL values are sorted high.
     */
    public boolean nullsAreSortedHigh() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.nullsAreSortedHigh() unsupported");
    }

    /**
     * Retrieves whether NULL values are sorted low.
     */
    public boolean nullsAreSortedLow() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.nullsAreSortedLow() unsupported");
    }

    /**
     *
     * Retrieves whether, for the given type of ResultSet object, deletes made by
     * others are visible.
     */
    public boolean othersDeletesAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.othersDeletesAreVisible(int) unsupported");
    }

    /**
     *
     * Retrieves whether, for the given type of ResultSet object, inserts made by
     * others are visible.
     */
    public boolean othersInsertsAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.othersInsertsAreVisible(int) unsupported");
    }

    /**
     * Retrieves whether, for the given type of ResultSet object, updates made by
     * others are visible.
     */
    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.othersUpdatesAreVisible(int) unsupported");
    }

    /**
     *
     * Retrieves whether for the given type of ResultSet object, the result set's
     * own deletes are visible.
     */
    public boolean ownDeletesAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.ownDeletesAreVisible(int) unsupported");
    }

    /**
     * Retrieves whether for the given type of ResultSet object, the result set's
     * own inserts are visible.
     */
    public boolean ownInsertsAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.ownInsertsAreVisible(int) unsupported");
    }

    /**
     * Retrieves whether for the given type of ResultSet object, the result set's
     * own updates are visible.
     */
    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.ownUpdatesAreVisible(int) unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case unquoted SQL identifiers
     * as case insensitive and stores them in lower case.
     */
    public boolean storesLowerCaseIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesLowerCaseIdentifiers() unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case quoted SQL identifiers
     * as case insensitive and stores them in lower case.
     */
    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesLowerCaseQuotedIdentifiers() unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case unquoted SQL identifiers
     * as case insensitive and stores them in mixed case.
     */
    public boolean storesMixedCaseIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesMixedCaseIdentifiers() unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case quoted SQL identifiers
     * as case insensitive and stores them in mixed case.
     */
    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesMixedCaseQuotedIdentifiers() unsupported");
    }

    /**
     * Retrieves whether this database treats mixed case unquoted SQL identifiers
     * as case insensitive and stores them in upper case.
     */
    public boolean storesUpperCaseIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesUpperCaseIdentifiers() unsupported");
    }

    /**
     * Retrieves whether this database treats mixed case quoted SQL identifiers
     * as case insensitive and stores them in upper case.
     */
    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.storesUpperCaseQuotedIdentifiers() unsupported");
    }

    /**
     * Retrieves whether this database supports ANSI92 entry level SQL grammar.
     */
    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsANSI92EntryLevelSQL() unsupported");
    }

    /**
     * Retrieves whether this database supports ANSI92 full SQL grammar.
     */
    public boolean supportsANSI92FullSQL() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsANSI92FullSQL() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports ANSI92 intermediate SQL grammar.
     */
    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsANSI92IntermediateSQL() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports ALTER TABLE with add column.
     */
    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsAlterTableWithAddColumn() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports ALTER TABLE with drop column.
     */
    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsAlterTableWithDropColumn() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports batch updates.
     */
    public boolean supportsBatchUpdates() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsBatchUpdates() unsupported");
    }

    /**
     *
     * Retrieves whether a catalog name can be used in a data manipulation statement.
     */
    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCatalogsInDataManipulation() unsupported");
    }

    /**
     * Retrieves whether a catalog name can be used in an index definition statement.
     */
    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCatalogsInIndexDefinitions() unsupported");
    }

    /**
     * Retrieves whether a catalog name can be used in a privilege definition statement.
     */
    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCatalogsInPrivilegeDefinitions() unsupported");
    }

    /**
     *
     * Retrieves whether a catalog name can be used in a procedure call statement.
     */
    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCatalogsInProcedureCalls() unsupported");
    }

    /**
     * Retrieves whether a catalog name can be used in a table definition statement.
     */
    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCatalogsInTableDefinitions() unsupported");
    }

    /**
     * Retrieves whether this database supports column aliasing.
     */
    public boolean supportsColumnAliasing() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsColumnAliasing() unsupported");
    }

    /**
     * Retrieves whether this database supports the JDBC scalar function CONVERT.
     */
    public boolean supportsConvert() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsConvert() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the JDBC scalar function CONVERT
     * for conversions between the JDBC types fromType and toType.
     */
    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsConvert(int, int) unsupported");
    }

    /**
     * Retrieves whether this database supports the ODBC Core SQL grammar.
     */
    public boolean supportsCoreSQLGrammar() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCoreSQLGrammar() unsupported");
    }

    /**
     * Retrieves whether this database supports correlated subqueries.
     */
    public boolean supportsCorrelatedSubqueries() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsCorrelatedSubqueries() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports both data definition and data
     * manipulation statements within a transaction.
     */
    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsDataDefinitionAndDataManipulationTransactions() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports only data manipulation statements
     * within a transaction.
     */
    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsDataManipulationTransactionsOnly() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports different table correlation
     * names.
     */
    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsDifferentTableCorrelationNames() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports expressions in ORDER BY lists.
     */
    public boolean supportsExpressionsInOrderBy() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsExpressionsInOrderBy() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the ODBC Extended SQL grammar.
     */
    public boolean supportsExtendedSQLGrammar() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsExtendedSQLGrammar() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports full nested outer joins.
     */
    public boolean supportsFullOuterJoins() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsFullOuterJoins() unsupported");
    }

    /**
     * Retrieves whether auto-generated keys can be retrieved after a statement
     * has been executed.
     */
    public boolean supportsGetGeneratedKeys() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsGetGeneratedKeys() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports some form of GROUP BY clause.
     */
    public boolean supportsGroupBy() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsGroupBy() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports using columns not included in
     * the SELECT statement in a GROUP BY clause provided that all of the columns
     * in the SELECT statement are included in the GROUP BY clause.
     */
    public boolean supportsGroupByBeyondSelect() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsGroupByBeyondSelect() unsupported");
    }

    /**
     * Retrieves whether this database supports using a column that is not in the
     * SELECT statement in a GROUP BY clause.
     */
    public boolean supportsGroupByUnrelated() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsGroupByUnrelated() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the SQL Integrity Enhancement
     * Facility.
     */
    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsIntegrityEnhancementFacility() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports specifying a LIKE escape clause.
     */
    public boolean supportsLikeEscapeClause() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsLikeEscapeClause() unsupported");
    }

    /**
     * Retrieves whether this database provides limited support for outer joins.
     */
    public boolean supportsLimitedOuterJoins() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsLimitedOuterJoins() unsupported");
    }

    /**
     * Retrieves whether this database supports the ODBC Minimum SQL grammar.
     */
    public boolean supportsMinimumSQLGrammar() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMinimumSQLGrammar() unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case unquoted SQL identifiers
     * as case sensitive and as a result stores them in mixed case.
     */
    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMixedCaseIdentifiers() unsupported");
    }

    /**
     *
     * Retrieves whether this database treats mixed case quoted SQL identifiers
     * as case sensitive and as a result stores them in mixed case.
     */
    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMixedCaseQuotedIdentifiers() unsupported");
    }

    /**
     * Retrieves whether it is possible to have multiple ResultSet objects
     * returned from a CallableStatement object simultaneously.
     */
    public boolean supportsMultipleOpenResults() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMultipleOpenResults() unsupported");
    }

    /**
     * Retrieves whether getting multiple ResultSets from a single call to the
     * method execute is supported.
     */
    public boolean supportsMultipleResultSets() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMultipleResultSets() unsupported");
    }

    /**
     *
     * Retrieves whether this database allows having multiple transactions open
     * at once (on different connections).
     */
    public boolean supportsMultipleTransactions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsMultipleTransactions() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports named parameters to callable
     * statements.
     */
    public boolean supportsNamedParameters() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsNamedParameters() unsupported");
    }

    /**
     * Retrieves whether columns in this database may be defined as non-nullable.
     */
    public boolean supportsNonNullableColumns() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsNonNullableColumns() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports keeping cursors open across
     * commits.
     */
    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOpenCursorsAcrossCommit() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports keeping cursors open across rollbacks.
     */
    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOpenCursorsAcrossRollback() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports keeping statements open across commits.
     */
    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOpenStatementsAcrossCommit() unsupported");
    }

    /**
     * Retrieves whether this database supports keeping statements as open across
     * rollbacks.
     */
    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOpenStatementsAcrossRollback() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports using columns not included in
     * the SELECT statement in an ORDER BY clause.
     */
    public boolean supportsOrderByUnrelated() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOrderByUnrelated() unsupported");
    }

    /**
     * Retrieves whether this database supports some form of outer join.
     */
    public boolean supportsOuterJoins() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsOuterJoins() unsupported");
    }

    /**
     *
     *
     * Retrieves whether this database supports positioned DELETE statements.
     */
    public boolean supportsPositionedDelete() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsPositionedDelete() unsupported");
    }

    /**
     *
     *
     * Retrieves whether this database supports positioned UPDATE statements.
     */
    public boolean supportsPositionedUpdate() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsPositionedUpdate() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the given concurrency type in
     * combination with the given result set type.
     */
    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsResultSetConcurrency(int, int) unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the given result set holdability.
     */
    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsResultSetHoldability(int) unsupported");
    }

    /**
     * Retrieves whether this database supports the given result set type.
     */
    public boolean supportsResultSetType(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsResultSetType(int) unsupported");
    }

    /**
     *
     * Retrieves whether this database supports savepoints.
     */
    public boolean supportsSavepoints() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSavepoints() unsupported");
    }

    /**
     *
     * Retrieves whether a schema name can be used in a data manipulation statement.
     */
    public boolean supportsSchemasInDataManipulation() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSchemasInDataManipulation() unsupported");
    }

    /**
     *
     * Retrieves whether a schema name can be used in an index definition statement.
     */
    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSchemasInIndexDefinitions() unsupported");
    }

    /**
     *
     * Retrieves whether a schema name can be used in a privilege definition statement.
     */
    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSchemasInPrivilegeDefinitions() unsupported");
    }

    /**
     *
     * Retrieves whether a schema name can be used in a procedure call statement.
     */
    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSchemasInProcedureCalls() unsupported");
    }

    /**
     *
     * Retrieves whether a schema name can be used in a table definition statement.
     */
    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSchemasInTableDefinitions() unsupported");
    }

    /**
     * Retrieves whether this database supports SELECT FOR UPDATE statements.
     */
    public boolean supportsSelectForUpdate() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSelectForUpdate() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports statement pooling.
     */
    public boolean supportsStatementPooling() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsStatementPooling() unsupported");
    }

    /**
     *
     *
     * Retrieves whether this database supports stored procedure calls that use
     * the stored procedure escape syntax.
     *
     * The driver does not support invocation of ICM stored procedures directly,
     * whether they are user-defined or vendor-defined.
     */
    public boolean supportsStoredProcedures() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsStoredProcedures() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports subqueries in comparison expressions.
     */
    public boolean supportsSubqueriesInComparisons() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSubqueriesInComparisons() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports subqueries in exists expressions.
     */
    public boolean supportsSubqueriesInExists() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSubqueriesInExists() unsupported");
    }

    /**
     * Retrieves whether this database supports subqueries in in statements.
     */
    public boolean supportsSubqueriesInIns() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSubqueriesInIns() unsupported");
    }

    /**
     * Retrieves whether this database supports subqueries in quantified
     * expressions.
     */
    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsSubqueriesInQuantifieds() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports table correlation names.
     */
    public boolean supportsTableCorrelationNames() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsTableCorrelationNames() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports the given transaction isolation
     * level.
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsTransactionIsolationLevel() unsupported");
    }

    /**
     *
     *
     * Retrieves whether this database supports transactions.
     *
     * The ICM data source does not support transactions.
     */
    public boolean supportsTransactions() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsTransactions() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports SQL UNION.
     */
    public boolean supportsUnion() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsUnion() unsupported");
    }

    /**
     *
     * Retrieves whether this database supports SQL UNION ALL.
     */
    public boolean supportsUnionAll() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsUnionAll() unsupported");
    }

    /**
     *
     * Retrieves whether or not a visible row update can be detected by calling
     * the method ResultSet.rowUpdated.
     */
    public boolean updatesAreDetected(int type) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.updatesAreDetected(int) unsupported");
    }

    /**
     * Retrieves whether this database uses a file for each table.
     */
    public boolean usesLocalFilePerTable() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.usesLocalFilePerTable() unsupported");
    }

    /**
     *
     * Retrieves whether this database uses a local file to store tables.
     */
    public boolean usesLocalFiles() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.usesLocalFiles() unsupported");
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.generatedKeyAlwaysReturned() unsupported");
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.autoCommitFailureClosesAllResultSets() unsupported");
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getClientInfoProperties() unsupported");
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getFunctionColumns(String, String, String, String) unsupported");
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getFunctions(String, String, String) unsupported");
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getPseudoColumns(String, String, String, String) unsupported");
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getRowIdLifetime() unsupported");
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.getSchemas(String, String) unsupported");
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.supportsStoredFunctionsUsingCallSyntax() unsupported");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.unwrap(Class) unsupported");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw new UnsupportedOperationException("DatabaseMetaData.isWrapperFor(Class) unsupported");
    }
}
