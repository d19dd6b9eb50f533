package com.valritor.picowords;

/**
 * A parsed JSON value. Type codes: -1 invalid, 1 object, 2 array, 3 float, 4 integer, 5 string,
 * 6 boolean, 7 null.
 */
abstract class c_JSONDataItem{
	int m_dataType=-1;
	public abstract String p_ToJSONString();
	public String p_ToString(){
		return p_ToJSONString();
	}
	/**
	 * Items that are not numbers or booleans read as 0, 0.0 and false unless a subclass overrides
	 * these.
	 */
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
}
