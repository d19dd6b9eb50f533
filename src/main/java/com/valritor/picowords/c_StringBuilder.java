/*
 * Collects strings in an array that doubles whenever it fills, and joins them with no separator in
 * p_ToString.
 */
package com.valritor.picowords;

class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings = bb_std_lang.emptyStringArray;
		m_index = 0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_maxStrings) {
		// A capacity of at least 1 keeps the doubling in p_AddString from staying at zero.
		if (t_maxStrings < 1) {
			t_maxStrings = 1;
		}
		m_retStrings = bb_std_lang.stringArray(t_maxStrings);
		return this;
	}
	public final void p_AddString(String t_s) {
		if (m_index == bb_std_lang.length(m_retStrings)) {
			m_retStrings = bb_std_lang.resize(m_retStrings, bb_std_lang.length(m_retStrings) * 2);
		}
		m_retStrings[m_index] = t_s;
		m_index += 1;
	}
	public final String p_ToString() {
		// With fewer than two strings, slot 0 is returned as is, without joining.
		if (m_index < 2) {
			return m_retStrings[0];
		}
		return bb_std_lang.join("", (String[])bb_std_lang.sliceArray(m_retStrings, 0, m_index));
	}
}
