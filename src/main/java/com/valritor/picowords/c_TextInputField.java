/*
 * Builds a single-line editable text field from a background sprite, a slightly larger frame
 * sprite, a bitmap-font label and a blinking cursor sprite, all children of this node. The
 * unmasked text lives in m__realText, and the label shows either that text or, in password mode, a
 * masked copy. Every edit therefore changes m__realText first and then rewrites the label.
 * p_receiveInput is polled for touches and keys, edits around m__cursorPosition and refits the
 * label, and p_setCursorPosition turns that index into an x position from font metrics. The full
 * constructor must run first, because the other methods use the children it creates.
 */
package com.valritor.picowords;

class c_TextInputField extends c_Node2d implements c_IUserInputReceiver{
	/**
	 * Text height as a fraction of the field height; p_setSize turns it into m__maxHeight.
	 */
	float m__maxRelHeight;
	float m__maxWidth;
	float m__maxHeight;
	c_Label m__textLabel;
	c_Sprite m__bg;
	c_Sprite m__frame;
	boolean m_isPassword;
	c_Sprite m__cursor;
	/**
	 * Insertion point in characters, from 0 before the first character up to the text length after
	 * the last.
	 */
	int m__cursorPosition;
	/**
	 * Has the same length as the label text, which is why edits can slice this string with the
	 * label's length.
	 */
	String m__realText;
	boolean m__hasFocus;
	c_KeyFilter m_keyFilter;
	/**
	 * Zero means no limit; otherwise typing stops once the text reaches this many characters.
	 */
	int m_maxTextLength;
	/**
	 * Reset on every p_receiveInput call and set only when that call inserted or deleted a
	 * character.
	 */
	boolean m__isModified;
	public c_TextInputField(){
		m__maxRelHeight = .0f;
		m__maxWidth = .0f;
		m__maxHeight = .0f;
		m__textLabel = null;
		m__bg = null;
		m__frame = null;
		m_isPassword = false;
		m__cursor = null;
		m__cursorPosition = 0;
		m__realText = "";
		m__hasFocus = false;
		m_keyFilter = null;
		m_maxTextLength = 0;
		m__isModified = false;
	}
	/**
	 * Scales the label to exactly m__maxHeight, then shrinks it again if it is still wider than
	 * m__maxWidth. For example, a 60-high label with a maximum of 30 is halved; if it is then 500
	 * wide against a 480 limit, it is scaled by 0.96.
	 */
	public final void p_fitLabel() {
		if (m__maxHeight > 0.0f) {
			m__textLabel.p_resizeBy2(m__maxHeight / m__textLabel.p_height(), false, true);
		}
		if (m__maxWidth > 0.0f && m__textLabel.p_width() > m__maxWidth) {
			m__textLabel.p_resizeBy2(m__maxWidth / m__textLabel.p_width(), false, true);
		}
	}
	/**
	 * Both flags are ignored and true, true is always passed on. The label is refit only once it
	 * exists, because the constructor calls this before creating it.
	 */
	public final void p_setSize(float t_width, float t_height, boolean t_unfiltered, boolean t_skipChildren) {
		super.p_setSize(t_width, t_height, true, true);
		m__maxWidth = t_width * 0.96f;
		m__maxHeight = t_height * m__maxRelHeight;
		if (m__textLabel != null) {
			p_fitLabel();
		}
	}
	/**
	 * The index is clamped to 0 through the label length. At 0 the cursor sits at the label's left
	 * edge; otherwise x is the left edge plus the scaled width of the first n characters plus a
	 * spacing adjustment from the metrics of the character before the cursor.
	 */
	public final void p_setCursorPosition(int t_position) {
		m__cursorPosition = bb_math.g_Clamp(t_position, 0, m__textLabel.p_text().length());
		if (m__cursorPosition == 0) {
			m__cursor.p_setPosition(m__textLabel.p_left(), p_height() * 0.5f);
		} else {
			c_BitMapCharMetrics t_prevChar = m__textLabel.m__font.p_GetFaceInfo(m__textLabel.p_text().charAt(m__cursorPosition - 1));
			float t_offset = t_prevChar.m_drawingWidth * 1.2f - t_prevChar.m_drawingSize.m_x;
			float t_cursorX = m__textLabel.p_left() + (m__textLabel.m__font.p_GetTxtWidth(m__textLabel.p_text(), 1, m__cursorPosition, false) + t_offset) * m__textLabel.m__fontScaleX;
			m__cursor.p_setPosition(t_cursorX, p_height() * 0.5f);
		}
	}
	public final boolean p_fontHasChar(int t_ch) {
		return m__textLabel.m__font.p_GetFaceInfo(t_ch) != null;
	}
	/**
	 * Removes the first character that has no glyph and rescans the shorter string recursively, so
	 * each removed character adds one level of recursion.
	 */
	public final String p_filterUnsupported(String t_text) {
		for (int t_i = 0; t_i < t_text.length(); t_i += 1) {
			if (!p_fontHasChar(t_text.charAt(t_i))) {
				return p_filterUnsupported(bb_std_lang.slice(t_text, 0, t_i) + bb_std_lang.slice(t_text, t_i + 1, t_text.length()));
			}
		}
		return t_text;
	}
	// For password fields, masks every character except the one at t_visibleIndex
	public final String p_obscureText(String t_text, int t_visibleIndex) {
		if (!m_isPassword) {
			return t_text;
		}
		// With "abc" and index 2, the result is two mask characters followed by "c". Index -1,
		// which every caller here uses except character insertion, masks every character.
		String t_result = "";
		for (int t_i = 0; t_i < t_text.length(); t_i += 1) {
			if (t_i == t_visibleIndex) {
				t_result = t_result + bb_std_lang.slice(t_text, t_i, t_i + 1);
			} else {
				t_result = t_result + String.valueOf('\u2022');
			}
		}
		return t_result;
	}
	public final void p_setText(String t_text) {
		m__realText = p_filterUnsupported(t_text);
		m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
		p_fitLabel();
		p_setCursorPosition(m__realText.length());
	}
	/**
	 * Losing focus in password mode redraws through p_setText, so a character left visible by the
	 * last insertion is masked again.
	 */
	public final void p_setFocus(boolean t_hasFocus) {
		m__hasFocus = t_hasFocus;
		m__frame.p_visible2(t_hasFocus);
		m__cursor.p_visible2(t_hasFocus);
		if (!t_hasFocus && m_isPassword) {
			p_setText(m__realText);
		}
	}
	/**
	 * m__maxRelHeight must be set before p_setSize derives m__maxHeight from it. t_textColor is
	 * applied only when it has three components, and a t_textAlign other than 1, 2 or 3 leaves the
	 * label where it is.
	 */
	public final c_TextInputField m_TextInputField_new(int t_width, int t_height, int[] t_bgColor, int[] t_frameColor, String t_initialText, c_BitmapFont t_font, int[] t_textColor, int t_textAlign, float t_maxRelTextHeight, boolean t_isPassword) {
		super.m_Node2d_new();
		m__maxRelHeight = t_maxRelTextHeight;
		p_setSize((float)t_width, (float)t_height, true, true);
		m__bg = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m__bg.p_setColor2(t_bgColor);
		m__bg.p_setAnchorPoint(0.0f, 0.0f);
		m__bg.p_setSize((float)t_width, (float)t_height, true, true);
		p_addChild(m__bg);
		m__frame = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m__frame.p_setColor2(t_frameColor);
		// Border thickness is 1% of the field height. The centered frame extends this far past the
		// background on every side, and the cursor uses the same value as its width.
		float t_frameWidth = (float)t_height * 0.01f;
		m__frame.p_setSize((float)t_width + t_frameWidth * 2.0f, (float)t_height + t_frameWidth * 2.0f, true, true);
		m__frame.p_setPosition((float)t_width * 0.5f, (float)t_height * 0.5f);
		p_addChild2(m__frame, -1);
		m_isPassword = t_isPassword;
		m__textLabel = (new c_Label()).m_Label_new("", t_font, 1.0f, t_textAlign, false, false, 0.0f, 0.0f, "");
		if (bb_std_lang.length(t_textColor) == 3) {
			m__textLabel.p_setColor2(t_textColor);
		}
		if (t_textAlign == 1) {
			m__textLabel.p_setAnchorPoint(0.0f, 0.5f);
			m__textLabel.p_setPosition((float)t_width * 0.02f, (float)t_height * 0.5f);
		} else {
			if (t_textAlign == 2) {
				m__textLabel.p_setAnchorPoint(0.5f, 0.5f);
				m__textLabel.p_setPosition((float)t_width * 0.5f, (float)t_height * 0.5f);
			} else {
				if (t_textAlign == 3) {
					m__textLabel.p_setAnchorPoint(1.0f, 0.5f);
					m__textLabel.p_setPosition((float)t_width * 0.98f, (float)t_height * 0.5f);
				}
			}
		}
		p_addChild2(m__textLabel, 1);
		m__cursor = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m__cursor.p_setSize(t_frameWidth, (float)t_height * 0.9f, true, true);
		m__cursor.p_setColor2(t_frameColor);
		m__cursor.p_setAnchorPoint(0.0f, 0.5f);
		p_addChild2(m__cursor, 2);
		// The label is still empty here, so this clamps to 0; p_setText below then moves the
		// cursor to the end of the filtered text.
		p_setCursorPosition(t_initialText.length());
		m__cursor.p_addAction((new c_BlinkAlphaAction()).m_BlinkAlphaAction_new(0.0f, 1000, 0, null));
		p_setText(t_initialText);
		p_setFocus(false);
		return this;
	}
	public final c_TextInputField m_TextInputField_new2() {
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Snaps to either end when x falls outside the label. Otherwise it steps the cursor through
	 * each boundary until x falls between two neighbours, then keeps the nearer one. With
	 * boundaries at 10, 20 and 30 and x = 27, the second interval matches; 27 is 3 from 30 but 7
	 * from 20, so the cursor lands at position 2.
	 */
	public final void p_setCursorPositionFromX(float t_xCoord) {
		float t_coordRel = p_toLocal(t_xCoord, 0.0f).m_x;
		if (t_coordRel >= m__textLabel.p_right()) {
			p_setCursorPosition(m__textLabel.p_text().length());
			return;
		}
		if (t_coordRel <= m__textLabel.p_left()) {
			p_setCursorPosition(0);
			return;
		}
		float t_xIni = m__textLabel.p_left();
		for (int t_i = 1; t_i <= m__textLabel.p_text().length(); t_i += 1) {
			p_setCursorPosition(t_i);
			if (t_coordRel > t_xIni && t_coordRel <= m__cursor.p_x()) {
				if (bb_math.g_Abs2(t_coordRel - t_xIni) > bb_math.g_Abs2(t_coordRel - m__cursor.p_x())) {
					p_setCursorPosition(t_i);
				} else {
					p_setCursorPosition(t_i - 1);
				}
				break;
			}
			t_xIni = m__cursor.p_x();
		}
	}
	/**
	 * At most one action is handled per call, checked in order: move left (37), move right (39),
	 * delete before cursor, delete at cursor, jump to start (36), jump to end (35), then
	 * insertion. Each handled branch returns true at once.
	 */
	public final boolean p_receiveInput() {
		boolean t_canHandle = false;
		boolean t_hit = false;
		// Both new and held touches are hit-tested, but only a new touch inside the field opens
		// the keyboard and moves the cursor.
		if (bb_input.g_TouchHit(0) != 0 || bb_input.g_TouchDown(0) != 0) {
			t_hit = p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0));
		}
		if (bb_input.g_TouchHit(0) != 0 && t_hit) {
			bb_input.g_EnableKeyboard();
			p_setCursorPositionFromX(bb_input.g_TouchX(0));
		}
		m__isModified = false;
		int t_char = bb_input.g_GetChar();
		if (t_char == 27) {
			bb_input.g_DisableKeyboard();
		}
		if (bb_input.g_KeyHit(37) != 0) {
			// The navigation branches redraw the label fully masked, which hides a character left
			// visible by the last insertion.
			m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
			p_setCursorPosition(m__cursorPosition - 1);
			t_canHandle = true;
			return t_canHandle;
		} else {
			if (bb_input.g_KeyHit(39) != 0) {
				m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
				p_setCursorPosition(m__cursorPosition + 1);
				t_canHandle = true;
				return t_canHandle;
			} else {
				// Example: "abcd" with the cursor at 2 becomes "acd" with the cursor at 1. The
				// input counts as handled even when there is nothing to delete.
				if (bb_input.g_KeyHit(8) != 0 || t_char == 8) {
					if (m__textLabel.p_text().length() > 0 && m__cursorPosition > 0) {
						m__realText = bb_std_lang.slice(m__realText, 0, m__cursorPosition - 1) + bb_std_lang.slice(m__realText, m__cursorPosition, m__textLabel.p_text().length());
						m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
						m__isModified = true;
						p_fitLabel();
						p_setCursorPosition(m__cursorPosition - 1);
					}
					t_canHandle = true;
					return t_canHandle;
				} else {
					// Removes the character after the cursor, and the cursor stays where it is.
					if (bb_input.g_KeyHit(46) != 0 || t_char == 127) {
						if (m__textLabel.p_text().length() > 0 && m__cursorPosition < m__textLabel.p_text().length()) {
							m__realText = bb_std_lang.slice(m__realText, 0, m__cursorPosition) + bb_std_lang.slice(m__realText, m__cursorPosition + 1, m__textLabel.p_text().length());
							m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
							m__isModified = true;
							p_fitLabel();
							p_setCursorPosition(m__cursorPosition);
						}
						t_canHandle = true;
						return t_canHandle;
					} else {
						if (bb_input.g_KeyHit(36) != 0) {
							m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
							p_setCursorPosition(0);
							t_canHandle = true;
							return t_canHandle;
						} else {
							if (bb_input.g_KeyHit(35) != 0) {
								m__textLabel.p_setText2(p_obscureText(m__realText, -1), "");
								p_setCursorPosition(m__textLabel.p_text().length());
								t_canHandle = true;
								return t_canHandle;
							} else {
								// Insertion needs a nonzero character, room under m_maxTextLength,
								// approval from m_keyFilter if one is set, and a glyph in the
								// font. A character failing any test is dropped.
								if (t_char != 0 && (m_maxTextLength == 0 || m__textLabel.p_text().length() < m_maxTextLength)) {
									if (m_keyFilter == null || m_keyFilter.p_isAllowed(t_char)) {
										if (p_fontHasChar(t_char)) {
											m__realText = bb_std_lang.slice(m__realText, 0, m__cursorPosition) + String.valueOf((char)(t_char)) + bb_std_lang.slice(m__realText, m__cursorPosition, m__textLabel.p_text().length());
											// The old cursor index is where the new character now
											// sits, so a password field shows only that character.
											m__textLabel.p_setText2(p_obscureText(m__realText, m__cursorPosition), "");
											m__isModified = true;
											p_fitLabel();
											p_setCursorPosition(m__cursorPosition + 1);
											t_canHandle = true;
											return t_canHandle;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (t_hit) {
			t_canHandle = true;
		} else {
			if (m__isModified) {
				t_canHandle = true;
			}
		}
		return t_canHandle;
	}
	/**
	 * Returns the unmasked text, not what the label displays.
	 */
	public final String p_text() {
		return m__realText;
	}
}
