/*
 * Tests the three special puzzle areas of level 3 on a simulated device: a phrase, a word list
 * with linked letters, and spot the differences. open saves progress so the chosen puzzle can be
 * played, enters it from the level list and closes its instructions. The other helpers read coins,
 * find a list word by its text, tap a marker's spot on its picture, and read the saved progress of
 * the "dots" puzzle, which the marker tests compare as JSON text.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class PuzzleAreasTest{
	Device d;

	// level 3 holds the phrase (0), word-list (1) and differences (2) puzzles; puzzle t_i is opened from the level
	// list as if the game had been played up to it
	c_PuzzleScene open(int t_i){
		shadowOf((Application)RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		// Unlocking level index 2 and saving status 1 for the chosen puzzle lets its icon be
		// opened as if the earlier puzzles had been played.
		c_ProgressManager.m_unlockLevel(2);
		c_PuzzleData t_p=bb_.g_puzzleManager.p_getPuzzle(2,t_i);
		t_p.m_status=1;
		t_p.p_save2(false);
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		c_ArrayList10 t_icons=((c_LevelScene)d.scene()).m_icons;
		// The level's three icons are the last three in the list, so Size-3+t_i picks puzzle t_i;
		// with 9 icons, t_i 2 taps icon 8.
		d.tap(t_icons.p_Get2(t_icons.p_Size()-3+t_i));
		c_PuzzleScene t_s=(c_PuzzleScene)d.scene();
		d.tap(t_s.m_instructionsPopup.m_buttons.p_Get2(0));
		return t_s;
	}
	int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}
	c_WordData word(c_WordListArea t_a,String t_word){
		for(int t_i=0;t_i<t_a.m_puzzle.m_words.p_Size();t_i++){
			if(t_a.m_puzzle.m_words.p_Get2(t_i).m_word.equals(t_word)) return t_a.m_puzzle.m_words.p_Get2(t_i);
		}
		return null;
	}
	void tapMarker(c_PuzzleScene t_s,int t_m){
		// Even markers are on the first picture and odd ones on the second. Marker coordinates are
		// fractions of the picture's size, so a marker at (0.5,0.25) on a 200x100 picture taps
		// local point (100,25), turned into scene coordinates.
		c_Sprite t_pic=t_s.m_differences.m_pictures[t_m%2];
		c_MarkerData t_marker=t_s.m_currentPuzzle.m_markers.p_Get2(t_m);
		c_Point t_p=t_pic.p_toScene(t_marker.m_x*t_pic.p_width(),t_marker.m_y*t_pic.p_height());
		d.tap(t_p.m_x,t_p.m_y);
	}
	String saved(){
		return c_ProgressManager.m_getPuzzleProgress("dots").p_ToJSONString();
	}

	@Test
	public void phraseWordsFillFromTheKeyboardAndPayUntilNext(){
		c_PuzzleScene t_s=open(0);
		c_PhraseArea t_a=t_s.m_phraseArea;
		int t_coins=coins();
		// Phrase words come one at a time, each with its own clue. Each solved word pays once, and
		// the second word completes the phrase, so Next shows and leads to the word-list puzzle.
		assertEquals("GOOD",t_a.m_focusedWord.m_word);
		assertEquals("The opposite of bad",t_a.m_clue.m_clueLabel.p_text());
		d.letters("GOOD");
		assertEquals(t_coins+c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertEquals("NIGHT",t_a.m_focusedWord.m_word);
		assertEquals("When you sleep",t_a.m_clue.m_clueLabel.p_text());
		d.letters("NIGHT");
		assertEquals(t_coins+2*c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertTrue(t_s.m_nextButton.p_visible());
		d.tap(t_s.m_nextButton);
		assertNotNull(((c_PuzzleScene)d.scene()).m_wordListArea);
	}
	@Test
	public void solvedListWordRevealsItsLinkedLettersWhileStarsShowOnlyOnEmptyLinkTiles(){
		c_PuzzleScene t_s=open(1);
		c_WordListArea t_a=t_s.m_wordListArea;
		c_WordData t_moon=word(t_a,"MOON");
		c_WordData t_planet=word(t_a,"PLANET");
		assertSame(t_moon,t_a.m_focusedWord);
		// MOON's letter at index 3 links to PLANET at index m_linkedLetterIndex[3], and both link
		// tiles show a star while they are empty.
		assertSame(t_planet,t_moon.m_linkedWords[3]);
		c_GridTile t_ownLink=t_a.m_wordTiles[0][3];
		c_GridTile t_planetN=t_a.m_wordTiles[1][t_moon.m_linkedLetterIndex[3]];
		assertTrue(t_ownLink.m_star.p_visible());
		assertTrue(t_planetN.m_star.p_visible());
		// a wrong word: its misplaced letters flash and go back to the keys, and the link tile is empty again
		d.letters("NOOM");
		// The wait lets the misplaced letters flash and go back to the keys.
		d.idle(1200);
		assertTrue(t_ownLink.p_isEmpty());
		assertTrue(t_ownLink.m_star.p_visible());
		// Both Os stay in place, so exactly two keys remain selected and typing only "MN"
		// completes MOON.
		assertEquals("OO",t_a.m_wordTiles[0][1].m_letter+t_a.m_wordTiles[0][2].m_letter);
		int t_selected=0;
		for(boolean t_sel:t_s.m_keyboard.m_keySelected) t_selected+=t_sel ? 1 : 0;
		assertEquals(2,t_selected);
		int t_coins=coins();
		d.letters("MN");
		assertEquals(t_coins+c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertFalse(t_ownLink.m_star.p_visible());
		// Solving MOON sets PLANET's linked letter status to 1. After a short animation that tile
		// holds N, its star is hidden and a SparkleRing child has been added.
		assertEquals(1,t_planet.m_letterStatus[t_moon.m_linkedLetterIndex[3]]);
		d.idle(500);
		assertEquals("N",t_planetN.m_letter);
		assertFalse(t_planetN.m_star.p_visible());
		boolean t_sparkle=false;
		for(int t_i=0;t_i<t_a.m_children.p_Size();t_i++) t_sparkle|=t_a.m_children.p_Get2(t_i) instanceof c_SparkleRing;
		assertTrue(t_sparkle);
		d.idle(1500);
		assertSame(t_planet,t_a.m_focusedWord);
		// Focus then moves to PLANET, and the keyboard offers five letters.
		assertEquals(5,t_s.m_keyboard.m_keyLetters.length);
		// PLANET is typed without its already revealed N; the last word takes three typed letters,
		// after which Next shows.
		d.letters("PLAET");
		d.idle(1500);
		d.letters("SAR");
		d.idle(1500);
		assertTrue(t_s.m_nextButton.p_visible());
	}
	@Test
	public void markersFoundByTapsAndHintsEndInNextAndHintsAreFreeInAReplay(){
		c_PuzzleScene t_s=open(2);
		int t_coins=coins();
		d.tap(t_s.m_differences.m_hintButton);
		// A hint costs HINT_COST_MARKER and finds marker 0.
		assertEquals(t_coins-c_CurrencyManager.m_HINT_COST_MARKER,coins());
		assertTrue(t_s.m_currentPuzzle.m_markers.p_Get2(0).m_isFound);
		tapMarker(t_s,1);
		tapMarker(t_s,1);
		// Tapping marker 1 twice pays the word reward only once, and Next stays hidden while
		// marker 2 is unfound.
		assertEquals(t_coins-c_CurrencyManager.m_HINT_COST_MARKER+c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertFalse(t_s.m_nextButton!=null && t_s.m_nextButton.p_visible());
		tapMarker(t_s,2);
		// The wait gives Next time to appear after the last marker is found.
		d.idle(300);
		assertTrue(t_s.m_nextButton.p_visible());
		// The saved progress lists the found markers 0, 1 and 2 with status 2.
		assertEquals("{\"m\":[0,1,2],\"s\":2,\"w\":[]}",saved());
		t_coins=coins();
		// Opening the solved puzzle again makes it a replay, where the hint costs nothing.
		bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(bb_.g_puzzleManager.p_getPuzzle(2,2)),true,true);
		t_s=(c_PuzzleScene)d.scene();
		d.tap(t_s.m_differences.m_hintButton);
		assertTrue(t_s.m_currentPuzzle.m_markers.p_Get2(0).m_isFound);
		assertEquals(t_coins,coins());
		// MAX_ATTEMPTS taps on the pictures all count as misses; the Next shown then reopens a
		// replay, and saved progress is unchanged.
		for(int t_i=0;t_i<c_DifferencesArea.m_MAX_ATTEMPTS;t_i++) d.tap(t_s.m_differences.m_pictures[t_i%2]);
		d.tap(t_s.m_nextButton);
		assertTrue(((c_PuzzleScene)d.scene()).m_isReplay);
		assertEquals("{\"m\":[0,1,2],\"s\":2,\"w\":[]}",saved());
	}
	@Test
	public void tooManyMissesFailAndTryAgainRestartsWithoutProgress(){
		c_PuzzleScene t_s=open(2);
		tapMarker(t_s,0);
		// A found marker is saved at once, with the marker list [0] and status 1.
		assertEquals("{\"m\":[0],\"s\":1,\"w\":[]}",saved());
		for(int t_i=0;t_i<c_DifferencesArea.m_MAX_ATTEMPTS;t_i++) d.tap(t_s.m_differences.m_pictures[t_i%2]);
		assertTrue(t_s.m_nextButton.p_visible());
		// Too many misses show Next with the try-again label.
		assertEquals(c_UIText.m_tryAgain[0],t_s.m_nextButton.m_label.p_text());
		d.tap(t_s.m_nextButton);
		t_s=(c_PuzzleScene)d.scene();
		assertEquals(0,t_s.m_currentPuzzle.p_getNextUnsolvedMarkerIndex());
		// Trying again clears the found markers from saved progress, keeps status 1 and resets the
		// miss count.
		assertEquals("{\"m\":[],\"s\":1,\"w\":[]}",saved());
		assertEquals(0,t_s.m_differences.m_misses);
		// Sets the balance to one coin below the hint cost, so the hint opens the purchase dialog
		// instead of finding a marker.
		bb_.g_currencyManager.p_addToBalance(0,c_CurrencyManager.m_HINT_COST_MARKER-1-coins());
		d.tap(t_s.m_differences.m_hintButton);
		assertTrue(t_s.m_purchaseDialog.p_visible());
		assertFalse(t_s.m_currentPuzzle.m_markers.p_Get2(0).m_isFound);
	}
}
