/*
 * Maps the layout resource ids of this module's eight layouts to their binding classes for the
 * Android data binding library. A layout id is first turned into a small local code through a
 * SparseIntArray. The view's tag must then match the expected "layout/<name>_0" string before the
 * binding is built. getLayoutId goes the other way, from a tag string to the resource id, through
 * a HashMap kept in a nested class. collectDependencies lists the mappers of other modules, for
 * layouts this one does not know.
 */
package com.evvitix.helpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

import databinding.ActivityMediaBinding;
import databinding.DeviceMediaFolderListFragmentBinding;
import mediabindings.ListItemGalleryContentBinding;
import mediabindings.ListItemGalleryFolderBinding;
import databinding.ViewFileListBinding;
import databinding.ViewFolderListBinding;
import databinding.ActivityMediaSourceBinding;
import databinding.FacebookMediaContentListFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMEDIA = 1;

  private static final int LAYOUT_ACTIVITYMEDIASOURCE = 2;

  private static final int LAYOUT_FRAGMENTMEDIACONTENTLISTFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTMEDIAFOLDERLISTFRAGMENT = 4;

  private static final int LAYOUT_LISTITEMGALLERYCONTENT = 5;

  private static final int LAYOUT_LISTITEMGALLERYFOLDER = 6;

  private static final int LAYOUT_VIEWFILELIST = 7;

  private static final int LAYOUT_VIEWFOLDERLIST = 8;

  /**
   * Filled once in the static block below, with one entry per local code; the capacity of 8
   * matches those eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_media_source, LAYOUT_ACTIVITYMEDIASOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_media_content_list_fragment, LAYOUT_FRAGMENTMEDIACONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_media_folder_list_fragment, LAYOUT_FRAGMENTMEDIAFOLDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_gallery_content, LAYOUT_LISTITEMGALLERYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_gallery_folder, LAYOUT_LISTITEMGALLERYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_file_list, LAYOUT_VIEWFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_folder_list, LAYOUT_VIEWFOLDERLIST);
  }

  /**
   * Returns null for a layout id not in the table, so the caller can look elsewhere. For a known
   * id the view must carry a tag, or a RuntimeException is thrown. A tag other than the one
   * expected string for that layout throws IllegalArgumentException, with the received tag in the
   * message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs once for all cases. Each case then calls equals on the string literal,
      // not on the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through. The table holds only codes 1
      // to 8 and all eight have a case, so a positive code always lands in one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDIA: {
          if("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASOURCE: {
          if("layout/activity_media_source_0".equals(tag)) {
            return new ActivityMediaSourceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIACONTENTLISTFRAGMENT: {
          if("layout/fragment_media_content_list_fragment_0".equals(tag)) {
            return new FacebookMediaContentListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_content_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAFOLDERLISTFRAGMENT: {
          if("layout/fragment_media_folder_list_fragment_0".equals(tag)) {
            return new DeviceMediaFolderListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_folder_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALLERYCONTENT: {
          if("layout/list_item_gallery_content_0".equals(tag)) {
            return new ListItemGalleryContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALLERYFOLDER: {
          if("layout/list_item_gallery_folder_0".equals(tag)) {
            return new ListItemGalleryFolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILELIST: {
          if("layout/view_file_list_0".equals(tag)) {
            return new ViewFileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOLDERLIST: {
          if("layout/view_folder_list_0".equals(tag)) {
            return new ViewFolderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_folder_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above returned 0, that is, for a layout id this module does not
    // map.
    return null;
  }

  /**
   * Looks only at views[0]. A known layout whose first view has no tag throws RuntimeException;
   * every other input returns null, including a null or empty array and a tagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: "layout/view_file_list_0" gives
   * LayoutIds.view_file_list. A null or unknown tag gives 0, the same "not mine" value the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The module holds no BR class, so 0 ("_all") is the only id with a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * The list capacity of 3 equals the three mappers added; adding a dependency module means adding
   * its mapper here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(){
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvara.android.ui.DataBinderMapperImpl());
    result.add(new com.zalvara.kmm.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class only on first use, so this map is built the first time
   * getLayoutId needs it. Each key must equal, character for character, the tag literal that
   * getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_media_0", LayoutIds.activity_media);
      sKeys.put("layout/activity_media_source_0", LayoutIds.activity_media_source);
      sKeys.put("layout/fragment_media_content_list_fragment_0", LayoutIds.fragment_media_content_list_fragment);
      sKeys.put("layout/fragment_media_folder_list_fragment_0", LayoutIds.fragment_media_folder_list_fragment);
      sKeys.put("layout/list_item_gallery_content_0", LayoutIds.list_item_gallery_content);
      sKeys.put("layout/list_item_gallery_folder_0", LayoutIds.list_item_gallery_folder);
      sKeys.put("layout/view_file_list_0", LayoutIds.view_file_list);
      sKeys.put("layout/view_folder_list_0", LayoutIds.view_folder_list);
    }
  }
}
