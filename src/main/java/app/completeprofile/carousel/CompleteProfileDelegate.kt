/*
 * A base class for carousel delegates whose view holders submit one profile item and track the
 * result through a repository observable. subscribe selects the item and observes its profile
 * forever. LOADING shows the progress views. ERROR and UNSUCCESSFUL hide them, restore the submit
 * label and show a toast. SUCCESS stops observing, plays the success image animation and calls
 * onSuccessDelayed 600 ms later. Subclasses supply the repository, the views and the item.
 */
package app.completeprofile.carousel

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ImageRotationUtil
import app.storage.api.CompleteProfileRepository
import app.storage.api.KeyValueStore
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.utils.IViewHolder
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R

abstract class CompleteProfileDelegate<T> : AdapterDelegate<T>() {

    abstract class BaseCarouselViewHolder<E : KeyValueStore>(itemview: View) : RecyclerView.ViewHolder(itemview),
        IViewHolder {

        private val tag = javaClass.simpleName
        abstract fun getRepository(): CompleteProfileRepository
        abstract fun getProgressBar(): ProgressBar
        abstract fun getLoadingView(): View
        abstract fun getSubmitButton(): Button
        abstract fun getSuccessImage(): ImageView
        abstract fun getItem(): E
        abstract fun onSuccessDelayed()

        /**
         * Set only in subscribe. If clearResources runs first, reading this field throws inside
         * its try block, and the exception is printed.
         */
        lateinit var observer: Observer<Resource<Profile>>

        private fun onResourceChanged(resource: Resource<Profile>?) {
            // Null emissions are ignored and leave the views unchanged.
            if (resource == null) return

            when (resource.status) {
                Status.LOADING -> setLoading(true)
                Status.ERROR -> {
                    setLoading(false)
                    showError(resource.errorModel?.message)
                }
                Status.SUCCESS -> {
                    setLoading(false)
                    // The observer is removed before the animation starts, so later emissions no
                    // longer reach this holder.
                    clearResources()

                    // The cast on the next line needs the image's drawable to implement
                    // Animatable, or it throws.
                    getSuccessImage().visibility = View.VISIBLE
                    (getSuccessImage().drawable as Animatable).start()

                    // The delay is posted on the root view, so the animation plays before
                    // onSuccessDelayed runs.
                    getSubmitButton().rootView.postDelayed({ onDelayElapsed() }, 600)
                }
                Status.UNSUCCESSFUL -> {
                    setLoading(false)
                    showError(resource.errorModel?.message)
                }
            }
        }

        private fun onDelayElapsed() {
            onSuccessDelayed()
        }

        override fun clearResources() {
            try {
                // Removal works only if observeProfile returns, for the same item, the observable
                // that subscribe registered on. Any failure is printed and swallowed.
                getRepository().observeProfile(getItem())
                    .removeObserver(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        open fun subscribe() {
            // Each call creates a new observer and overwrites this field, and clearResources
            // removes only the one stored here.
            observer = Observer { onResourceChanged(it) }
            try {
                // The item is selected before observation starts.
                getRepository().selectItem(getItem())
                getRepository().observeProfile(getItem())
                    .observeForever(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showError(message: String?) {
            // Restores the label that setLoading(true) cleared.
            getSubmitButton().text =
                getSubmitButton().resources.getText(R.string.complete_profile_btn_submit)
            ImageRotationUtil.showToast(getSubmitButton().context, message)
        }

        /**
         * Passing false hides the progress views but does not restore the button text. The error
         * paths do that through showError, and success leaves the button blank.
         */
        fun setLoading(loading: Boolean) {
            if (loading) {
                getSubmitButton().text = ""
                getProgressBar().visibility = View.VISIBLE
                getLoadingView().visibility = View.VISIBLE
            } else {
                getProgressBar().visibility = View.GONE
                getLoadingView().visibility = View.GONE
            }
        }
    }
}
