/*
 * Provides the reader operations with no behaviour: the apply, filter, sort and close calls do
 * nothing, and each getter returns null.
 */
package icm.jdbc.driver.reader;

import java.sql.SQLException;

public class EJBReader implements UDSReader{

	public void apply() {
	}

	public void applyOrderBy(String orderby) {
	}

	public void applyWhere(String where) {
	}

	public void close() {
	}

	public String[] getColIndices() {
		return null;
	}

	public String getColumn(String ind) throws SQLException {
		return null;
	}

	public String[] getColumnNames() {
		return null;
	}

	/**
	 * Always false, so iteration yields no rows.
	 */
	public boolean next() throws SQLException {
		return false;
	}
}
