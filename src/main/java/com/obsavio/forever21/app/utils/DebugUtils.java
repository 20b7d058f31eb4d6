package com.obsavio.forever21.app.utils;

public class DebugUtils
{

    /**
     * The body is empty, so every message is dropped whatever its type.
     */
    public static void PrintLogMessage(String tag, String message, DebugMessageType messageType){
    }

    public enum DebugMessageType{
        ERROR, DEBUG, VERBOSE, INFO, WARNING
    }

}
