/*
 * Growable stack of c_DisplayMode values backed by an array whose first m_length slots are in use.
 * When a push finds the array full, the array is resized to twice the length plus 10, so capacity
 * goes 0, 10, 30, 70. p_Push5 and p_Push6 push ranges one element at a time, and p_ToArray returns
 * a new array of exactly m_length elements.
 */
package com.valritor.picowords;

class c_Stack2{
	c_DisplayMode[] m_data;
	int m_length;
	public c_Stack2(){
		m_data = new c_DisplayMode[0];
		m_length = 0;
	}
	public final c_Stack2 m_Stack_new2(c_DisplayMode[] t_data) {
		this.m_data = (c_DisplayMode[])bb_std_lang.sliceArray(t_data, 0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push4(c_DisplayMode t_value) {
		if (m_length == bb_std_lang.length(m_data)) {
			m_data = (c_DisplayMode[])bb_std_lang.resize(m_data, m_length * 2 + 10, c_DisplayMode.class);
		}
		m_data[m_length] = t_value;
		m_length += 1;
	}
	public final void p_Push5(c_DisplayMode[] t_values, int t_offset, int t_count) {
		for (int t_i = 0; t_i < t_count; t_i += 1) {
			p_Push4(t_values[t_offset + t_i]);
		}
	}
	public final void p_Push6(c_DisplayMode[] t_values, int t_offset) {
		p_Push5(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
	}
	public final c_DisplayMode[] p_ToArray() {
		c_DisplayMode[] t_t = new c_DisplayMode[m_length];
		for (int t_i = 0; t_i < m_length; t_i += 1) {
			t_t[t_i] = m_data[t_i];
		}
		return t_t;
	}
	public final c_Stack2 m_Stack_new() {
		return this;
	}
}
