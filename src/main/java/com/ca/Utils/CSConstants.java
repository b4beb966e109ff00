package com.ca.Utils;

/**
 * Setting values of the chat engine. Stored settings hold an enum's ordinal (recordings) or its
 * name (audio codec).
 */
public class CSConstants {

    /** Whether the recording list names the numbers to record (white list) or not to record (black list). */
    public enum RECORDING_WHITE_LIST_OR_BLACK_LIST {
        WHITE_LIST,
        BLACK_LIST
    }

    /** Which calls a recording rule covers. */
    public enum RECORDING_CALL_TYPE {
        AUDIO,
        VIDEO,
        AUDIO_AND_VIDEO
    }

    /** The audio codec preferred for calls. */
    public enum PreferredAudioCodec {
        opus,
        PCMU,
        PCMA
    }
}
