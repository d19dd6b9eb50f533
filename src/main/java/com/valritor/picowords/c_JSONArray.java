/*
 * JSON array, type code 2, keeping its items in a c_List in insertion order; the p_AddPrim
 * variants wrap an int or a string before appending it.
 */
package com.valritor.picowords;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=null;
	public final c_JSONArray m_JSONArray_new(){
		m_dataType=2;
		m_values=(new c_List()).m_List_new();
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_value){
		m_values.p_AddLast(t_value);
	}
	public final void p_AddPrim6(int t_value){
		m_values.p_AddLast((new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim8(String t_value){
		m_values.p_AddLast((new c_JSONString()).m_JSONString_new(t_value));
	}
	public final boolean p_Contains(String t_value){
		c_Enumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_JSONDataItem t_item=t_it.p_NextObject();
			// Only items of type 5 are compared, so a number never matches a string.
			if(t_item.m_dataType==5 && t_item.p_ToString().compareTo(t_value)==0){
				return true;
			}
		}
		return false;
	}
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_JSONDataItem t_item=t_it.p_NextObject();
			// Only type 4 counts: the reader makes 2.0 a float, so it does not match 2.
			if(t_item.m_dataType==4 && t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		c_Enumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			// A length above 1 means an item already follows the bracket, so commas go only
			// between items; an empty array gives [].
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_it.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
}
