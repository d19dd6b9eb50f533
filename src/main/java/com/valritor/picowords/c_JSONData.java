/*
 * Recursive-descent parser: p_ReadItem looks at the next non-space character to choose object,
 * array, string, literal or number, and the object and array readers call it again for nested
 * values. All readers share the cursor m__pos, which p_Peek moves past white space. Any failure
 * returns null, and each caller passes it up, so one bad token fails the whole text.
 */
package com.valritor.picowords;

/**
 * Reads standard JSON text. m_ReadJSON returns null when the text is not one whole JSON value.
 */
class c_JSONData{
	String m__text="";
	int m__pos=0;
	public static c_JSONDataItem m_ReadJSON(String t_text){
		c_JSONData t_reader=new c_JSONData();
		t_reader.m__text=t_text;
		c_JSONDataItem t_item=t_reader.p_ReadItem();
		// Trailing text other than white space also fails, e.g. "[1,2] x" gives null.
		if(t_item==null || t_reader.p_Peek()!=0){
			return null;
		}
		return t_item;
	}
	/**
	 * The next character after white space, 0 at the end of the text.
	 */
	public final char p_Peek(){
		while(m__pos<m__text.length() && m__text.charAt(m__pos)<=' '){
			m__pos+=1;
		}
		return m__pos<m__text.length()?m__text.charAt(m__pos):0;
	}
	public final boolean p_Skip(char t_c){
		if(p_Peek()!=t_c){
			return false;
		}
		m__pos+=1;
		return true;
	}
	public final boolean p_SkipWord(String t_word){
		// This does not skip white space itself; p_ReadItem has just peeked, which leaves m__pos
		// on the first character.
		if(!m__text.startsWith(t_word,m__pos)){
			return false;
		}
		m__pos+=t_word.length();
		return true;
	}
	public final c_JSONDataItem p_ReadItem(){
		char t_c=p_Peek();
		if(t_c=='{'){
			return p_ReadObject();
		}
		if(t_c=='['){
			return p_ReadArray();
		}
		if(t_c=='"'){
			String t_s=p_ReadString();
			return t_s==null?null:(new c_JSONString()).m_JSONString_new(t_s);
		}
		if(p_SkipWord("true")){
			return (new c_JSONBool()).m_JSONBool_new(true);
		}
		if(p_SkipWord("false")){
			return (new c_JSONBool()).m_JSONBool_new(false);
		}
		if(p_SkipWord("null")){
			return (new c_JSONNull()).m_JSONNull_new();
		}
		return p_ReadNumber();
	}
	public final c_JSONObject p_ReadObject(){
		// Steps over the '{' that p_ReadItem peeked at.
		m__pos+=1;
		c_JSONObject t_obj=(new c_JSONObject()).m_JSONObject_new();
		if(p_Skip('}')){
			return t_obj;
		}
		do{
			// A key must follow each comma, so a trailing comma as in {"a":1,} fails here.
			if(p_Peek()!='"'){
				return null;
			}
			String t_key=p_ReadString();
			if(t_key==null || !p_Skip(':')){
				return null;
			}
			c_JSONDataItem t_value=p_ReadItem();
			if(t_value==null){
				return null;
			}
			t_obj.p_AddItem(t_key,t_value);
		}while(p_Skip(','));
		return p_Skip('}')?t_obj:null;
	}
	public final c_JSONArray p_ReadArray(){
		m__pos+=1;
		c_JSONArray t_arr=(new c_JSONArray()).m_JSONArray_new();
		if(p_Skip(']')){
			return t_arr;
		}
		do{
			c_JSONDataItem t_value=p_ReadItem();
			if(t_value==null){
				return null;
			}
			t_arr.p_AddItem(t_value);
		}while(p_Skip(','));
		return p_Skip(']')?t_arr:null;
	}
	/**
	 * Reads a quoted string at m__pos; null when it is unterminated or has a bad escape.
	 */
	public final String p_ReadString(){
		StringBuilder t_sb=new StringBuilder();
		m__pos+=1;
		while(m__pos<m__text.length()){
			char t_c=m__text.charAt(m__pos);
			m__pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c!='\\'){
				t_sb.append(t_c);
				continue;
			}
			if(m__pos>=m__text.length()){
				return null;
			}
			t_c=m__text.charAt(m__pos);
			m__pos+=1;
			// The two strings line up: an escape letter's index in the first picks its character
			// in the second, e.g. 'n' at index 5 gives a newline.
			int t_i="\"\\/bfnrt".indexOf(t_c);
			if(t_i>=0){
				t_sb.append("\"\\/\b\f\n\r\t".charAt(t_i));
			}else if(t_c=='u' && m__pos+4<=m__text.length()){
				try{
					t_sb.append((char)Integer.parseInt(m__text.substring(m__pos,m__pos+4),16));
				}catch(NumberFormatException t_e){
					return null;
				}
				m__pos+=4;
			}else{
				return null;
			}
		}
		return null;
	}
	/**
	 * Whole numbers that fit an int are integers (type 4), any other number a float (type 3).
	 */
	public final c_JSONDataItem p_ReadNumber(){
		int t_start=m__pos;
		// Gathers any run of number characters; an empty run, as when a stray ']' follows a comma,
		// fails the float pattern and gives null.
		while(m__pos<m__text.length() && "+-0123456789.eE".indexOf(m__text.charAt(m__pos))>=0){
			m__pos+=1;
		}
		String t_num=m__text.substring(t_start,m__pos);
		try{
			// Digits too large for an int, e.g. 99999999999, make parseInt throw, and the value is
			// then read as a float.
			if(t_num.matches("-?\\d+")){
				return (new c_JSONInteger()).m_JSONInteger_new(Integer.parseInt(t_num));
			}
		}catch(NumberFormatException t_e){
		}
		if(!t_num.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")){
			return null;
		}
		return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(t_num));
	}
}
