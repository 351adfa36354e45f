package icm.jdbc.driver.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

/*
	select 문에서 where 절을 처리하는 클래스
*/

public class WhereUtil	{

	// member variable
	public String where;			// 전체 조건문이 담긴다.
	public StackArray mStack;		// 사후표기법 (SCHEMA: colValue = value)
	public StackArray rStack;		// 사후표기법 계산을위한 스택
	public int pos;					// 현재 처리중인 row 번호 (getColValue 에서 사용)
	public String[][] datum;
	public boolean dh;				// 첫 줄(타이틀)을 항상 결과에 포함할지 여부

////////////////////////////
//   global functions     //
////////////////////////////

	// constructor
	public WhereUtil(String where, String[][] datum, boolean keepHeader)	{
		this.where = where;
		this.datum = datum;
		this.dh = keepHeader;
	}

	public boolean checkData(String expr)
	{
		if(
			expr.toUpperCase().equals("TRUE")
			|| expr.toUpperCase().equals("FALSE")
		)
		{
			return new Boolean(expr).booleanValue();
		}
		else
		{
			String seperators = "><=";
			StringTokenizer st = new StringTokenizer(expr, seperators, true);

			int length = st.countTokens();
			StackArray valueStack = new StackArray(length);
			StackArray operStack = new StackArray(length);
			boolean valueCheckFlag = false;

			while(st.hasMoreTokens())	{
				String searchedString = st.nextToken().trim();
				boolean type = false; // 알파벳,기호가 아닌 값이면 무조건 값

				if (searchedString.equals("")) continue;

				for(int i=0 ; i < seperators.length() ; i++)	{
					if (searchedString.equals(seperators.substring(i,i+1)))	type = true;
				}

				if (type) operStack.push(searchedString);
				else {
					valueStack.push(searchedString);

					// 두번째 값이면 그 앞에 나온 연산자들을 값 스택으로 옮긴다.
					if (valueCheckFlag) {
						while (operStack.top >= 0)	{
							valueStack.push(operStack.pop());
						}
					}
					// 그 반대로 토글처리
					valueCheckFlag = (valueCheckFlag == true) ? false: true;
				}

			}

			/////////////////////////////////////////////////////////////////////

			String oper = "";

			// 연산자를 구해 올 때 쓰이는 변수값
			for (int i = 0; i <= valueStack.top; i++) {
				boolean type = false;
				String tmp = "";

				String pick = (String) valueStack.peek();

				if ( pick.trim().equals("")) continue;

				// 정말 알파벳이 아닌지 한번더 체크
				for(int j=0 ; j < seperators.length() ; j++)	{
					if (pick.equals(seperators.substring(j,j+1)))	type = true;
				}

				if (!type) {
					// 연산자가 아님
					break;
				}else {
					// 연산자임
					tmp = (String)  valueStack.pop();
					oper += tmp;
				}
			}

			String  value = (String) valueStack.pop();
			String colValue = getColValue((String) valueStack.pop());

			boolean isNum = false;
			double value1 = 0;
			double value2 = 0;

			try {
				// 앞값과 뒤값이 둘다 num 일경우에만 왼쪽값과 오른쪽값 비교연산을 한다.
				value1 = Double.parseDouble(colValue);
				value2 = Double.parseDouble(value);

				isNum = true;
			}catch (Exception nfe) {
				// num 이없을 경우엔 양쪽괄호 ('') 를 무시하고 간단한 비교만=._.
				if (value.length() >= 2)	value = value.substring(1, value.length() -1);
				else value = "";
				isNum = false;
			}

			if (oper.equals("=")) {
				if (isNum) {
					if ( value2 == value1)
						return true;
				}else {
					if ( colValue.equals(value))
						return true;
				}

			}else if ( oper.equals(">"))
			{
				// 문자는 비교 대상이 아니다
				if (isNum && (value2 < value1) )
					return true;
			}else if ( oper.equals("<"))
			{
				if (isNum &&  (value2 > value1) )
					return true;
			}else if ( oper.equals(">="))
			{
				if (isNum &&  (value2 <= value1) )
					return true;
			}else if ( oper.equals("<="))
			{
				if (isNum &&  (value2 >= value1) )
					return true;
			}else if ( oper.equals("<>"))
			{
				if (isNum) {
					if ( value2 != value1)
						return true;
				}else {
					if ( !colValue.equals(value))
						return true;
				}
			}

			return false;
		}
	}

	// Schema 값을 읽어와서 row 값과 column 값으로 바꾸어준다.
	public String getColValue(String colStr){
		String result = colStr;

		try {
			if ( result.toLowerCase().startsWith("col")) {
				int num = Integer.parseInt( result.substring(3) );
				result = datum[pos][num];
			}
		}catch (Exception e) {

		}

		return result;
	}

	public String[][] getDatum()	{
		makePostFix(where);

		ArrayList list = new ArrayList();

		for (pos = 0; pos < datum.length; pos++) {
			if (makeResult()) {
				// bring values
				list.add(datum[pos]);
			} else if((pos == 0) && (dh)) {
				list.add(datum[pos]);
			}
		}

		String[][] rows = new String[list.size()][];
		// copy list items to rows
		for (int i=0; i<rows.length; i++) {
			rows[i] = (String[]) list.get(i);
		}

		return rows;
	}

