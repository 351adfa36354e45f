/*
 * Reads delimited text held by the connection, not text fetched from a URL, and serves it as rows
 * through the UDSReader calls. The constructor splits the text into rows and columns once per
 * connection and caches the result there as orgdatum. Then apply copies it into datum, applyWhere
 * and applyOrderBy filter or sort datum, and next steps through datum using pos. Because dh is
 * never set to true, column names are always synthetic: COLUMN1, COLUMN2, and so on.
 */
package icm.jdbc.driver.reader;

import icm.jdbc.driver.ICMConnection;
import icm.jdbc.driver.UDSConstants;
import icm.jdbc.driver.util.DataStringTokenizer;
import icm.jdbc.driver.util.OrderByUtil;
import icm.jdbc.driver.util.WhereUtil;

import java.io.DataInputStream;
import java.net.URL;
import java.sql.SQLException;

public class StreamReader implements UDSReader {

	private final int BUFFER_SIZE = 8192;
	
	private String charset;		// 定義文字セット
	private boolean dh = false;			// DataHeader使用フラグ
	private String rd;		// 行区切り
	private String cd;		// 列区切り
	private String[] rows;			// ストリームにより取得した行の配列
	private String[] columns;		// 現在行のカラム値
	private String[] columnNames;
	private String tableName;
	private String[][] orgdatum;
	private String[][] datum;	
	int pos=0;
	URL url = null;
	DataInputStream dis = null;
	ICMConnection conn=null;
	/**
	 * 返送された行ごとの文字列をストリーム経由で取得するコンストラクタ
	 * @param charset
	 * @param rd
	 * @param cd
	 * @param conn
	 */
	public StreamReader(String charset,String rd,
			String cd,ICMConnection conn) {
		
		this.charset 		= charset;
		this.rd				= UDSConstants.getDelimiter(rd.trim());
		this.cd				= UDSConstants.getDelimiter(cd.trim());
		this.conn =conn;
		
		
		
		// Parsing happens only when the connection has no cached rows; otherwise the connection's
		// orgdatum is reused.
		if (!conn.checkCreatedDatum()) {
			 rows = this.parseRows();
			 orgdatum = new String[rows.length][];
			 for(int i = 0; i < rows.length ; i++) {
			   orgdatum[i] = this.parseColumns(rows[i]);
			 }
			 conn.setOrgDatum(orgdatum); 
			 
		} else {
            orgdatum = conn.getOrgDatum();
        }
		 
		if(dh){
			this.columnNames = orgdatum[this.pos];
		
		}else{
			// If there is no first row, the index error is swallowed and columnNames stays null,
			// so next returns false.
			try{
				this.columnNames = new String[orgdatum[this.pos].length];
				for(int i=0;i<this.columnNames.length;i++){
					columnNames[i] = new StringBuffer().append("COLUMN").append(String.valueOf(i + 1)).toString();
				}
			}catch(Exception e){}
		}
	}
	public void apply(){
		// Unlike ServletReader, datum is always allocated, so an empty source gives an empty datum
		// rather than leaving the previous one.
		datum = new String[orgdatum.length][];
		if( orgdatum.length > 0 ){
			for( int i = 0 ; i < orgdatum.length ; i++ ){
				datum[i] = new String[orgdatum[i].length];
				for(int j = 0 ; j < orgdatum[i].length ; j++){
					datum[i][j] = orgdatum[i][j];
				}
			}
		}		
	}
	public void applyOrderBy(String orderby){
		if( orderby == null )
			return;
		datum = new OrderByUtil(orderby,datum,dh).getDatum();
	}
	public void applyWhere(String where){
		if( where == null )
			return;
		datum = new WhereUtil(where,datum,dh).getDatum();
	}

	public void close() {

	}
	
	public String[] getColIndices() {
		
		return null;
	}
	
	public String getColumn(int index) throws SQLException {
		if(index >= this.columns.length) 
			return null;
		return this.columns[index];
	}
	
	public String getColumn(String columnName) throws SQLException {
		
		try{
			// Reads the text after the first three characters as a zero-based index; anything out
			// of range or not a number gives an empty string.
			int columnIndex = Integer.parseInt(columnName.substring(3));
			if(columnIndex < this.columnNames.length && columnIndex >= 0 ) {
				return this.getColumn(columnIndex);
			} else {
				return "";
			}
		}catch(Exception e){}
		
		return "";
	}
	
	public String[] getColumnNames() {
		return this.columnNames;
	}
   
    
    public String makeStreamString(){
		// The raw text comes from the connection, not from a network request.
		return conn.getStream();
    }
	public boolean next() throws SQLException {
        try{
			this.columns = new String[this.columnNames.length];
			if( this.dh && pos == 0){pos++;}
			this.columns = datum[this.pos];
			this.pos++;
        }catch(Exception e) {
            return false;
        }
		
		return true;
    }
    
	/**
	 * データ文字列を列ごとに分解
	 * 
	 */
	public String[] parseColumns(String line){
		// The line is not trimmed here, so any surrounding whitespace stays in the first and last
		// values.
		DataStringTokenizer tokenizer = null;
		int count = 0;
		
		tokenizer = new DataStringTokenizer(line,this.cd);
		String[] columns = new String[tokenizer.countTokens()];
		
		while(tokenizer.hasMoreTokens()){
			columns[count] = tokenizer.nextToken();
			count++;
		}
		return columns;
	}
	/**
	 * データ文字列を行ごとに分解
	 * 
	 * @return
	 */
	public String[] parseRows(){
		DataStringTokenizer tokenizer = null;
		int i = 0;
		String[] rows = null;
		String _datastring = this.makeStreamString();

		tokenizer = new DataStringTokenizer(_datastring,this.rd);
		
	    rows = new String[tokenizer.countTokens()];
	    
	    while(tokenizer.hasMoreTokens()){
	    	rows[i] = tokenizer.nextToken();
	    	i++;
	    }
		
		return rows;
	}
	
	

}
