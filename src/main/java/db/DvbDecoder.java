/*
 * Builds a subtitle decoder whose parser is sized from the first initialization entry, then wraps
 * the parser's output for each sample in a DvbSubtitle.
 */
package db;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class DvbDecoder extends SimpleSubtitleDecoder {

    private final DvbParser parser;

    public DvbDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        // get(0) needs at least one entry with four bytes. readUnsignedShort reads big-endian, so
        // the bytes 02 D0 02 40 give 720 by 576.
        ParsableByteArray pSData = new ParsableByteArray(initializationData.get(0));
        // The two readUnsignedShort() calls give width then height, in that order.
        int srcWidth = pSData.readUnsignedShort();
        int srcHeight = pSData.readUnsignedShort();

        parser = new DvbParser(srcWidth, srcHeight);

    }



    @Override
    protected Subtitle decode(byte[] data, int nextOffset,
                                              boolean reset)  {
        // The parser state is cleared before this sample only when reset is true.
        if (reset) {
            parser.reset();
        }

        return new DvbSubtitle(parser.decode(data, nextOffset));
    }
}
