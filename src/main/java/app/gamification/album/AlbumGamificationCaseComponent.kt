/*
 * Declares a component that extends the base injector and can inject an album gamification case
 * fragment.
 */
package app.gamification.album

import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationCaseFragment

import app.di6.BaseInjector as BaseComponent

interface AlbumGamificationCaseComponent: BaseComponent {

    fun inject(instance: AlbumGamificationCaseFragment)
}
