/*
 * Maps layout resource ids to their generated binding classes. layoutIds turns a resource id into
 * a local constant from 1 to 4. The single-view method then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. The array method only checks
 * the first view's tag and returns null in every case.
 */
package app.sound;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nick.mowen.soundplugin.R;

import d.k.d_2;

import app.ui.binding.ProfilesToolbarBinding;
import app.ui.binding.ProfilesListBindingImpl;
import app.ui.binding.SoundItemBindingImpl;
import app.ui.binding.SoundSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class SoundDataBinderMapper extends d.k.b {

  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 2;

  private static final int LAYOUT_ACTIVITYPROFILES = 3;

  private static final int LAYOUT_CUSTOMROWSOUND = 4;

  /**
   * SparseIntArray.get gives 0 for a key it does not hold, so the constants start at 1 and a
   * result of 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    layoutIds.put(R.layout.activity_profiles, LAYOUT_ACTIVITYPROFILES);
    layoutIds.put(R.layout.custom_row_sound, LAYOUT_CUSTOMROWSOUND);
  }

  @Override
  public ViewDataBinding a(d_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails at once, and a tag that does not match its
      // layout throws IllegalArgumentException with the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ProfilesToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new SoundSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILES: {
          if ("layout/activity_profiles_0".equals(tag)) {
            return new ProfilesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMROWSOUND: {
          if ("layout/custom_row_sound_0".equals(tag)) {
            return new SoundItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_row_sound is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, for example a layout from another
    // module.
    return null;
  }

  @Override
  public ViewDataBinding a(d_2 bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a registered layout with a tagged first view ends here, so this mapper never builds a
    // binding from several root views.
    return null;
  }

  @Override
  public List<d.k.b> a() {
    ArrayList<d.k.b> result = new ArrayList<d.k.b>(1);
    // The list holds exactly one extra mapper instance, created fresh on each call.
    result.add(new d.k.g.b.a());
    return result;
  }
}
