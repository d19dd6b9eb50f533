/*
 * Boxes a single float that can be built from an int or a float and read back as a float or as its
 * String.valueOf text.
 */
package com.valritor.picowords;

class c_FloatObject{ 
	float m_value=.0f;
	
	public c_FloatObject() {
		
	}
	
	public final c_FloatObject m_FloatObject_new(int value){
		m_value=value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float value){
		m_value=value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final c_FloatObject m_FloatObject_new3(){

		return this;
	}
}