	//////////////////////////////
	// 사후표현식 변환을 위한 함수
	//////////////////////////////

	int getPri(Object c, boolean is_stack) {
		int priority = -1;
		String s = (String) c;

		if (s.equals("+"))
			priority = 12;

		if (s.equals("*"))
			priority = 13;

		if (s.equals(")"))
			priority = 19;

		if (s.equals("(")) {
			if (is_stack)
				priority = 20;

			if (!is_stack)
				priority = 0;
		}

		return priority;
	}

	public void makePostFix(String value) {
		// 전 후 표기법 이기 때문에 and, or을 *, +로 바꾸어준다. 안그럼 오동작 할 수도 -_-;;
		// only outside the quoted values: 'Sapporo' keeps its "or"
		String[] parts = value.split("'", -1);
		for (int q = 0; q < parts.length; q += 2) {
			String originStr = parts[q];
			originStr = replace( originStr, "AND", "*");
			originStr = replace( originStr, "OR", "+");
			originStr = replace( originStr, "and", "*");
			originStr = replace( originStr, "or", "+");
			parts[q] = originStr;
		}
		String postStr = String.join("'", parts);

		String seperators = "+*()";
		StringTokenizer st = new StringTokenizer(postStr, seperators, true);

		int length = st.countTokens();
		StackArray valueStack = new StackArray(length);
		StackArray operStack = new StackArray(length);
		// ')' 는 아래에서 따로 처리한다.
		String operators = "+*(";
		String token;

		while (st.hasMoreTokens()) {
			token = st.nextToken();
			boolean check = false;

			for(int i=0 ; i < operators.length() ; i++)	{
				if (token.equals(operators.substring(i,i+1)))	check = true;
			}

			// 우선순위개념이다.
			if (check) {
				while (operStack.top >= 0
						&& getPri(token, true) <= getPri(operStack.peek(), false)) {
					valueStack.push(operStack.pop());
				}
				operStack.push(token);
			}

			// ')'이 나왔을경우 어디까지 pop 해야하나 ( 조건 )
			if (token.equals(")")) {
				check = true;
				boolean done = false;

				while (operStack.top >= 0 && done == false) {
					if (getPri(operStack.peek(), false) == 0)
						done = true;
					else
						valueStack.push(operStack.pop());
				}

				operStack.pop();
			}

			if (!check)	valueStack.push(token);
		}

		while (operStack.top >= 0)
			valueStack.push(operStack.pop());

		mStack = valueStack;
	}

	//////////////////////////////
	//  사후표기법 후 결과값
	//	boolean 을 돌려준다
	//////////////////////////////

	public boolean makeResult() {
		rStack = new StackArray (mStack.top +1);

		for (int i = 0; i <= mStack.top; i++)
		{
			Object oper = mStack.getItem(i);

			if(oper.equals("+")|| oper.equals("*") ){
				String operand2 = (String) rStack.pop();
				String operand1 = (String) rStack.pop();

				boolean  value1  =  checkData( operand1);
				boolean value2 = checkData( operand2);
				boolean result = false;

				if (oper.equals("+"))  result  = value1  ||  value2 ; 
				
				if (oper.equals("*"))  result  = value1  &&  value2 ; 
				
				rStack.push(new Boolean(result).toString()  );
			}	else	{
				// null 이 아닐경우...각 row 의 상태값을 바꿀 수 있도록(true, false) checkData() 로 넘겨버린다
				if (!oper.toString().trim().equals("")) rStack.push(oper);
			}
		}

		String result = rStack.pop().toString();

		if ( result.toUpperCase().equals("TRUE")
						|| result.toUpperCase().equals("FALSE") )
		{
			return new Boolean(result).booleanValue();
		}	

		// 끝에 남은 operand 값을 처리한다.
		return checkData(result);
	}

	////////////////////////////////////
	// 동일 문자열 변환
	////////////////////////////////////

	public  static  String  replace  ( String  originalStr  ,  String  ot  ,  String  nt  )  { 
		StringBuffer newStr  =  new  StringBuffer  ( ) ; 
		String  curStr  =  originalStr  ; 
		int  sit  =  ot.length  ( ) ; 
		int  p  =  curStr.indexOf  ( ot )  ; 
		if  ( p  <  0  )  return  originalStr  ; //해당하는 부분이 없으므로 원본 문자열을 그대로 반환
		while  ( p  >=  0  )  { 
			newStr.append  ( curStr.substring  ( 0  ,  p  )  )  ; 
			newStr.append  ( nt  )  ; 
			curStr  =  curStr.substring  ( p  +  sit  )  ; 
			p  =  curStr.indexOf  ( ot  )  ; 
		} 
		newStr.append  ( curStr  ) ; 
		return  newStr.toString  ( )  ; 
	} 

	
////////////////////////////
//    local classes       //
//   				      //
//  simple stack 만들기   //
//						  //
////////////////////////////

	class StackArray {
		Object[] items;
		int top;

		StackArray(int n) {
			items = new Object[n];
			top = -1;
		}

		Object getItem(int n) {
			return items[n];
		}

		Object peek() {
			return items[top];
		}

		Object pop()	{
			return items[top--];
		}

		void push(Object c)	{
			items[++top] = c;
		}

	}
}
