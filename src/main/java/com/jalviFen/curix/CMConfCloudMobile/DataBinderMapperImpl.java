/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout,
 * covering 28 layouts. getDataBinder first maps the R.layout id to a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the single accepted
 * "layout/<name>_0" string and constructs the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string back to the R.layout id through InnerLayoutIdLookup. convertBrIdToString
 * maps numeric binding variable ids to their names, and collectDependencies lists two further
 * mappers for the data binding runtime to consult alongside this one. The tag strings in the
 * switch and in InnerLayoutIdLookup must stay identical, or the two directions disagree.
 */
package com.jalviFen.curix.CMConfCloudMobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.meetings.ChangePasswordBindingImpl;
import com.jalvifen.meetings.ConfItemBindingImpl;
import com.jalvifen.meetings.ConfRoomBindingImpl;
import com.jalvifen.meetings.ContStartBindingImpl;
import com.jalvifen.meetings.CreateConfRoomBindingImpl;
import com.jalvifen.meetings.DrawerTabBindingImpl;
import com.jalvifen.meetings.ErrorBindingImpl;
import com.jalvifen.meetings.FileBindingImpl;
import com.jalvifen.meetings.IntroBindingImpl;
import com.jalvifen.meetings.InvitedUserItemBindingImpl;
import com.jalvifen.meetings.JoinConfBindingImpl;
import com.jalvifen.meetings.LaunchCloudBindingImpl;
import com.jalvifen.meetings.LaunchCustomBindingImpl;
import com.jalvifen.meetings.LicenceBindingImpl;
import com.jalvifen.meetings.LoginBindingImpl;
import com.jalvifen.meetings.MoreBindingImpl;
import com.jalvifen.meetings.PasswordBindingImpl;
import com.jalvifen.meetings.PermissionBindingImpl;
import com.jalvifen.meetings.ProfileBindingImpl;
import com.jalvifen.meetings.PsinfoBindingImpl;
import com.jalvifen.meetings.ServerSettingBindingImpl;
import com.jalvifen.meetings.SettingBindingImpl;
import com.jalvifen.meetings.Signup1BindingImpl;
import com.jalvifen.meetings.Signup2BindingImpl;
import com.jalvifen.meetings.Signup3BindingImpl;
import com.jalvifen.meetings.TosinfoBindingImpl;
import com.jalvifen.meetings.VersionBindingImpl;
import com.jalvifen.meetings.WhaleLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 28, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_MEETINGSACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_MEETINGSACTIVITYCONFROOM = 2;

  private static final int LAYOUT_MEETINGSACTIVITYCREATECONF = 3;

  private static final int LAYOUT_MEETINGSACTIVITYERROR = 4;

  private static final int LAYOUT_MEETINGSACTIVITYINTRO = 5;

  private static final int LAYOUT_MEETINGSACTIVITYLAUNCHCLOUD = 6;

  private static final int LAYOUT_MEETINGSACTIVITYLAUNCHCUSTOM = 7;

  private static final int LAYOUT_MEETINGSACTIVITYLAUNCHLOGIN = 8;

  private static final int LAYOUT_MEETINGSACTIVITYLICENCE = 9;

  private static final int LAYOUT_MEETINGSACTIVITYPERMISSION = 10;

  private static final int LAYOUT_MEETINGSACTIVITYPROFILE = 11;

  private static final int LAYOUT_MEETINGSACTIVITYSETTING = 12;

  private static final int LAYOUT_MEETINGSACTIVITYSIGNUP1 = 13;

  private static final int LAYOUT_MEETINGSACTIVITYSIGNUP2 = 14;

  private static final int LAYOUT_MEETINGSACTIVITYSIGNUP3 = 15;

  private static final int LAYOUT_MEETINGSACTIVITYVERSION = 16;

  private static final int LAYOUT_MEETINGSACTIVITYWHALE = 17;

  private static final int LAYOUT_MEETINGSMENUFILE = 18;

  private static final int LAYOUT_MEETINGSMENUMORE = 19;

  private static final int LAYOUT_MEETINGSREGISTERPERSONALINFO = 20;

  private static final int LAYOUT_MEETINGSREGISTERTERMSOFSERVICE = 21;

  private static final int LAYOUT_MEETINGSTABMAINDRAWER = 22;

  private static final int LAYOUT_MEETINGSVIEWCHANGEHOST = 23;

  private static final int LAYOUT_MEETINGSVIEWCONFSTART = 24;

  private static final int LAYOUT_MEETINGSVIEWJOINCONF = 25;

  private static final int LAYOUT_MEETINGSVIEWPASSWORD = 26;

  private static final int LAYOUT_METTINGSITEMCONF = 27;

  private static final int LAYOUT_METTINGSITEMINVITEDUSER = 28;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 28
   * equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout must appear exactly once here. A layout left out of this table makes
    // getDataBinder return null for it even if a switch case exists, because the lookup yields 0
    // and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_changepassword, LAYOUT_MEETINGSACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_confroom, LAYOUT_MEETINGSACTIVITYCONFROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_createconf, LAYOUT_MEETINGSACTIVITYCREATECONF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_error, LAYOUT_MEETINGSACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_intro, LAYOUT_MEETINGSACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_launch_cloud, LAYOUT_MEETINGSACTIVITYLAUNCHCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_launch_custom, LAYOUT_MEETINGSACTIVITYLAUNCHCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_launch_login, LAYOUT_MEETINGSACTIVITYLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_licence, LAYOUT_MEETINGSACTIVITYLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_permission, LAYOUT_MEETINGSACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_profile, LAYOUT_MEETINGSACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_setting, LAYOUT_MEETINGSACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_signup1, LAYOUT_MEETINGSACTIVITYSIGNUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_signup2, LAYOUT_MEETINGSACTIVITYSIGNUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_signup3, LAYOUT_MEETINGSACTIVITYSIGNUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_version, LAYOUT_MEETINGSACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_activity_whale, LAYOUT_MEETINGSACTIVITYWHALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_menu_file, LAYOUT_MEETINGSMENUFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_menu_more, LAYOUT_MEETINGSMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_register_personalinfo, LAYOUT_MEETINGSREGISTERPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_register_termsofservice, LAYOUT_MEETINGSREGISTERTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_tab_main_drawer, LAYOUT_MEETINGSTABMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_view_changehost, LAYOUT_MEETINGSVIEWCHANGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_view_confstart, LAYOUT_MEETINGSVIEWCONFSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_view_joinconf, LAYOUT_MEETINGSVIEWJOINCONF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_view_password, LAYOUT_MEETINGSVIEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mettings_item_conf, LAYOUT_METTINGSITEMCONF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mettings_item_inviteduser, LAYOUT_METTINGSITEMINVITEDUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the > 0 test and falls through to return null. For
    // example, R.layout.meetings_menu_more yields 19, which selects the MoreBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view was inflated from, and it is what
      // each case below validates.
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is an error and throws rather than returning
      // null, so an untagged root fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return (1 to 28) has a case, and each case either returns or
      // throws, so no known layout reaches the final return. Each case accepts exactly one tag
      // string; a tag from another layout or variant throws IllegalArgumentException carrying the
      // received value.
      switch(localizedLayoutId) {
        case  LAYOUT_MEETINGSACTIVITYCHANGEPASSWORD: {
          if ("layout/meetings_activity_changepassword_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYCONFROOM: {
          if ("layout/meetings_activity_confroom_0".equals(tag)) {
            return new ConfRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_confroom is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYCREATECONF: {
          if ("layout/meetings_activity_createconf_0".equals(tag)) {
            return new CreateConfRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_createconf is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYERROR: {
          if ("layout/meetings_activity_error_0".equals(tag)) {
            return new ErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYINTRO: {
          if ("layout/meetings_activity_intro_0".equals(tag)) {
            return new IntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYLAUNCHCLOUD: {
          if ("layout/meetings_activity_launch_cloud_0".equals(tag)) {
            return new LaunchCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_launch_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYLAUNCHCUSTOM: {
          if ("layout/meetings_activity_launch_custom_0".equals(tag)) {
            return new LaunchCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_launch_custom is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here (launch_login builds
        // LoginBindingImpl). Renaming either side must keep this pairing.
        case  LAYOUT_MEETINGSACTIVITYLAUNCHLOGIN: {
          if ("layout/meetings_activity_launch_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_launch_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYLICENCE: {
          if ("layout/meetings_activity_licence_0".equals(tag)) {
            return new LicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYPERMISSION: {
          if ("layout/meetings_activity_permission_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYPROFILE: {
          if ("layout/meetings_activity_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYSETTING: {
          if ("layout/meetings_activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYSIGNUP1: {
          if ("layout/meetings_activity_signup1_0".equals(tag)) {
            return new Signup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_signup1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYSIGNUP2: {
          if ("layout/meetings_activity_signup2_0".equals(tag)) {
            return new Signup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_signup2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYSIGNUP3: {
          if ("layout/meetings_activity_signup3_0".equals(tag)) {
            return new Signup3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_signup3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSACTIVITYVERSION: {
          if ("layout/meetings_activity_version_0".equals(tag)) {
            return new VersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_version is invalid. Received: " + tag);
        }
        // The meetings_activity_whale layout is paired with WhaleLoginBindingImpl, a name that
        // differs from the layout's.
        case  LAYOUT_MEETINGSACTIVITYWHALE: {
          if ("layout/meetings_activity_whale_0".equals(tag)) {
            return new WhaleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_activity_whale is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSMENUFILE: {
          if ("layout/meetings_menu_file_0".equals(tag)) {
            return new FileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_menu_file is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSMENUMORE: {
          if ("layout/meetings_menu_more_0".equals(tag)) {
            return new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_menu_more is invalid. Received: " + tag);
        }
        // The two register layouts pair with abbreviated class names: personalinfo builds
        // PsinfoBindingImpl and termsofservice builds TosinfoBindingImpl.
        case  LAYOUT_MEETINGSREGISTERPERSONALINFO: {
          if ("layout/meetings_register_personalinfo_0".equals(tag)) {
            return new PsinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_register_personalinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSREGISTERTERMSOFSERVICE: {
          if ("layout/meetings_register_termsofservice_0".equals(tag)) {
            return new TosinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_register_termsofservice is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSTABMAINDRAWER: {
          if ("layout/meetings_tab_main_drawer_0".equals(tag)) {
            return new DrawerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_tab_main_drawer is invalid. Received: " + tag);
        }
        // The meetings_view_changehost layout builds ServerSettingBindingImpl, so a search by
        // layout name will not find this class.
        case  LAYOUT_MEETINGSVIEWCHANGEHOST: {
          if ("layout/meetings_view_changehost_0".equals(tag)) {
            return new ServerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_view_changehost is invalid. Received: " + tag);
        }
        // The meetings_view_confstart layout builds ContStartBindingImpl.
        case  LAYOUT_MEETINGSVIEWCONFSTART: {
          if ("layout/meetings_view_confstart_0".equals(tag)) {
            return new ContStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_view_confstart is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSVIEWJOINCONF: {
          if ("layout/meetings_view_joinconf_0".equals(tag)) {
            return new JoinConfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_view_joinconf is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSVIEWPASSWORD: {
          if ("layout/meetings_view_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_view_password is invalid. Received: " + tag);
        }
        case  LAYOUT_METTINGSITEMCONF: {
          if ("layout/mettings_item_conf_0".equals(tag)) {
            return new ConfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mettings_item_conf is invalid. Received: " + tag);
        }
        case  LAYOUT_METTINGSITEMINVITEDUSER: {
          if ("layout/mettings_item_inviteduser_0".equals(tag)) {
            return new InvitedUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mettings_item_inviteduser is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP arrive here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No branch builds a binding from a views array, so
    // after the tag check every path returns null, including for known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The ternary keeps that null from being
    // auto-unboxed to int, which would throw NullPointerException. For example,
    // "layout/meetings_view_password_0" gives R.layout.meetings_view_password, and
    // "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed straight to
    // the caller. For example, 5 gives "info", while 14 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is rebuilt with new
    // instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper shipped with the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper in the com.jalvifen.cxel package, whose layouts and ids are
    // not listed in this file's tables.
    result.add(new com.jalvifen.cxel.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this class is initialized only on the first access to sKeys, so the
   * table is filled the first time convertBrIdToString runs. The ids 0 to 13 are dense and the
   * names are in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the "_all" name, which the data binding library uses to signal a change to every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "atv");
      sKeys.put(3, "command");
      sKeys.put(4, "currentconffile");
      sKeys.put(5, "info");
      sKeys.put(6, "infos");
      sKeys.put(7, "infos2");
      sKeys.put(8, "model");
      sKeys.put(9, "my");
      sKeys.put(10, "orginfos");
      sKeys.put(11, "userEmail");
      sKeys.put(12, "userinfo");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder and is initialized lazily on first use,
   * like InnerBrLookup. Each key must equal the tag string accepted in the matching switch case.
   * For example, "layout/meetings_menu_more_0" maps to R.layout.meetings_menu_more, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 19.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The strings here repeat the literals in getDataBinder; renaming a layout means changing
      // its string in both places and the R.layout reference in all three tables.
      sKeys.put("layout/meetings_activity_changepassword_0", R.layout.meetings_activity_changepassword);
      sKeys.put("layout/meetings_activity_confroom_0", R.layout.meetings_activity_confroom);
      sKeys.put("layout/meetings_activity_createconf_0", R.layout.meetings_activity_createconf);
      sKeys.put("layout/meetings_activity_error_0", R.layout.meetings_activity_error);
      sKeys.put("layout/meetings_activity_intro_0", R.layout.meetings_activity_intro);
      sKeys.put("layout/meetings_activity_launch_cloud_0", R.layout.meetings_activity_launch_cloud);
      sKeys.put("layout/meetings_activity_launch_custom_0", R.layout.meetings_activity_launch_custom);
      sKeys.put("layout/meetings_activity_launch_login_0", R.layout.meetings_activity_launch_login);
      sKeys.put("layout/meetings_activity_licence_0", R.layout.meetings_activity_licence);
      sKeys.put("layout/meetings_activity_permission_0", R.layout.meetings_activity_permission);
      sKeys.put("layout/meetings_activity_profile_0", R.layout.meetings_activity_profile);
      sKeys.put("layout/meetings_activity_setting_0", R.layout.meetings_activity_setting);
      sKeys.put("layout/meetings_activity_signup1_0", R.layout.meetings_activity_signup1);
      sKeys.put("layout/meetings_activity_signup2_0", R.layout.meetings_activity_signup2);
      sKeys.put("layout/meetings_activity_signup3_0", R.layout.meetings_activity_signup3);
      sKeys.put("layout/meetings_activity_version_0", R.layout.meetings_activity_version);
      sKeys.put("layout/meetings_activity_whale_0", R.layout.meetings_activity_whale);
      sKeys.put("layout/meetings_menu_file_0", R.layout.meetings_menu_file);
      sKeys.put("layout/meetings_menu_more_0", R.layout.meetings_menu_more);
      sKeys.put("layout/meetings_register_personalinfo_0", R.layout.meetings_register_personalinfo);
      sKeys.put("layout/meetings_register_termsofservice_0", R.layout.meetings_register_termsofservice);
      sKeys.put("layout/meetings_tab_main_drawer_0", R.layout.meetings_tab_main_drawer);
      sKeys.put("layout/meetings_view_changehost_0", R.layout.meetings_view_changehost);
      sKeys.put("layout/meetings_view_confstart_0", R.layout.meetings_view_confstart);
      sKeys.put("layout/meetings_view_joinconf_0", R.layout.meetings_view_joinconf);
      sKeys.put("layout/meetings_view_password_0", R.layout.meetings_view_password);
      sKeys.put("layout/mettings_item_conf_0", R.layout.mettings_item_conf);
      sKeys.put("layout/mettings_item_inviteduser_0", R.layout.mettings_item_inviteduser);
    }
  }
}
