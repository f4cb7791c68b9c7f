// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.NV21Image
// (not served by any registry; an OCR engine is not rebuilt here). A camera frame in NV21 format.
package com.mitavik.mobile.ocr4;

import java.nio.ByteBuffer;

public class NV21Image {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final int orientation;

    public NV21Image(ByteBuffer buffer, int width, int height, int orientation) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
