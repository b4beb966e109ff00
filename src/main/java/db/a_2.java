package db;

import bb.e_2;

import java.util.List;

import nb.c0_2;

public final class a_2 extends bb.c_2 {

    private final b_2 o;

    /**
     * Only the first buffer is read. An empty list makes get(0) throw.
     */
    public a_2(List<byte[]> initializationData) {
        super("DvbDecoder");
        c0_2 pSData = new c0_2(initializationData.get(0));
        // The two J() calls give width then height, in that order.
        int srcWidth = pSData.J();
        int srcHeight = pSData.J();

        o = new b_2(srcWidth, srcHeight);

    }



    @Override
    protected e_2 z(byte[] data, int nextOffset,
                                              boolean reset)  {
        // Reset runs before the new data is handed to the decoder, so no earlier state carries
        // over.
        if (reset) {
            o.r();
        }

        return new c_2(o.b(data, nextOffset));
    }
}
