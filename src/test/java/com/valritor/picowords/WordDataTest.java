package com.valritor.picowords;

import static org.junit.Assert.*;

import org.junit.Test;

public class WordDataTest{
	c_PuzzleConfig m_config=new c_PuzzleConfig();
	c_WordData word(String t_text){
		c_WordData t_w=new c_WordData().m_WordData_new();
		t_w.m_puzzleConfig=m_config;
		t_w.p_setWord(t_text,"clue",null,0.0f);
		return t_w;
	}
	@Test
	public void linksNeedAFreeMatchingLetterAndRevealsSpreadAlongThem(){
		m_config.m_levelIndex=1;
		c_WordData house=word("HOUSE");
		c_WordData mouse=word("MOUSE");
		c_WordData sun=word("SUN");
		assertFalse(house.p_linkTo(word("DOG"),0));
		assertTrue(house.p_linkTo(mouse,1));
		// one link per six letters plus one on later levels
		assertFalse(house.p_linkTo(sun,0));
		// Revealing MOUSE's O shows HOUSE's O through their link.
		mouse.p_revealLetter(1);
		assertEquals(1,house.m_letterStatus[1]);
		for(int t_i:new int[]{0,2,3,4}){
			house.p_revealLetter(t_i);
		}
		assertTrue(house.p_isSolved());
		assertFalse(mouse.p_isSolved());
		// a solved word passes the shared letter to a word linked afterwards
		assertTrue(sun.p_linkTo(house,3));
		assertEquals(1,sun.m_letterStatus[0]);
		// SUN's only S is taken by that link.
		assertEquals(-1,sun.p_getFirstUnlinkedLetterIndex('S'));
	}
}
