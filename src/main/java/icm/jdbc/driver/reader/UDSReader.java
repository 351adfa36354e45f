package icm.jdbc.driver.reader;

import java.sql.SQLException;

/**
 * Defines the reader calls a result set needs: copy the loaded rows, filter and sort them, step
 * through them with next, and read names and values.
 */
public interface UDSReader {

	public void apply();
	
	public void applyOrderBy(String orderby);
	
	public void applyWhere(String where);
	
	public void close();
	
	public String[] getColIndices();
	
	public String getColumn(String columnName) throws SQLException;
	
	public String[] getColumnNames();
	
	public boolean next() throws SQLException;
}
