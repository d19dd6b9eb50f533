/*
 * Holds a JSON object's members in a string map and writes them back out as JSON text. The add
 * methods wrap each primitive in the matching item type before storing it, so adding a key twice
 * keeps only the last value. Each typed getter first checks the stored item's type code through
 * p_isWrongTypeOrMissing and converts only when that check passes. As a result, a string or
 * boolean item never reaches p_ToInt or p_ToFloat.
 */
package com.valritor.picowords;

/**
 * JSON object over a String map. The typed getters return the default when the key is missing or
 * holds another type (numbers read as int or float either way).
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=null;
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=1;
		m_values=(new c_StringMap()).m_StringMap_new();
		return this;
	}
	public void p_AddItem(String t_key,c_JSONDataItem t_value){
		m_values.p_Set(t_key,t_value);
	}
	public void p_AddPrim(String t_key,boolean t_value){
		m_values.p_Set(t_key,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public void p_AddPrim2(String t_key,int t_value){
		m_values.p_Set(t_key,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public void p_AddPrim3(String t_key,float t_value){
		m_values.p_Set(t_key,(new c_JSONFloat()).m_JSONFloat_new(t_value));
	}
	public void p_AddPrim4(String t_key,String t_value){
		m_values.p_Set(t_key,(new c_JSONString()).m_JSONString_new(t_value));
	}
	public final void p_Clear(){
		m_values.p_Clear();
	}
	public final c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	/**
	 * True when the lookup yields no item or an item with a different type code, so a key stored
	 * with a null item counts as missing.
	 */
	public final boolean p_isWrongTypeOrMissing(String t_key,int t_dataType){
		c_JSONDataItem t_item=m_values.p_Get(t_key);
		return t_item==null || t_item.m_dataType!=t_dataType;
	}
	public final String p_GetItem2(String t_key,String t_default){
		if(p_isWrongTypeOrMissing(t_key,5)){
			return t_default;
		}
		return m_values.p_Get(t_key).p_ToString();
	}
	public final int p_GetItem3(String t_key,int t_default){
		// Both integer (4) and float (3) items pass this check; a stored float 7.8 returns 7
		// through the truncation in c_JSONFloat.p_ToInt.
		if(p_isWrongTypeOrMissing(t_key,4) && p_isWrongTypeOrMissing(t_key,3)){
			return t_default;
		}
		return m_values.p_Get(t_key).p_ToInt();
	}
	public final float p_GetItem4(String t_key,float t_default){
		if(p_isWrongTypeOrMissing(t_key,3) && p_isWrongTypeOrMissing(t_key,4)){
			return t_default;
		}
		return m_values.p_Get(t_key).p_ToFloat();
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		if(p_isWrongTypeOrMissing(t_key,6)){
			return t_default;
		}
		return m_values.p_Get(t_key).p_ToBool();
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		c_NodeEnumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Node t_node=t_it.p_NextObject();
			// A length above 1 means at least one member already follows the opening brace, so a
			// comma goes before the next one.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			// Keys go through c_JSONString, so quotes, backslashes and non-ASCII characters in a
			// key are escaped the same way as in string values.
			t_sb.append((new c_JSONString()).m_JSONString_new(t_node.m_key).p_ToJSONString()).append(':');
			// A key added with a null value is written as null.
			t_sb.append(t_node.m_value==null?"null":t_node.m_value.p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
}
