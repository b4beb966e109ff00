/*
 * A RecyclerView adapter that shows photos as circular thumbnails, followed by an add tile, and
 * leaves the add and delete actions to subclasses through onAddClick and onDeleteRequested. The
 * add tile is a marker entry named "add_button" that setPhotos keeps at the end of the list, and
 * getItemViewType picks the layout by that name. A delete tap reports the photo and also removes
 * it locally unless lockRemoval was called.
 */
package app.account.deletion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

abstract class PhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Despite its name, this flag only controls whether each photo's delete button is shown.
   */
  private var showAddButtonFirst: Boolean = false
  private var readOnly: Boolean = false

  private val addViewType = 1
  private val photoViewType = 2

  private val addButtonName = "add_button"

  /**
   * The same object is added and removed, so removeAddButton drops the entry that appendAddButton
   * put in.
   */
  private val addButtonPojo by lazy { newAddButtonPojo() }
  private val photos: MutableList<CommonPhotoUploadPojo> by lazy { arrayListOf<CommonPhotoUploadPojo>() }

  override fun getItemCount(): Int = photos.size

  /**
   * Any entry named like the marker gets the add layout, even a real photo.
   */
  override fun getItemViewType(position: Int): Int =
    if (photos[position].name == addButtonName) addViewType else photoViewType

  fun setPhotos(newPhotos: List<CommonPhotoUploadPojo>) {
    if (photos.isEmpty()) {
      photos.addAll(newPhotos)
      appendAddButton()
      notifyDataSetChanged()
    } else {
      // The marker is taken out first so it stays last; for example, [a, add] plus [b] gives [a,
      // b, add].
      removeAddButton()
      photos.addAll(newPhotos)
      appendAddButton()
      notifyDataSetChanged()
    }
  }

  /**
   * This also removes the add tile until setPhotos runs again.
   */
  fun clearPhotos() {
    photos.clear()
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is AddButtonHolder -> holder.addButton.setOnClickListener { onAddClick() }
      is PhotoViewHolder -> {
        Picasso.with(holder.imgPhoto.context).load(photos[position].path)
            .transform(CircleCropTransformation(156)).into(holder.imgPhoto)
        holder.btnDelete.setOnClickListener {
          // The position was captured at bind time, so this check covers a list that has since
          // shrunk.
          if (position < photos.size) {
            if (photos[position].name == addButtonName) return@setOnClickListener
            else if (readOnly) {
              // Only report the request; the item stays in the list
              onDeleteRequested(photos[position])
              return@setOnClickListener
            } else {
              onDeleteRequested(photos[position])
              photos.removeAt(position)
              notifyItemRemoved(position)
              // Rebinds the rows after the removed one so their click handlers capture the shifted
              // positions.
              notifyItemRangeChanged(position, photos.size)
            }
          }
        }

        // Shown only after setDeleteVisible(true).
        holder.btnDelete.visibility = if (showAddButtonFirst) View.VISIBLE else View.GONE
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == photoViewType) {
      val root = LayoutInflater.from(parent.context)
          .inflate(R.layout.layout_item_photo_circle, parent, false)
      PhotoViewHolder(root)
    } else {
      val root = LayoutInflater.from(parent.context)
          .inflate(R.layout.layout_item_add_photo_button, parent, false)
      AddButtonHolder(root)
    }
  }

  abstract fun onAddClick()
  abstract fun onDeleteRequested(photo: CommonPhotoUploadPojo)

  /**
   * The photo must be in the list; otherwise indexOf returns -1 and removeAt throws.
   */
  fun removePhoto(photo: CommonPhotoUploadPojo) {
    val index = photos.indexOf(photo)
    photos.removeAt(index)
    notifyItemRemoved(index)
    notifyItemRangeChanged(index, photos.size)
  }

  fun setDeleteVisible(b: Boolean) {
    showAddButtonFirst = b
    notifyDataSetChanged()
  }

  /**
   * Nothing resets this flag, so after this call deletes are only reported.
   */
  fun lockRemoval() {
    readOnly = true
  }

  private fun newAddButtonPojo() = CommonPhotoUploadPojo(addButtonName, "")

  private fun appendAddButton() {
    photos.add(addButtonPojo)
  }

  private fun removeAddButton() {
    photos.remove(addButtonPojo)
  }

  class PhotoViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    private val rootView: View
    lateinit var imgPhoto: ImageView
    lateinit var btnDelete: ImageButton

    init {
      rootView = item
      imgPhoto = itemView.findViewById(R.id.imgPhoto)
      btnDelete = itemView.findViewById(R.id.btnDelete)
    }
  }

  class AddButtonHolder(item: View) : RecyclerView.ViewHolder(item) {
    private val rootView: View
    lateinit var addButton: ImageButton

    init {
      rootView = item
      addButton = itemView.findViewById(R.id.btnAddPhoto)
    }
  }
}
