package icm.jdbc.driver.reader;

import icm.jdbc.driver.ICMConnection;
import icm.jdbc.driver.UDSConstants;
import icm.jdbc.driver.util.DataStringTokenizer;
import icm.jdbc.driver.util.OrderByUtil;
import icm.jdbc.driver.util.WhereUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 
 * <p>
 * FileReader.java
 * </p>
 * <p>
 * Description:This class is for the delimeted file or xml file<br>
 * When DH is true, the first record informs the column names.
 * Otherwise the columns are named COLUMN{index}.
 * </p>
 * 
 * <p>
 * - TXT/CSV: rows are split by RD (row delimiter) and columns by CD (column delimiter).<br>
 * - XML: rows are the RN elements of the DSN element; with DH the column names
 * are taken from the CN element.
 * </p>
 */
public class FileReader implements UDSReader {

    /* Constants */
    private final int BUFFER_SIZE = 8192;

    /* Parameters */
    private String charset;
    private boolean dh;
    private String filetype;
    private String filename;
    private String rd;
    private String cd;
    private String dsn;
    private String rn;
    private String cn;

    /* Class Variables */
    private String[] rows;
    private String[] columns;
    private String[] columnNames;
    private String tableName;

    private String[][] orgdatum;
    private String[][] datum;

    int pos = 0; // index of the next record.
    
    public FileReader(
        String charset,
        boolean dh,
        String filetype,
        String filename,
        String rd,
        String cd,
        String dsn,
        String rn,
        String cn,
        ICMConnection conn) {
        
        this.charset  = charset;
        this.dh       = dh;
        this.filetype = filetype;
        this.filename = filename;
        this.rd       = UDSConstants.getDelimiter(rd.trim());
        this.cd       = UDSConstants.getDelimiter(cd.trim());
        this.dsn      = dsn;
        this.rn       = rn;
        this.cn       = cn;

        if (!conn.checkCreatedDatum()) {
            this.rows = parseRows();
            this.orgdatum = new String[this.rows.length][];
            for (int i=0; i< this.rows.length; i++) {
                this.orgdatum[i]  = parseColumns(this.rows[i]);
            }
            conn.setOrgDatum(orgdatum);
        } else {
            this.orgdatum = conn.getOrgDatum();
        }
        if (dh) {
            this.columnNames = orgdatum[pos];
        } else {
            if(columnNames==null||columnNames.length<1){
		    		columnNames = new String[orgdatum[pos].length];
		    		for(int i=0; i<columnNames.length; i++){
		    			columnNames[i] = new StringBuffer("COLUMN").append(String.valueOf(i+1)).toString();
		    		}
            }
        }
    }

    public void apply() {
        if (orgdatum.length >  0 ) {
            this.datum = new String[orgdatum.length][];
            for (int i=0; i<orgdatum.length; i++) {
                this.datum[i] = new String[orgdatum[i].length];
                for (int j=0; j<orgdatum[i].length; j++) {
                    this.datum[i][j] = orgdatum[i][j];
                }
            }
        }
    }

    public void applyOrderBy(String orderby) {
        if (orderby != null) {
            OrderByUtil orderbyUtil = new OrderByUtil(orderby, this.datum, this.dh);
            this.datum = orderbyUtil.getDatum();
        }
    }

    public void applyWhere(String where) {
        if (where != null) {
            WhereUtil whereUtil = new WhereUtil(where, this.datum, this.dh);
            this.datum = whereUtil.getDatum();
        }    
    }
    
    /**
     * dummy method
     */
    public void close() {
    };

    /**
     * get the column indices of the columns, in the form Col{index}
     * 
     * @return the array of column indicies.
     */
    public String[] getColIndices() {
        int len = columnNames.length;
        String[] ret = new String[len];
        for (int i = 0; i < len; i++) {
            ret[i] = new StringBuffer("Col").append(Integer.toString(i)).toString();
        }
        return ret;
    }

    /**
     * get Column of given index
     * 
     * @param ind
     *            index value
     * @return target column
     * @throws SQLException
     */
    public String getColumn(int ind) throws SQLException {
        if (ind >= columns.length) {
        	return null;
        }
        return columns[ind];
    }

