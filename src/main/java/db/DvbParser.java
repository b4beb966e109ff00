/*
 * Wraps ExoPlayer's DVB subtitle parser through reflection. The constructor looks up the class,
 * its two-int constructor and its reset and decode methods once, making each accessible, and the
 * two methods just invoke them on the held instance. Any reflective failure, including an
 * exception thrown inside the library's own code, is rethrown as IllegalStateException.
 */
package db;

import com.google.android.exoplayer2.text.Cue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The DVB subtitle parser DvbDecoder decodes with: a handle on ExoPlayer's own DvbParser, which the library keeps
 * package-private, reached through reflection.
 */
final class DvbParser {

    private static final String PARSER = "com.google.android.exoplayer2.text.dvb.DvbParser";

    private final Object parser;
    private final Method reset;
    private final Method decode;

    DvbParser(int subtitleCompositionId, int ancillaryId) {
        try {
            Class<?> type = Class.forName(PARSER);
            Constructor<?> constructor = type.getDeclaredConstructor(int.class, int.class);
            constructor.setAccessible(true);
            parser = constructor.newInstance(subtitleCompositionId, ancillaryId);
            reset = type.getDeclaredMethod("reset");
            reset.setAccessible(true);
            decode = type.getDeclaredMethod("decode", byte[].class, int.class);
            decode.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void reset() {
        try {
            reset.invoke(parser);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    List<Cue> decode(byte[] data, int limit) {
        try {
            // Generics are erased at runtime, so the cast checks nothing; an element of another
            // type would fail only where a caller reads it as a Cue.
            return (List<Cue>) decode.invoke(parser, data, limit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
