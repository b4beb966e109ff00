/*
 * Supplies the MediaStore-backed implementation wherever a GalleryRepository is requested.
 */
package app.deletion.gallery

class GalleryModule {

    fun provideRepository(localGalleryRepo: MediaStoreGalleryRepository):GalleryRepository{
        return localGalleryRepo
    }

}
