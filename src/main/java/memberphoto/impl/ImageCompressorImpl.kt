package memberphoto.impl

/** The photo compressor: BitmapFileSaver compresses a photo to a file (ImageProcessor). */
typealias ImageCompressorImpl = app.image.storage.BitmapFileSaver
