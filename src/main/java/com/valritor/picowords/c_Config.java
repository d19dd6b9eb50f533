/*
 * Holds one static int array, m_langActive, shared program-wide.
 */
package com.valritor.picowords;

class c_Config
{
	static int[] m_langActive;
}
