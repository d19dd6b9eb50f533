/*
 * Models one word of a crossword-style grid: start cell, direction, letters with spaces and
 * hyphens stripped, a capitalised clue and a per-letter reveal flag. p_setWord must run first,
 * since it sizes the letter and link arrays to the word. p_linkTo then pairs a letter with the
 * matching letter of a crossing word both ways, and revealing a letter or marking the word solved
 * pushes the reveal across each link, keeping crossing words in step. The word counts as solved,
 * status 1, once every letter is revealed.
 */
package com.valritor.picowords;

class c_WordData {
    String m_id = "";
    c_PuzzleConfig m_puzzleConfig = null;
    int m_col = 0;
    int m_row = 0;
    boolean m_isAcross = false;
    int m_status = 0;
    String m_originalWord = "";
    String m_word = "";
    String m_clue = "";
    /**
     * One entry per letter of m_word: 1 revealed, 0 hidden.
     */
    int[] m_letterStatus = bb_std_lang.emptyIntArray;
    /**
     * Indexed by this word's letter index; null where the letter is unlinked, else the word
     * sharing that letter.
     */
    c_WordData[] m_linkedWords;
    /**
     * For each linked letter, the index of the same letter inside the linked word.
     */
    int[] m_linkedLetterIndex;
    boolean m_solvedByHint;

    public c_WordData() {
        // Empty rather than null, so p_getLinkCount returns 0 before p_setWord allocates the real
        // arrays.
        this.m_linkedWords = new c_WordData[0];
        this.m_linkedLetterIndex = bb_std_lang.emptyIntArray;
        this.m_solvedByHint = false;
    }

    public final void p_setWord(String originalWord, String clue, c_JSONArray revealedIndices, float revealRatio) {
        this.m_originalWord = originalWord;
        // "ice-cream" is stored as "icecream" while m_originalWord keeps the hyphen.
        this.m_word = bb_std_lang.replace(bb_std_lang.replace(originalWord, " ", ""), "-", "");
        clue = clue.trim();
        this.m_clue = bb_std_lang.slice(clue, 0, 1).toUpperCase() + bb_std_lang.slice(clue, 1);
        // Reads m_puzzleConfig for the message, so it must be set before a word over 16 letters
        // arrives; the word keeps its first 16 letters.
        if (this.m_word.length() > 16) {
            bb_std_lang.print("Error: the word is too long in " + this.m_puzzleConfig.m_id);
            this.m_word = bb_std_lang.slice(this.m_word, 0, 16);
        }

        this.m_letterStatus = new int[this.m_word.length()];
        int index;
        if (revealedIndices != null) {
            for(index = 0; index < bb_std_lang.length(this.m_letterStatus); ++index) {
                if (revealedIndices.p_Contains3(index)) {
                    this.m_letterStatus[index] = 1;
                } else {
                    this.m_letterStatus[index] = 0;
                }
            }
        }

        // Reveal a share of letters with a seed taken from the word, then restore the global seed
        int savedSeed = bb_random.g_Seed;
        // Needs at least two letters; the same word always gets the same reveals.
        bb_random.g_Seed = this.m_word.charAt(0) + this.m_word.charAt(1);
        float wordLength = this.m_word.length();

        // Draw count is length times ratio, truncated: 8 letters at 0.3 gives 2. Draws may repeat
        // an index or hit a revealed letter, so fewer new letters may appear.
        for(int remaining = (int)(wordLength * revealRatio); remaining > 0; --remaining) {
            int letterIndex = (int)bb_random.g_Rnd3(this.m_word.length());
            if (this.m_letterStatus[letterIndex] == 0) {
                this.m_letterStatus[letterIndex] = 1;
            }
        }

        bb_random.g_Seed = savedSeed;
        // Sized to the possibly truncated word; any earlier links are dropped.
        this.m_linkedWords = new c_WordData[this.m_word.length()];
        this.m_linkedLetterIndex = new int[this.m_word.length()];
    }

    /**
     * Returns x = letter index in this word and y = letter index in other, or null for parallel
     * words or no overlap: this across at col 2, row 5 and other down at col 4, row 3 give x = 2,
     * y = 2.
     */
    public final c_PointInt p_getIntersection(c_WordData other) {
        if (other.m_isAcross == this.m_isAcross) {
            return null;
        } else {
            c_PointInt point = (new c_PointInt()).m_PointInt_new();
            if (this.m_isAcross) {
                point.m_x = other.m_col - this.m_col;
                point.m_y = this.m_row - other.m_row;
            } else {
                point.m_x = other.m_row - this.m_row;
                point.m_y = this.m_col - other.m_col;
            }

            if (point.m_x >= 0 && point.m_x < this.m_word.length() && point.m_y >= 0 && point.m_y < other.m_word.length()) {
                return point;
            } else {
                return null;
            }
        }
    }

