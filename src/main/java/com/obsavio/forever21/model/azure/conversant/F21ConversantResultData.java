package com.obsavio.forever21.model.azure.conversant;

/**
 * Filled by Gson from the reply. No accessors are declared.
 */
public class F21ConversantResultData {
    private String jsonrpc;
    private F21ConversantResultActionData result;
    private String id;

    public class F21ConversantResultActionData {
        private String[] actions;
    }
}
