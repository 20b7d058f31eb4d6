package com.obsavio.forever21.f21.data.search;

import java.util.ArrayList;

public class Spellcheck {
    /**
     * Elements are typed Object, so check each element's runtime type before casting it.
     */
    private ArrayList<Object> suggestions;

    public ArrayList<Object> getSuggestions() {
        return suggestions;
    }
}