    public final boolean p_isSolved() {
        return this.m_status == 1;
    }

    /**
     * Level 0 allows one link per three letters, others one per six, plus one: a 7-letter word
     * gets 3 at level 0 and 2 elsewhere.
     */
    public final int p_getMaxLinkCount() {
        int linkCount;
        if (this.m_puzzleConfig.m_levelIndex == 0) {
            linkCount = this.m_word.length() / bb_math.g_Max(3, 1);
        } else {
            linkCount = this.m_word.length() / 6;
        }

        return linkCount + 1;
    }

    public final int p_getLinkCount() {
        int count = 0;

        for(int index = 0; index < bb_std_lang.length(this.m_linkedWords); ++index) {
            if (this.m_linkedWords[index] != null) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Starts at a random letter and steps forward, wrapping within 0..length-1, until an unlinked
     * letter is found or the start comes round again, giving -1.
     */
    public final int p_getUnlinkedLetterIndex() {
        int index = (int)bb_random.g_Rnd3(this.m_word.length());
        int start = index;

        do {
            if (this.m_linkedWords[index] == null) {
                return index;
            }
            ++index;
            index = bb_utilities.g_wrapNumber(index, 0, this.m_word.length() - 1);
        } while (start != index);

        return -1;
    }

    /**
     * Compares by character code; returns the lowest matching unlinked index, or -1.
     */
    public final int p_getFirstUnlinkedLetterIndex(int letter) {
        for(int index = 0; index < this.m_word.length(); ++index) {
            if (this.m_word.charAt(index) == letter && this.m_linkedWords[index] == null) {
                return index;
            }
        }

        return -1;
    }

    public final void p_revealLetter(int letterIndex) {
        this.m_letterStatus[letterIndex] = 1;

        // The scan reaches the end only if every letter is 1, which marks the word solved.
        int index = 0;
        while (true) {
            if (index >= bb_std_lang.length(this.m_letterStatus)) {
                this.m_status = 1;
                break;
            }
            if (this.m_letterStatus[index] != 1) {
                break;
            }
            ++index;
        }

        c_WordData linked = this.m_linkedWords[letterIndex];
        // Skipping a linked letter that is already revealed stops the reveal bouncing back and
        // forth between the two words.
        if (linked != null && !linked.p_isSolved()) {
            if (linked.m_letterStatus[this.m_linkedLetterIndex[letterIndex]] != 1) {
                linked.p_revealLetter(this.m_linkedLetterIndex[letterIndex]);
            }

        }
    }

    /**
     * Returns false when this word is at its link limit or has no unlinked letter equal to other's
     * letter at otherIndex; otherwise links the first such letter both ways.
     */
    public final boolean p_linkTo(c_WordData other, int otherIndex) {
        if (this.p_getLinkCount() >= this.p_getMaxLinkCount()) {
            return false;
        } else {
            int ownIndex = this.p_getFirstUnlinkedLetterIndex(other.m_word.charAt(otherIndex));
            if (ownIndex < 0) {
                return false;
            } else {
                this.m_linkedWords[ownIndex] = other;
                this.m_linkedLetterIndex[ownIndex] = otherIndex;
                // If other already shows the shared letter, the reveal is copied here; the check
                // below does the reverse.
                if (other.p_isSolved() || other.m_letterStatus[otherIndex] == 1) {
                    this.p_revealLetter(ownIndex);
                }
                other.m_linkedWords[otherIndex] = this;
                other.m_linkedLetterIndex[otherIndex] = ownIndex;
                if (this.p_isSolved() || this.m_letterStatus[ownIndex] == 1) {
                    other.p_revealLetter(otherIndex);
                }
                return true;
            }
        }
    }

    /**
     * Hides every letter and clears solved state, but keeps all links.
     */
    public final void p_clearSolvedStatus() {
        this.m_status = 0;

        for(int index = 0; index < bb_std_lang.length(this.m_letterStatus); ++index) {
            this.m_letterStatus[index] = 0;
        }

        this.m_solvedByHint = false;
    }

    public final int p_wordStatus() {
        return this.m_status;
    }

    /**
     * Setting 1 marks the word solved without touching its own letter flags and reveals each
     * linked letter in the crossing words; other values are only stored.
     */
    public final void p_wordStatus2(int status) {
        this.m_status = status;
        if (status == 1) {
            for(int index = 0; index < bb_std_lang.length(this.m_linkedWords); ++index) {
                c_WordData linked = this.m_linkedWords[index];
                if (linked != null && !linked.p_isSolved() && linked.m_letterStatus[this.m_linkedLetterIndex[index]] != 1) {
                    linked.p_revealLetter(this.m_linkedLetterIndex[index]);
                }
            }

        }
    }

    public final c_WordData m_WordData_new() {
        return this;
    }
}
