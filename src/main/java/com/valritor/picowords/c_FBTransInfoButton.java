/*
 * Builds a row of fixed height: a light-blue circle scaled to that height with a question mark on
 * it, then a localized text label. The label is greyed when fbEnabled is false and shrunk until it
 * fits the height.
 */
package com.valritor.picowords;

class c_FBTransInfoButton extends c_Node2d{
	public final c_FBTransInfoButton m_FBTransInfoButton_new(float iconSize,boolean fbEnabled){
		super.m_Node2d_new();
		// Width is the smaller of four icon sizes and 65% of the device width; e.g. iconSize 100
		// on a 500-wide device gives min(400, 325) = 325.
		float buttonWidth=bb_math.g_Min2(4 * iconSize, bb_app.g_DeviceWidth() * .65f);
		super.p_setSize(buttonWidth, iconSize, true, true);
		c_Image image =bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags);
		c_Sprite sprite=new c_Sprite().m_Sprite_new( image );
		sprite.p_resizeBy2( p_height() / sprite.p_height(), true, true);
		sprite.p_setAnchorPoint(0, 0);
		sprite.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
		p_addChild(sprite);
		c_Label labelQmark=new c_Label().m_Label_new("?",bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0, 0, "");
		labelQmark.p_resizeBy2(sprite.p_height() / labelQmark.p_height(), true, true);
		labelQmark.p_setPosition( sprite.p_width() * .5f, sprite.p_height() * .53f);
		sprite.p_addChild(labelQmark);
		// The text gets the width left after the circle plus a quarter-circle gap, the same offset
		// used to position it below.
		float labelWidth=p_width() - sprite.p_width() * 1.25f;
		c_Label labelText=new c_Label().m_Label_new( c_UIText.m_whereIsFacebook[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,
		( p_height() * .5f ) / bb_uigraphics.g_smallFont.p_GetFontHeight(), 1, false, false, labelWidth, 0, "");
		if (!fbEnabled){
			labelText.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// shrink the text until it fits the button height
		while (labelText.p_height() > p_height()){
			// Each pass cuts the scale by 10% and resets the text so the label's height is
			// recomputed at the new scale.
			labelText.p_setFontScale2(.9f * labelText.p_getFontScaleY());
			labelText.p_setText2( c_UIText.m_whereIsFacebook[bb_director.g_uiLanguageId],"");
		}
		labelText.p_setAnchorPoint( 0 , .5f);		
		labelText.p_setPosition(sprite.p_width() * 1.25f, p_height() * .5f);
		p_addChild(labelText);
		return this;
	}
	public final c_FBTransInfoButton m_FBTransInfoButton_new2(){
		super.m_Node2d_new();
		return this;
	}

	public c_FBTransInfoButton() {
		
	}
}