    /**
     * get column of given column index
     * 
     * @param column
     *            column index, in the form Col{index}
     * @return target column
     * @throws SQLException
     */
    public String getColumn(String column) throws SQLException {
        // the index follows the three-letter prefix
        try {
            String index = column.substring(3);
            int i = Integer.parseInt(index);
            if (i < columnNames.length && i >= 0) {
                return getColumn(i);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * get all the column names from the input file
     * 
     * @return the array string for all the column names
     */
    public String[] getColumnNames() {
        return columnNames;
    }

    /**
     * get the table name: the file name without folder and extension
     * 
     * @return the table name
     */
    public String getTableName() {
        if (tableName != null) {
            return tableName;
        }
        int i = 0;
        for (i = filename.length() - 1; i >= 0; i--) {
            if (filename.charAt(i) == '/' || filename.charAt(i) == '\\') {
                break;
            }
        }
        tableName = filename.substring(i + 1, filename.length() - 4);
        return tableName;
    }

    /**
     * make the file into a org.jdom.Document
     * 
     * @return org.dom.Document
     */
    public Document makeFileDocument() {
        Document doc = null;
        try {
            File f = new File(filename);
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            doc = builder.build(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doc;
    }

    public String makeFileString() {
        try {
            BufferedReader reader = null;
            StringBuffer sb = new StringBuffer();
            if(charset != null){
            	reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename), charset));
            }
            else{
            	reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename)));
            }
            
            char[] buffer = null;
            char[] previous = null;
            int length = 0, i = 0;
            int lengthtemp = 0;
           
            // the previously read chunk is appended once the next read succeeds
            while (( length = reader.read(buffer = new char[BUFFER_SIZE], 0, BUFFER_SIZE)) != -1)
            {            	
            	if(i>0)
            		sb.append(previous, 0, lengthtemp);
            	
            	previous = buffer;
            	lengthtemp = length;
            	i++;
            }
            sb.append(previous, 0, lengthtemp);
            reader.close();
            return sb.toString(); // convert the StringBuffer to String
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Read the next row from the file input stream. Considers DH.
     * @return true if succeed to read. false if error
     */
    public boolean next() throws SQLException {
        try {
            columns = new String[columnNames.length];
            if (dh && pos == 0) {
                pos++;
            }
            columns = datum[pos];
            pos++;
            
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
      * Parse the line string by column delimiter
      * @return array of the column datum
      */
     public String[] parseColumns(String row) {
         String t = row.trim();
         String[] r = null;
         int idx = 0;
         DataStringTokenizer tokenizer = new DataStringTokenizer(t, this.cd);
         r = new String[tokenizer.countTokens()];
         while (tokenizer.hasMoreTokens()) {
             r[idx] = tokenizer.nextToken();
             idx++;
         }
         return r;
     }
     
    /**
     * Parse the file by row delimiter
     * @return array of the rows 
     */
    public String[] parseRows(){
        String[] r = null;
        int idx = 0;
        if (this.filetype.toUpperCase().equals(UDSConstants.FILE_TYPE_TEXT) || this.filetype.toUpperCase().equals(UDSConstants.FILE_TYPE_CSV)) {
            String t = makeFileString();
            DataStringTokenizer tokenizer = new DataStringTokenizer(t, this.rd);
            r = new String[tokenizer.countTokens()];
            while (tokenizer.hasMoreTokens()) {
                r[idx] = tokenizer.nextToken();
                idx++;
            }
        } else if (this.filetype.toUpperCase().equals(UDSConstants.FILE_TYPE_XML)) {
            try {
                // Reset the column delimiter
                this.cd ="^t";
                // 1. Get XML file into Node.
                Document d = makeFileDocument();
                Element root = null;
                Element dataset = null;
                List columns = null;
                List rows = null;
                if (d != null) {
                    root = d.getRootElement();
                    if(root.hasChildren()){
                        dataset = searchElement(root, dsn);
                        if(dataset == null){
                            throw new Exception("Element("+dsn+") not found!");
                        }
                        rows = dataset.getChildren(rn);
                        int count = rows.size();
                        if (dh)
                            count++;
                        
                        r = new String[count];
                        
                        if (dh) { // Get column names as according to the dataset in xml file
                            List cols = dataset.getChild(cn).getChildren();
                            StringBuffer sb = new StringBuffer();
                            for (int i=0; i<cols.size(); i++) {
                                Element c = (Element) cols.get(i);
                                sb.append(c.getTextTrim()).append(this.cd);
                            }
                            r[idx] = sb.toString();
                            idx++;
                        }
                        
                        int rowCount = 0;
                        for (Iterator it=rows.iterator(); it.hasNext(); ) {
                            Element row = (Element) it.next();
                            List cols = row.getChildren();
                            StringBuffer sb = new StringBuffer();
                            rowCount++;
                            if (rowCount ==1) {
                                this.columnNames = new String[cols.size()];
                            }
                            for (int i=0; i<cols.size(); i++) {
                                Element c = (Element) cols.get(i);
                                if (rowCount ==1) {
                                    this.columnNames[i] = c.getName();
                                }
                                sb.append(c.getTextTrim()).append(this.cd);
                            }
                            r[idx] = sb.toString();
                            idx++;
                        }
                    } else {
                        return r;
                    }
                } else {
                    return r;
                }
            } catch (Exception e) {
                System.out.println("FileReader : " + e.getMessage());
            }
        }
        return r;
    }

    public Element searchElement(Element node, String tag){
        Element found = null;
        List children = null;
        if (node.getName().equals(dsn)) {
            return node;
        } if (node.hasChildren()) {
            // searching for the given tag 
            children= node.getChildren(tag);
            if(children == null||children.size() < 1){
                children = node.getChildren();
                // searching on all its children
                Iterator it= children.iterator();
                for(int i=0; i < children.size(); i++){
                    found = searchElement((Element)it.next(), tag);
                    if(found != null){
                        return found;
                    }
                }
            }else{  // if the child is found
                found =  (Element)children.iterator().next();
            }
        }        
        return found;
    }
}
