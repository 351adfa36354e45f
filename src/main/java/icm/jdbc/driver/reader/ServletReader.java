/*
 * Loads tabular data from a servlet URL and serves it one row at a time through the UDSReader
 * calls. The response is either delimited text or XML, and XML is flattened into delimited rows. A
 * constructor fetches the text, splits it with parseRows and parseColumns, and caches the result
 * on the connection as orgdatum so that later readers on that connection reuse it. Callers must
 * then call apply to copy orgdatum into datum, optionally filter or sort datum with applyWhere and
 * applyOrderBy, and call next before reading columns. The field pos is shared between the
 * constructor's header lookup and next.
 */
package icm.jdbc.driver.reader;

import icm.jdbc.driver.ICMConnection;
import icm.jdbc.driver.UDSConstants;
import icm.jdbc.driver.util.DataStringTokenizer;
import icm.jdbc.driver.util.OrderByUtil;
import icm.jdbc.driver.util.WhereUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ServletReader implements UDSReader {

	/**
	 * Number of characters requested per read in makeServletString.
	 */
	private final int BUFFER_SIZE = 8192;
	
	private String charset;		// 定義文字セット
	private boolean dh;			// DataHeader使用フラグ
    private String servletUrl;
    private String rd;		// 行区切り
	private String cd;		// 列区切り
	private String dsn;		// DocumentStartName(XMLの開始位置となる要素名)
	private String rn;		// RecordName(複数レコードを定義する要素名)
	private String cn;		// ColumnName(DHを定義する要素名)
	private String defcolumn;// DefineColumnName(値を定義する要素名)
    private String servlettype; // XML or DataString
    private String[] rows;			// サーブレットより取得した行の配列
	private String[] columns;		// 現在行のカラム値
	private String[] columnNames;
	private String tableName;
	/**
	 * Unfiltered rows, shared with the connection; apply copies them into datum so that filtering
	 * and sorting never alter the cached original.
	 */
	private String[][] orgdatum;
	private String[][] datum;
	/**
	 * Index of the next row of datum that next returns; the constructors read row 0 through it as
	 * the header before any next call.
	 */
	private int pos = 0;
    private URL url = null;
    private DataInputStream dis = null;

	/**
	 * 返送された文字列の各行毎の配列をセットしているサーブレットのコンストラクタ
	 * @param charset
	 * @param dh
	 * @param servletUrl
	 * @param rd
	 * @param cd
	 * @param dsn
	 * @param conn
	 */
    public ServletReader(String charset,boolean dh,String servletUrl,String rd,
			String cd,String dsn,ICMConnection conn) {
		this.charset 		= charset;
		this.dh				= dh;
		this.servletUrl	= servletUrl;
		// Each configured delimiter is trimmed and mapped through UDSConstants.getDelimiter before
		// it is used to split text.
		this.rd				= UDSConstants.getDelimiter(rd.trim());
		this.cd				= UDSConstants.getDelimiter(cd.trim());
		
		this.dsn =  dsn;
		// The type is fixed to the stream constant, which parseRows compares with the XML constant
		// to choose between splitting plain text and flattening XML.
		this.servlettype = UDSConstants.SERVLET_TYPE_STREAM;

		

        // Only the first reader on a connection fetches from the servlet; after that the rows
        // stored on the connection are reused without a new request.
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
		
		
		
		// Without a data header, names are made from the width of the first row, so a first row of
		// 3 values gives COLUMN1, COLUMN2 and COLUMN3; with a header, row 0 itself supplies the
		// names.
		if(!dh){
			this.columnNames = new String[orgdatum[this.pos].length];
			for(int i=0;i<this.columnNames.length;i++){
				columnNames[i] = new StringBuffer().append("COLUMN").append(String.valueOf(i + 1)).toString();
			}
		}else{
			this.columnNames = orgdatum[this.pos];
        }
	}

	/**
	 * Serverより取得したデータをXML形式にしその内容を配列にセットしているコンストラクタ
	 * @param charset
	 * @param dh
	 * @param servlettype
	 * @param servletUrl
	 * @param rowDelim
	 * @param colDelim
	 * @param dsn
	 * @param recordName
	 * @param columnName
	 * @param defcolumn
	 * @param conn
	 */
    public ServletReader(String charset, boolean dh, String servlettype,
            String servletUrl, String rowDelim, String colDelim, String dsn,
            String recordName, String columnName, String defcolumn,
            ICMConnection conn) {
		this.charset     = charset;
		this.dh          = dh;
		this.servletUrl = servletUrl;
		this.rd          = UDSConstants.getDelimiter(rowDelim.trim());
		this.cd          = UDSConstants.getDelimiter(colDelim.trim());
		this.dsn         = dsn;
		this.rn          = recordName;
		this.cn          = columnName;
		this.defcolumn   = defcolumn;
		this.servlettype = servlettype;
		
        if (!conn.checkCreatedDatum()) {
            rows = this.parseRows();
            // parseRows returns null for an empty or unreadable response, so orgdatum stays null
            // rather than becoming an empty array.
            orgdatum = null;
            if (rows != null && rows.length > 0) {
                orgdatum = new String[rows.length][];
                for(int i = 0 ; i < rows.length ; i++){
                    orgdatum[i] = this.parseColumns(rows[i]);
                }
            }
            conn.setOrgDatum(orgdatum);
            
        } else {
            orgdatum = conn.getOrgDatum();
        }
        
		// With a header the first row gives the names and nothing else is done; next later skips
		// that row.
		if( dh ){
			this.columnNames = orgdatum[this.pos];
            return;
		}
        // In XML attribute mode parseRows has already filled columnNames from the first record's
        // attribute names, so synthetic COLUMNn names are made only when no names exist yet and at
        // least one row was read.
        if ((columnNames == null || columnNames.length < 1)
                && orgdatum != null && orgdatum.length > 0) {
            this.columnNames = new String[orgdatum[this.pos].length];
            for(int i = 0 ; i < this.columnNames.length ; i++){
                columnNames[i] = new StringBuffer().append("COLUMN")
                        .append(String.valueOf(i + 1)).toString();
            }
            return;
        }
	}

	public void apply(){
		// When orgdatum is empty, datum is not assigned, so next finds no rows.
		if( orgdatum.length > 0 ){
			datum = new String[orgdatum.length][];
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
		// A null clause means no sort; otherwise datum is replaced by the sorted result, and dh is
		// passed so the utility knows whether row 0 is a header.
		datum = new OrderByUtil(orderby,datum,dh).getDatum();
	}
	public void applyWhere(String where){
		if( where == null )
			return;
		// A null clause means no filter; otherwise datum is replaced by the rows the utility
		// keeps.
		datum = new WhereUtil(where,datum,dh).getDatum();
	}	

	public void close() {

	}
	
	public String[] getColIndices() {
		
		return null;
	}
	
	public String getColumn(int index) throws SQLException {
		// An index at or past the row width returns null instead of throwing.
		if(index >= this.columns.length) 
			return null;
		return this.columns[index];
	}
	
	public String getColumn(String columnName) throws SQLException {
		
		try{
			// The text after the first three characters is read as a zero-based index, so "COL2"
			// reads column 2; an index outside the name count, or text that is not a number, gives
			// an empty string.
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
    ///////////////////////////////////////////////////////////////////////////
    // 「XML」 形式の文字列生成部分
    ///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Servletから取得したXMLドキュメントをDocument形式に変換
	 * @param xml_document
	 * @return
	 */
	public Document makeDocument(String xml_document){
		Document doc                     = null;
		ByteArrayInputStream byte_stream = null;
		try{
			SAXBuilder parser = new SAXBuilder();
			// 外部エンティティを読み込まない
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The text is trimmed and encoded as UTF-8 before parsing; any parse failure is
			// printed and returns null.
			byte_stream = new ByteArrayInputStream(xml_document.trim().getBytes("UTF-8"));
			doc = parser.build(byte_stream);
		}catch(Exception exc){
			System.out.println(new StringBuffer().append("Servlet makeDocument : ").append(exc.getMessage()).toString());
			return null;
		}finally{
			try{
				byte_stream.close();
			}catch(Exception exc){}
		}
		return doc;
	}
	
	/**
	 * サーブレットから文字列を取得
	 * @return
	 */
	
    public String makeServletString(){
		
		StringBuffer strBuff = null;

	    try{	    	
            url = new URL(this.servletUrl);
	    	// 入力ストリーム
	    	this.dis = new DataInputStream(url.openStream());
	    	
	    	// 読み込み用リーダー
	    	BufferedReader  in_buff = null;
	    	
	    	// 文字列バッファの生成
	    	strBuff = new StringBuffer();

            // Uses the configured charset when one is given, otherwise the platform default.
            in_buff = new BufferedReader(charset != null ? new InputStreamReader(dis, charset) : new InputStreamReader(dis));
			char[] char_data;
			int length;
            // Each read appends only the characters actually read, until the stream reports end of
            // data.
            while ((length = in_buff.read((char_data = new char[BUFFER_SIZE]),
                    0, BUFFER_SIZE)) != -1) {
	        	strBuff.append(char_data, 0, length);
	        }
			//終了処理
	    	in_buff.close();
			this.dis.close();
		
	    } catch (Exception e) {
	        	// Any open or read failure is printed and gives null, which parseRows treats as no
	        	// rows.
	        	System.out.println(new StringBuffer().append("Servlet Open Error : ").append(e.getMessage()).toString());
	        	return null;
	    }
	    
	    return strBuff.toString();
    }
    
    public boolean next() throws SQLException {
        try{
			// With a header, the first call skips row 0. For 3 header-inclusive rows, the first
			// call returns datum[1], the second datum[2], and the third goes past the end and
			// returns false. Any exception, including a null datum, ends the rows.
			this.columns = new String[this.columnNames.length];
			if( this.dh && this.pos == 0){
				this.pos++;
			}
			this.columns = datum[this.pos];
			this.pos++;
        }catch(Exception e) {
            return false;
        }
		
		return true;
    }
    
	/**
	 * サーブレットから取得した行文字列を列ごとに分解
	 * 
	 */
	public String[] parseColumns(String line){
		// Lines are trimmed before splitting, so surrounding whitespace does not reach the first
		// or last value.
		line = line.trim();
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
	 * サーブレットから取得した文字列を行ごとに分解
	 * 
	 * @return
	 */
	public String[] parseRows(){
		DataStringTokenizer tokenizer = null;
		int max = 0;
		int i = 0;
		String[] rows = null;

		String _datastring = this.makeServletString();

		// A null or empty response returns null instead of an empty array.
		if(_datastring == null || _datastring.equals("")) return rows;

		// Anything other than the XML type is split on the row delimiter only; columns are split
		// later by parseColumns.
		if( !this.servlettype.toUpperCase().equals(UDSConstants.SERVLET_TYPE_XML) ){
			tokenizer = new DataStringTokenizer(_datastring,this.rd);
			
			rows = new String[tokenizer.countTokens()];
			
			while(tokenizer.hasMoreTokens()){
				rows[i] = tokenizer.nextToken();
				i++;
			}
			

			return rows;
		}
		
		try{
			// 一旦DocumentをTABで連結された文字列に編集するための準備処理
			this.cd = "^t";
			Document doc    = null;	   // サーブレットから取得したDocument
			Element doc_root = null;
			Element re_root = null;
			Element column = null;
			Element value = null;
			List recordList = null;
			List columnList = null;
			List valueList = null;
			Iterator tmpItr = null;
			Attribute attr = null;
			
			// XML文字列の解析
			doc = this.makeDocument(_datastring);
			if( doc==null ) return rows;	// Docuemntが解析できなかった場合
			// ルートエレメントの取得
			doc_root = doc.getRootElement();
			// ドキュメントに子エレメント存在のチェック
			if( doc_root.hasChildren() ){
				// 開始ノードとなる要素を取得
				re_root = this.searchElement(doc_root,this.dsn);
				// A missing start element is thrown and caught at the end, so rows is returned as
				// null.
				if( re_root == null )
					throw new Exception(new StringBuffer().append("Element(").append(this.dsn).append(") not found!").toString());
				// 実際に処理すべき要素を取得
				recordList = re_root.getChildren(this.rn);
				// 配列の生成
				rows = new String[recordList.size() + (dh ? 1 : 0)];
				
				// The header row is built from the first cn child of the start element and takes
				// slot 0; records follow from slot 1.
				if( this.dh ){
					// DHを取得
					column = re_root.getChild(this.cn);
					StringBuffer data = new StringBuffer();

					// In attribute mode each attribute value is used, and in element mode each
					// child's trimmed text is used; every value is followed by cd. If defcolumn
					// matches neither constant, the row is an empty string.
					if( this.defcolumn.toUpperCase().equals(UDSConstants.COLUMN_ATTRIBUTE)){
						attr = null;
						List attrList = column.getAttributes();
						for(i=0; i<attrList.size() ;i++){
							attr = (Attribute)attrList.get(i); 
							data.append(attr.getValue()).append(cd);
						}
					}else if( this.defcolumn.toUpperCase().equals(UDSConstants.COLUMN_ELEMENT)){
						value = null;
						valueList = column.getChildren();
						for(i=0;i<valueList.size();i++){
							value = (Element)valueList.get(i);
							data.append(value.getTextTrim()).append(cd);
						}
					}
					rows[max] = data.toString();	
					max++;
				}

				// 各レコードに対して処理を行う
				int attrcount = 0;
				for(tmpItr=recordList.iterator(); tmpItr.hasNext();){
					attrcount++;
					// レコード単位の取得
					re_root = (Element)tmpItr.next();
					// エレメントの子供を取得

					StringBuffer data = new StringBuffer();

					if( this.defcolumn.toUpperCase().equals(UDSConstants.COLUMN_ATTRIBUTE)){
						attr = null;
						List attrList = re_root.getAttributes();
						// Only the first record names the columns. For example, <r x="1" y="2"/>
						// gives columnNames {x, y} and the row 1, cd, 2, cd.
						if( attrcount == 1){ // 最初の1回だけ
							columnNames = new String[attrList.size()];
						}
						for(i=0; i<attrList.size() ;i++){
							attr = (Attribute)attrList.get(i);
							if(attrcount == 1){
								columnNames[i] = attr.getName();
							}
							data.append(attr.getValue()).append(cd);
						}
					}else if( this.defcolumn.toUpperCase().equals(UDSConstants.COLUMN_ELEMENT) ){
						columnList = re_root.getChildren();
						
						for(i=0;i<columnList.size();i++){
							// 取得要素のタグ名を取得
							value = (Element)columnList.get(i);
							// 値の設定
							data.append(value.getTextTrim()).append(cd);
						}
					}
					rows[max] = data.toString();	
					max++;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return rows;
	}
	
	/**
	 * サーブレットから取得したXMLより、該当要素を取得する
	 * @param element
	 * @param elementName
	 * @return
	 */
	public Element searchElement(Element element,String elementName){
		Element ret = null;
		Iterator elementItr = null;
		// ルートエレメントがdsnならそのエレメントから取得
		if( element.getName().equals(this.dsn) ){
			ret = element;
		// 子供エレメントを持っているかを確認
		}else if( element.hasChildren() ){
			// 同名の子供エレメントを取得
			List list = element.getChildren(elementName);
			// The first direct child with the wanted name is preferred over any deeper match.
			if(list!=null && list.size() >= 1){
				elementItr = list.iterator();
				ret = (Element)elementItr.next();
			}else{
				// 子供をすべて取得
				list = element.getChildren();
				elementItr = list.iterator();
				// Otherwise the children are searched depth first, and the first match found in
				// document order is returned.
				for(int i=0;i<list.size();i++){
					Element le = (Element)elementItr.next();
					// 新たにサーチを開始
					ret = this.searchElement(le,elementName);
					if(ret != null) break;
				}
			}
		}
		return ret;
	}


}
