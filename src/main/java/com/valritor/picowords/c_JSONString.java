package com.valritor.picowords;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		m_dataType=5;
		m_value=t_value;
		return this;
	}
	/**
	 * Quoted and escaped; characters outside printable ASCII become \\uXXXX, so the text survives
	 * the byte-wise Base64 of saved data.
	 */
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<m_value.length();t_i=t_i+1){
			char t_c=m_value.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_sb.append('\\').append(t_c);
			}else if(t_c=='\n'){
				t_sb.append("\\n");
			}else if(t_c<32 || t_c>126){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
	/**
	 * Unquoted and unescaped, unlike p_ToJSONString.
	 */
	public final String p_ToString(){
		return m_value;
	}
}
