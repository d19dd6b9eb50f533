/*
 * Builds the two pictures, miss signs and hint button once, then p_initWith3 loads a puzzle's
 * images and redraws markers already found. p_receiveInput sends each tap to the hint button, a
 * marker or a miss, and reports results to the scene through c_IPuzzleScene; the scene may stop
 * further input with p_setLocked.
 */
package com.valritor.picowords;

// Spot-the-difference puzzle (type 2): two pictures one above the other, the misses left and a hint button under
// them. A tap on a difference marks it on both pictures; a tap elsewhere on a picture is a miss.
class c_DifferencesArea extends c_Node2d{
	static int m_MAX_ATTEMPTS=3;
	c_IPuzzleScene m_scene=null;
	boolean m_isLocked=false;
	c_PuzzleData m_puzzle=null;
	c_Sprite[] m_pictures=new c_Sprite[2];
	c_Sprite[] m_missSigns=new c_Sprite[0];
	c_RoundedButton m_hintButton=null;
	int m_misses=0;
	public final c_DifferencesArea m_DifferencesArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		// Example 600 by 1000: the control strip is 80, each picture is min(600, (1000-120)/2) =
		// 440, the pictures start at y 0 and 460, and the control row is centred at y 960.
		float t_controls=t_height*0.08f;
		float t_size=bb_math.g_Min2(t_width,(t_height-t_controls*1.5f)*0.5f);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			m_pictures[t_i]=(new c_Sprite()).m_Sprite_new3();
			m_pictures[t_i].p_setSize(t_size,t_size,true,true);
			m_pictures[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_pictures[t_i].p_setPosition(t_width*0.5f,t_i*(t_size+t_controls*0.25f));
			p_addChild(m_pictures[t_i]);
		}
		float t_y=t_height-t_controls*0.5f;
		m_missSigns=new c_Sprite[m_MAX_ATTEMPTS];
		for(int t_i=0;t_i<m_MAX_ATTEMPTS;t_i=t_i+1){
			m_missSigns[t_i]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_cross.png","",1,c_Image.m_DefaultFlags));
			m_missSigns[t_i].p_resizeBy2(t_controls*0.7f/m_missSigns[t_i].p_height(),true,true);
			// In that example the signs sit 80 apart at x 40, 120 and 200, each 56 high.
			m_missSigns[t_i].p_setPosition((t_i+0.5f)*t_controls,t_y);
			p_addChild(m_missSigns[t_i]);
		}
		m_hintButton=(new c_RoundedButton()).m_RoundedButton_new(t_controls*2.5f,t_controls*0.9f,c_UIText.m_help[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.3f,0.6f);
		m_hintButton.p_setAnchorPoint(1.0f,0.5f);
		m_hintButton.p_setPosition(t_width,t_y);
		p_addChild(m_hintButton);
		return this;
	}
	public final void p_initWith3(c_PuzzleData t_puzzle){
		m_puzzle=t_puzzle;
		m_pictures[0].p_setImage(bb_director.g_imagePool.p_getCached(t_puzzle.m_puzzleConfig.m_image,"",1,c_Image.m_DefaultFlags),false,true);
		m_pictures[1].p_setImage(bb_director.g_imagePool.p_getCached(t_puzzle.m_puzzleConfig.m_json.p_GetItem2("image2",""),"",1,c_Image.m_DefaultFlags),false,true);
		// Misses always restart at zero here, while found markers come back from the puzzle data
		// without animation.
		m_misses=0;
		p_updateMissSigns();
		c_ArrayListEnumerator4 t_=t_puzzle.m_markers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MarkerData t_marker=t_.p_NextObject();
			if(t_marker.m_isFound){
				p_markFound(t_marker,false);
			}
		}
	}
	// unused tries are grey, used ones red
	public final void p_updateMissSigns(){
		for(int t_i=0;t_i<bb_std_lang.length(m_missSigns);t_i=t_i+1){
			if(t_i<m_misses){
				m_missSigns[t_i].p_setColor2(c_ImageManager.m_COLOR_D_RED);
			}else{
				m_missSigns[t_i].p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
			}
		}
	}
	// a circle on each picture round the difference; a new find pops in
	public final void p_markFound(c_MarkerData t_marker,boolean t_animate){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			c_Sprite t_mark=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			// Marker position and radius are fractions of the picture, so one marker places a mark
			// on both pictures; radius 0.05 on a 440 picture gives a 44 circle.
			float t_size=t_marker.m_radius*2.0f*m_pictures[t_i].p_width();
			t_mark.p_setColor2(c_UIGraphics.m_COLOR_W_GREEN);
			t_mark.p_setAlpha(0.6f,true);
			t_mark.p_setPosition(t_marker.m_x*m_pictures[t_i].p_width(),t_marker.m_y*m_pictures[t_i].p_height());
			// As a child of the picture, the mark uses the picture's local coordinates.
			m_pictures[t_i].p_addChild(t_mark);
			if(t_animate){
				// The pop-in starts from a tenth of the final size, matching the factor 10 given
				// to the ScaleAction.
				t_mark.p_resizeBy2(t_size*0.1f/t_mark.p_height(),true,true);
				t_mark.p_addAction((new c_ScaleAction()).m_ScaleAction_new(10.0f,250,null,23));
			}else{
				t_mark.p_resizeBy2(t_size/t_mark.p_height(),true,true);
			}
		}
	}
	public final void p_revealMarker(int t_index,boolean t_byHint){
		c_MarkerData t_marker=m_puzzle.m_markers.p_Get2(t_index);
		// The flag is set before the scene is told, so the scene already sees the marker as found.
		t_marker.m_isFound=true;
		p_markFound(t_marker,true);
		m_scene.p_onMarkerFound(t_marker,t_byHint);
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(m_hintButton.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_scene.p_onMarkerHintRequested();
			return true;
		}
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(m_pictures[t_i].p_containsPoint(t_x,t_y)){
				// Local coordinates divided by the picture size give 0..1 fractions, the same
				// units as the marker data.
				c_Point t_p=m_pictures[t_i].p_toLocal(t_x,t_y);
				float t_rx=t_p.m_x/m_pictures[t_i].p_width();
				float t_ry=t_p.m_y/m_pictures[t_i].p_height();
				for(int t_m=0;t_m<m_puzzle.m_markers.p_Size();t_m=t_m+1){
					if(m_puzzle.m_markers.p_Get2(t_m).p_contains(t_rx,t_ry)){
						// A tap on a marker already found is consumed without sound and is not
						// counted as a miss.
						if(!m_puzzle.m_markers.p_Get2(t_m).m_isFound){
							bb_director.g_soundManager.p_playSound(0,-1,1.0f);
							p_revealMarker(t_m,false);
						}
						return true;
					}
				}
				m_misses+=1;
				p_updateMissSigns();
				// The test is reached or passed, so each further miss calls the scene again unless
				// it has locked the area; with more misses than signs, all signs just stay red.
				if(m_misses>=m_MAX_ATTEMPTS){
					m_scene.p_onMaxAttemptsReached();
				}
				return true;
			}
		}
		return false;
	}
}
