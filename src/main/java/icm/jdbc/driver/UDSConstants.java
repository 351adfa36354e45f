package icm.jdbc.driver;

/**
 * <p>
 * UDS Contants
 * </p>
 * 
 * <p>Keys and values used in UDS connection URLs (case insensitive).<br>
 * - UDSTYPE: one of FILE, SERVLET, EJB or STREAM<br>
 * - PATH: path of the file for FILE<br>
 * - TYPE: one of TXT, CSV or XML<br>
 * - RD: Row Delimiter (TXT/CSV only)<br>
 * - CD: Column Delimiter (TXT/CSV only)<br>
 * - DSN: Data Set element name (XML only)<br>
 * - RN: Row element name (XML only)<br>
 * - CN: Column element name (XML only)<br>
 * - DH: set true if the first line informs column names<br>
 * - CHAR: character set name<br>
 * - DATA: data for STREAM
 * </p>
 */
public class UDSConstants {
	/**
	 * UDS Type(File/Servlet/EJB)
	 */
	public static final String UDS_TYPE = "UDSTYPE";

	/**
	 * URL Constants
	 */

	public static final String UDS_TYPE_FILE = "FILE";
	public static final String UDS_TYPE_SERVLET = "SERVLET";
	public static final String UDS_TYPE_EJB = "EJB";
	public static final String UDS_TYPE_STREAM = "STREAM";

	/**
	 * for FILE
	 */
	public static final String FILE_PATH = "PATH"; //attribute. Folder or File
	public static final String FILE_TYPE_TEXT = "TXT";
	public static final String FILE_TYPE_CSV = "CSV";
	public static final String FILE_TYPE_XML = "XML";

	public static final String SERVLET_TYPE_STREAM = "TXT";
	public static final String SERVLET_TYPE_XML = "XML";

	public static final String COLUMN_ATTRIBUTE = "ATTRIBUTE";
	public static final String COLUMN_ELEMENT = "ELEMENT";

	public static final String FILE_TYPE = "TYPE";
	public static final String TEXT_DEL_ROW = "RD";
	public static final String TEXT_DEL_COLUMN = "CD";

	public static final String XML_NODE_DATASET = "DSN";
	public static final String XML_NODE_ROW = "RN";
	public static final String XML_NODE_COLUMN = "CN";
	public static final String XML_DEF_COLUMN = "DEFCOLUMN";

	public static final String UDS_OP_DH = "DH";
	public static final String UDS_CHARSET = "CHAR";

	/**
	 * Delimiter Constants
	 */

	public static final String TEXT_DEL_ENTER = "ENTER";
	public static final String TEXT_DEL_TAB = "TAB";
	public static final String TEXT_DEL_SPACE = "SPACE";
	public static final String TEXT_DEL_COLON = "COLON";
	public static final String TEXT_DEL_SEMICOLON = "SEMICOLON";
	public static final String TEXT_DEL_COMMA = "COMMA";

	/**
	 * For stream
	 */
	public static final String STREAM_DATA = "DATA";

	/**
	 * CSV format
	 */
	public static final String CSV_DEL_ROW = "enter";
	public static final String CSV_DEL_COLUMN = "comma";

	public static String getDelimiter(String delimeter) {
		String ret = "";
		if (delimeter.toUpperCase().equals(TEXT_DEL_ENTER)) {
			ret = "\n";
		} else if (delimeter.toUpperCase().equals(TEXT_DEL_TAB)) {
			ret = "\t";
		} else if (delimeter.toUpperCase().equals(TEXT_DEL_SPACE)) {
			ret = " ";
		} else if (delimeter.toUpperCase().equals(TEXT_DEL_COLON)) {
			ret = ":";
		} else if (delimeter.toUpperCase().equals(TEXT_DEL_SEMICOLON)) {
			ret = ";";
		} else if (delimeter.toUpperCase().equals(TEXT_DEL_COMMA)) {
			ret = ",";
		} else {
			ret = delimeter;
		}
		return ret;
	}
}
