package app.injection4

import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.ImagePickerOptionsBottomSheetFragment

/**
 * The own-profile photo screens' injection points, in the form their callers use
 * (InjectorHolder.getInjector().inject(this)); the application graph (AppComponent) extends it.
 */
interface PhotoScreensInjector {
    fun inject(fragment: ImagePickerOptionsBottomSheetFragment)
}
