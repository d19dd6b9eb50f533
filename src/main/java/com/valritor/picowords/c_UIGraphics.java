/*
 * Holds shared colour arrays and the device's safe-area insets, which are read once from the
 * platform on first use. Index 0 is the top inset and index 1 the bottom.
 */
package com.valritor.picowords;

class c_UIGraphics{
    static int[] m_COLOR_BLACK;
    static int[] m_COLOR_WHITE;
    static int[] m_COLOR_W_ORANGE;
    static int[] m_COLOR_YELLOW;
    static int[] m_COLOR_W_GREEN;
    static int[] m_COLOR_W_LIGHT_BLUE;
    static int[] m_COLOR_W_RED;
    static int[] m_COLOR_GREY_128;
    static int[] m_COLOR_GREY_160;
    static int[] m_COLOR_GREY_192;
    static int[] m_COLOR_GREY_224;
    static int[] m_COLOR_GREY_248;
    static int[] m_COLOR_GREY_96;
    static int[] m_COLOR_GREY_64;
    static int[] m_COLOR_GREY_56;
    static int[] m_COLOR_GREY_48;
    static int[] m_COLOR_GREY_32;    
    static int[] m_COLOR_W_LIGHT_GREEN;
    static float[] m_SAFE_MARGINS;
    public static void m_initSafeMargins() {
        m_SAFE_MARGINS=nuts.getSafeAreaInsets();
    }
    /**
     * An empty array triggers the lazy load. Until it is loaded, the inset reads would fail.
     */
    public static float m_SAFE_BOTTOM() {
        if(bb_std_lang.length(m_SAFE_MARGINS)==0) {
            m_initSafeMargins();
        }
        return m_SAFE_MARGINS[1];
    }
    public static float m_SAFE_TOP() {
        if(bb_std_lang.length(m_SAFE_MARGINS)==0) {
            m_initSafeMargins();
        }
        return m_SAFE_MARGINS[0];
    }
    /**
     * Device height minus both insets. For example, 2000 - 80 - 40 = 1880.
     */
    public static float m_SAFE_HEIGHT() {
        return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
    }
}
