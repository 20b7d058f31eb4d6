package com.obsavio.forever21.f21.data.search;

public class SearchSuggestionData {
    private ResponseHeader responseHeader;
    private Spellcheck spellcheck;

    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public Spellcheck getSpellcheck() {
        return spellcheck;
    }
}
