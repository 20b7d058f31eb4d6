package com.obsavio.forever21.f21.data.search;

import java.util.ArrayList;

public class Suggestion {
    /**
     * Counts and offsets are kept as text, so parse them before any arithmetic and expect null
     * when absent.
     */
    private String numFound;
    private String startOffset;
    private String endOffset;
    private ArrayList<String> suggestion;

    public String getNumFound() {
        return numFound;
    }

    public String getStartOffset() {
        return startOffset;
    }

    public String getEndOffset() {
        return endOffset;
    }

    public ArrayList<String> getSuggestion() {
        return suggestion;
    }
}
