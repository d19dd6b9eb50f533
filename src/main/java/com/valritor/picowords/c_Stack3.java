/*
 * Growable stack of c_Product values that uses the same growth rule: a full array is resized to
 * twice the length plus 10. Besides pushing, it supports reading by index, enumeration through
 * c_Enumerator2 and setting the length directly.
 */
package com.valritor.picowords;

class c_Stack3{
	c_Product[] m_data;
	int m_length;
	public c_Stack3(){
		m_data = new c_Product[0];
		m_length = 0;
	}
	public final c_Stack3 m_Stack_new2(c_Product[] t_data) {
		this.m_data = (c_Product[])bb_std_lang.sliceArray(t_data, 0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}
	static c_Product m_NIL;
	public final void p_Push7(c_Product t_value) {
		if (m_length == bb_std_lang.length(m_data)) {
			m_data = (c_Product[])bb_std_lang.resize(m_data, m_length * 2 + 10, c_Product.class);
		}
		m_data[m_length] = t_value;
		m_length += 1;
	}
	public final void p_Push8(c_Product[] t_values, int t_offset, int t_count) {
		for (int t_i = 0; t_i < t_count; t_i += 1) {
			p_Push7(t_values[t_offset + t_i]);
		}
	}
	public final void p_Push9(c_Product[] t_values, int t_offset) {
		p_Push8(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
	}
	/**
	 * Shrinking overwrites the dropped slots with m_NIL. Growing resizes to the larger of twice
	 * the length plus 10 and the new length, so a length-5 stack in a 10-slot array set to 40 gets
	 * exactly 40 slots.
	 */
	public final void p_Length(int t_newlength) {
		if (t_newlength < m_length) {
			for (int t_i = t_newlength; t_i < m_length; t_i += 1) {
				m_data[t_i] = m_NIL;
			}
		} else {
			if (t_newlength > bb_std_lang.length(m_data)) {
				m_data = (c_Product[])bb_std_lang.resize(m_data, bb_math.g_Max(m_length * 2 + 10, t_newlength), c_Product.class);
			}
		}
		m_length = t_newlength;
	}
	public final int p_Length2() {
		return m_length;
	}
	/**
	 * The index is bounded by the array, not m_length, so callers must keep t_index below
	 * p_Length2().
	 */
	public final c_Product p_Get2(int t_index) {
		return m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator() {
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	public final c_Product[] p_ToArray() {
		c_Product[] t_t = new c_Product[m_length];
		for (int t_i = 0; t_i < m_length; t_i += 1) {
			t_t[t_i] = m_data[t_i];
		}
		return t_t;
	}
	public final c_Stack3 m_Stack_new() {
		return this;
	}
}
