package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.IncludeSimpleFooterBinding;
import app.databinding.IncludeSimpleFooterV2Binding;
import app.databinding.IncludeSimpleListSectionDataAstroV2Binding;
import app.databinding.RensaToRedesignOptionsBinding;
import app.databinding.IncludeSimpleListSectionDataV2Binding;
import app.databinding.RensaToSuggestionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local id numbered from 1. SparseIntArray.get returns 0 for a
   * missing key, so 0 means this mapper does not handle the layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(973);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.zalvara.android.ui.DataBinderMapperImpl());
    list.add(new com.zalvara.kmm.core.DataBinderMapperImpl());
    list.add(new com.zalvara.payments.DataBinderMapperImpl());
    list.add(new com.evvitix.helpers.DataBinderMapperImpl());
    list.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unmapped layout returns null rather than throwing, so the caller can try another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper resolves one block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // For example, local id 1 to 50 gives group 0, and 253 gives (253 - 1) / 50 = 5. Ids above
        // 1000 reach group 20 or higher and fall through to null.
        case 0:
          return getBindingForGroup0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return getBindingForGroup1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return getBindingForGroup2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return getBindingForGroup3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getBindingForGroup4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return getBindingForGroup5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return getBindingForGroup6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return getBindingForGroup7(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return getBindingForGroup8(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return getBindingForGroup9(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return getBindingForGroup10(bindingComponent, view, localizedLayoutId, tag);
        case 11:
          return getBindingForGroup11(bindingComponent, view, localizedLayoutId, tag);
        case 12:
          return getBindingForGroup12(bindingComponent, view, localizedLayoutId, tag);
        case 13:
          return getBindingForGroup13(bindingComponent, view, localizedLayoutId, tag);
        case 14:
          return getBindingForGroup14(bindingComponent, view, localizedLayoutId, tag);
        case 15:
          return getBindingForGroup15(bindingComponent, view, localizedLayoutId, tag);
        case 16:
          return getBindingForGroup16(bindingComponent, view, localizedLayoutId, tag);
        case 17:
          return getBindingForGroup17(bindingComponent, view, localizedLayoutId, tag);
        case 18:
          return getBindingForGroup18(bindingComponent, view, localizedLayoutId, tag);
        case 19:
          return getBindingForGroup19(bindingComponent, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 253 to 258 can be built from several root views. Every other mapped id
      // returns null here.
      switch(localizedLayoutId) {
        case  253: {
          if ("layout/include_simple_footer_0".equals(tag)) {
            return new IncludeSimpleFooterBinding(bindingComponent, views);
          }
          // A known id with the wrong tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/include_simple_footer_v2_0".equals(tag)) {
            return new IncludeSimpleFooterV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
            return new IncludeSimpleListSectionDataAstroV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
            // The tag is checked against the include_simple_list_section_data_match_pool layout
            // even though the class is named differently.
            return new RensaToRedesignOptionsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
            return new IncludeSimpleListSectionDataV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
            return new RensaToSuggestionsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM fills sKeys only on this holder's first use, so the first getLayoutId call pays for
   * both fill steps.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(999);

    static {
      fillKeysPart1();
      fillKeysPart2();
    }
  }
}
