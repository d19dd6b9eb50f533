/*
 * Encodes text by plain substring replacement in three passes, each over a pair of parallel
 * tables: every entry of m_reserved, m_cyrLower and m_cyrUpper is replaced everywhere by the entry
 * at the same index of its paired table.
 */
package com.valritor.picowords;

class c_URLEncoder {
    static String[] m_reserved;
    static String[] m_encoded;
    static String[] m_cyrLower;
    static String[] m_eCyrLower;
    static String[] m_cyrUpper;
    static String[] m_eCyrUpper;

    public static String m_encode(String text) {
        int upperIndex = 0;

        int index;
        // Reserved entries are replaced first, so the strings that the later two passes insert
        // never go through this table; each encoded table needs at least as many entries as its
        // source.
        for(index = 0; index < bb_std_lang.length(m_reserved); ++index) {
            text = bb_std_lang.replace(text, m_reserved[index], m_encoded[index]);
        }

        for(index = 0; index < bb_std_lang.length(m_cyrLower); ++index) {
            text = bb_std_lang.replace(text, m_cyrLower[index], m_eCyrLower[index]);
        }

        while(upperIndex < bb_std_lang.length(m_cyrUpper)) {
            text = bb_std_lang.replace(text, m_cyrUpper[upperIndex], m_eCyrUpper[upperIndex]);
            ++upperIndex;
        }

        return text;
    }
}
