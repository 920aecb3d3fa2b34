/*
 * Turns an inflated layout root into the binding object for that layout, and maps back and forth
 * between tag strings, layout resource ids and variable names. A layout resource id first becomes
 * a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number
 * into blocks of 50 and hands it to one of two switch methods. Each case in those methods checks
 * the root view's tag string and only then constructs the binding class. getLayoutId goes the
 * other way, from a tag string to the layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. All tables are
 * static and filled in static initializers, so no setup call is needed before any lookup.
 */
package com.jalvifen.cxel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxel.databinding.CmconfmobileActivityBugreport2BindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivityChangenameBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivityConflockBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivityHelpBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivitySetdeviceBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivitySttRanguageBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileActivityWhisperlistBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuCamBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuConfcontrolBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuConfmodeBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuFileBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuPanelcontrolBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuPipBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuTemplateBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuTitleBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuWaitingallBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuWaitingcontrolBindingImpl;
import com.jalvifen.cxel.databinding.CmconfmobileMenuWebBindingImpl;
import com.jalvifen.meetings.SetNamePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching four places that must agree: a new internal constant, its put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its block selects, and its tag in
 * InnerLayoutIdLookup. If the lookup put or the switch case is missing, getDataBinder returns
 * null. If the InnerLayoutIdLookup entry is missing, getLayoutId returns 0. If the tag literal in
 * the case differs from the real root tag, every bind of that layout throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because getDataBinder reads a lookup result of 0 as an unknown
   * layout. The ids run from 1 to 68 without gaps, and getDataBinder sends 1 to 50 to
   * internalGetViewDataBinding0 and 51 to 68 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CMCONFMOBILEACTIVITYATTENDANCE = 1;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYATTENDEELIST2 = 2;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTSEMINAR = 3;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTWAITING = 4;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYBUGREPORT2 = 5;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCHANGELAYOUT = 6;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCHANGENAME = 7;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCHATLIST = 8;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCHATTARGETLIST = 9;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCONFLOCK = 10;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYCONFMAIN = 11;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYFILELIST = 12;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYFILELISTORIGNALFILE = 13;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYHELP = 14;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYINPUTPASSWORD = 15;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYLAUNCHWAITINGROOM = 16;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYLOADING = 17;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYPREVIEW = 18;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYSETDEVICE = 19;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYSTTRANGUAGE = 20;

  private static final int LAYOUT_CMCONFMOBILEACTIVITYWHISPERLIST = 21;

  /**
   * Activity layouts hold ids 1 to 21 and item layouts start here at 22. The numbers follow the
   * alphabetical order of the layout file names, as the puts in the static block show, but
   * dispatch depends only on each value being unique and falling in the right block of 50.
   */
  private static final int LAYOUT_CMCONFMOBILEITEMATTENDANCE = 22;

  private static final int LAYOUT_CMCONFMOBILEITEMATTENDEE = 23;

  private static final int LAYOUT_CMCONFMOBILEITEMCHAT = 24;

  private static final int LAYOUT_CMCONFMOBILEITEMCHATANSWER = 25;

  /**
   * This constant holds 27 but is declared before the question layout, which holds 26. The numbers
   * follow the file names: "chat_question" sorts before "chatlist" because '_' comes before 'l'.
   * The constant names drop the underscore, so in them CHATLIST sorts first. Only the values
   * matter to the switches, not the declaration order.
   */
  private static final int LAYOUT_CMCONFMOBILEITEMCHATLIST = 27;

  /**
   * Any value given here must stay unique among the constants, because two equal case labels in
   * internalGetViewDataBinding0 would not compile.
   */
  private static final int LAYOUT_CMCONFMOBILEITEMCHATQUESTION = 26;

  private static final int LAYOUT_CMCONFMOBILEITEMCHATTARGET = 28;

  private static final int LAYOUT_CMCONFMOBILEITEMDRAWBTN = 29;

  private static final int LAYOUT_CMCONFMOBILEITEMEMPTY = 30;

  private static final int LAYOUT_CMCONFMOBILEITEMFILE = 31;

  private static final int LAYOUT_CMCONFMOBILEITEMPREVIEW = 32;

  private static final int LAYOUT_CMCONFMOBILEMENUATTENDEECONTROL = 33;

  private static final int LAYOUT_CMCONFMOBILEMENUCAM = 34;

  private static final int LAYOUT_CMCONFMOBILEMENUCONFCONTROL = 35;

  private static final int LAYOUT_CMCONFMOBILEMENUCONFMODE = 36;

  private static final int LAYOUT_CMCONFMOBILEMENUFILE = 37;

  private static final int LAYOUT_CMCONFMOBILEMENUFILEDETAIL = 38;

  private static final int LAYOUT_CMCONFMOBILEMENUPANELCONTROL = 39;

  private static final int LAYOUT_CMCONFMOBILEMENUPIP = 40;

  private static final int LAYOUT_CMCONFMOBILEMENUTEMPLATE = 41;

  private static final int LAYOUT_CMCONFMOBILEMENUTITLE = 42;

  private static final int LAYOUT_CMCONFMOBILEMENUWAITINGALL = 43;

  private static final int LAYOUT_CMCONFMOBILEMENUWAITINGCONTROL = 44;

  private static final int LAYOUT_CMCONFMOBILEMENUWEB = 45;

  private static final int LAYOUT_CMCONFMOBILEPOPUPCHATTING = 46;

  private static final int LAYOUT_CMCONFMOBILEPOPUPCHECKMIKE = 47;

  private static final int LAYOUT_CMCONFMOBILEPOPUPEXIT = 48;

  /**
   * Id 50 is the last of the first block: (50 - 1) / 50 is 0, so getDataBinder sends this layout
   * to internalGetViewDataBinding0, where its case must live.
   */
  private static final int LAYOUT_CMCONFMOBILEPOPUPINPUTNAME = 49;

  private static final int LAYOUT_CMCONFMOBILEPOPUPINPUTWEBURL = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 is 1. This layout and every later one up to 68
   * must therefore have their cases in internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_CMCONFMOBILEPOPUPLOADING = 51;

  private static final int LAYOUT_CMCONFMOBILEPOPUPPASSWORD = 52;

  private static final int LAYOUT_CMCONFMOBILEPOPUPRECORDCONSENT = 53;

  private static final int LAYOUT_CMCONFMOBILEPOPUPSTT = 54;

  private static final int LAYOUT_CMCONFMOBILEPOPUPTEMPLATE = 55;

  private static final int LAYOUT_CMCONFMOBILEPOPUPWISPERCALL = 56;

  private static final int LAYOUT_CMCONFMOBILERADIOBUTTONSTT = 57;

  private static final int LAYOUT_CMCONFMOBILETOASTCHAT = 58;

  private static final int LAYOUT_CMCONFMOBILETOASTNORMAL = 59;

  private static final int LAYOUT_CMCONFMOBILETOOLCONFFILESHARE = 60;

  private static final int LAYOUT_CMCONFMOBILETOOLDRAW = 61;

  private static final int LAYOUT_CMCONFMOBILETOOLPTT = 62;

  private static final int LAYOUT_CMCONFMOBILETOOLWEB = 63;

  private static final int LAYOUT_CMCONFMOBILEVIEWCHATTING = 64;

  private static final int LAYOUT_CMCONFMOBILEVIEWDRAWTOOL = 65;

  private static final int LAYOUT_CMCONFMOBILEVIEWMENU = 66;

  private static final int LAYOUT_CMCONFMOBILEVIEWTOAST = 67;

  /**
   * This is the highest internal id. INTERNAL_LAYOUT_ID_LOOKUP and the HashMap in
   * InnerLayoutIdLookup are both created with capacity 68, one slot for each layout from 1 to 68.
   */
  private static final int LAYOUT_CMCONFMOBILEVIEWWAITINGROOMCHATTING = 68;

  /**
   * Maps an R.layout resource id to its internal number. SparseIntArray.get returns 0 for a key it
   * does not hold, which is why no layout is given the internal id 0. The capacity of 68 only
   * sizes the backing arrays at first; more puts still fit because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each R.layout id appears once as a key. A second put with the same key would replace the
    // earlier internal id rather than add an entry, so the earlier layout would then dispatch to
    // the later layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_attendance, LAYOUT_CMCONFMOBILEACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_attendeelist2, LAYOUT_CMCONFMOBILEACTIVITYATTENDEELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_attendeelist_seminar, LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTSEMINAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_attendeelist_waiting, LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_bugreport2, LAYOUT_CMCONFMOBILEACTIVITYBUGREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_changelayout, LAYOUT_CMCONFMOBILEACTIVITYCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_changename, LAYOUT_CMCONFMOBILEACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_chatlist, LAYOUT_CMCONFMOBILEACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_chattargetlist, LAYOUT_CMCONFMOBILEACTIVITYCHATTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_conflock, LAYOUT_CMCONFMOBILEACTIVITYCONFLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_confmain, LAYOUT_CMCONFMOBILEACTIVITYCONFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_filelist, LAYOUT_CMCONFMOBILEACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_filelist_orignalfile, LAYOUT_CMCONFMOBILEACTIVITYFILELISTORIGNALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_help, LAYOUT_CMCONFMOBILEACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_inputpassword, LAYOUT_CMCONFMOBILEACTIVITYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_launch_waitingroom, LAYOUT_CMCONFMOBILEACTIVITYLAUNCHWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_loading, LAYOUT_CMCONFMOBILEACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_preview, LAYOUT_CMCONFMOBILEACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_setdevice, LAYOUT_CMCONFMOBILEACTIVITYSETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_stt_ranguage, LAYOUT_CMCONFMOBILEACTIVITYSTTRANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_activity_whisperlist, LAYOUT_CMCONFMOBILEACTIVITYWHISPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_attendance, LAYOUT_CMCONFMOBILEITEMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_attendee, LAYOUT_CMCONFMOBILEITEMATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_chat, LAYOUT_CMCONFMOBILEITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_chat_answer, LAYOUT_CMCONFMOBILEITEMCHATANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_chat_question, LAYOUT_CMCONFMOBILEITEMCHATQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_chatlist, LAYOUT_CMCONFMOBILEITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_chattarget, LAYOUT_CMCONFMOBILEITEMCHATTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_drawbtn, LAYOUT_CMCONFMOBILEITEMDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_empty, LAYOUT_CMCONFMOBILEITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_file, LAYOUT_CMCONFMOBILEITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_item_preview, LAYOUT_CMCONFMOBILEITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_attendeecontrol, LAYOUT_CMCONFMOBILEMENUATTENDEECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_cam, LAYOUT_CMCONFMOBILEMENUCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_confcontrol, LAYOUT_CMCONFMOBILEMENUCONFCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_confmode, LAYOUT_CMCONFMOBILEMENUCONFMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_file, LAYOUT_CMCONFMOBILEMENUFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_filedetail, LAYOUT_CMCONFMOBILEMENUFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_panelcontrol, LAYOUT_CMCONFMOBILEMENUPANELCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_pip, LAYOUT_CMCONFMOBILEMENUPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_template, LAYOUT_CMCONFMOBILEMENUTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_title, LAYOUT_CMCONFMOBILEMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_waitingall, LAYOUT_CMCONFMOBILEMENUWAITINGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_waitingcontrol, LAYOUT_CMCONFMOBILEMENUWAITINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_menu_web, LAYOUT_CMCONFMOBILEMENUWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_chatting, LAYOUT_CMCONFMOBILEPOPUPCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_checkmike, LAYOUT_CMCONFMOBILEPOPUPCHECKMIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_exit, LAYOUT_CMCONFMOBILEPOPUPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_inputname, LAYOUT_CMCONFMOBILEPOPUPINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_inputweburl, LAYOUT_CMCONFMOBILEPOPUPINPUTWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_loading, LAYOUT_CMCONFMOBILEPOPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_password, LAYOUT_CMCONFMOBILEPOPUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_recordconsent, LAYOUT_CMCONFMOBILEPOPUPRECORDCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_stt, LAYOUT_CMCONFMOBILEPOPUPSTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_template, LAYOUT_CMCONFMOBILEPOPUPTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_popup_wispercall, LAYOUT_CMCONFMOBILEPOPUPWISPERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_radiobutton_stt, LAYOUT_CMCONFMOBILERADIOBUTTONSTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_toast_chat, LAYOUT_CMCONFMOBILETOASTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_toast_normal, LAYOUT_CMCONFMOBILETOASTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_tool_conffileshare, LAYOUT_CMCONFMOBILETOOLCONFFILESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_tool_draw, LAYOUT_CMCONFMOBILETOOLDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_tool_ptt, LAYOUT_CMCONFMOBILETOOLPTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_tool_web, LAYOUT_CMCONFMOBILETOOLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_view_chatting, LAYOUT_CMCONFMOBILEVIEWCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_view_drawtool, LAYOUT_CMCONFMOBILEVIEWDRAWTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_view_menu, LAYOUT_CMCONFMOBILEVIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_view_toast, LAYOUT_CMCONFMOBILEVIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmconfmobile_view_waitingroomchatting, LAYOUT_CMCONFMOBILEVIEWWAITINGROOMCHATTING);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * constructs that layout's binding class over the given view and component. A tag naming any
   * other layout throws IllegalArgumentException, so a view inflated from one layout cannot be
   * bound with another layout's id. For example, a root tagged "layout/cmconfmobile_menu_pip_0"
   * passed with the menu_cam layout id fails in the menu_cam case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id; the resource id
    // itself never reaches this method.
    switch(internalId) {
      case  LAYOUT_CMCONFMOBILEACTIVITYATTENDANCE: {
        // equals is called on the literal rather than on tag, so the test works for any tag
        // object: a tag that is not a String simply fails the match and leads to the throw.
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/cmconfmobile_activity_attendance_0".equals(tag)) {
          return new AttendanceBindingImpl(component, view);
        }
        // Reached when the layout id and the tag disagree. The message adds the received tag by
        // string concatenation, which uses its toString, so the wrong tag appears in the exception
        // text.
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYATTENDEELIST2: {
        if ("layout/cmconfmobile_activity_attendeelist2_0".equals(tag)) {
          return new AttendeelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_attendeelist2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTSEMINAR: {
        if ("layout/cmconfmobile_activity_attendeelist_seminar_0".equals(tag)) {
          return new AttendeelistSeminarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_attendeelist_seminar is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYATTENDEELISTWAITING: {
        if ("layout/cmconfmobile_activity_attendeelist_waiting_0".equals(tag)) {
          return new AttendeelistWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_attendeelist_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYBUGREPORT2: {
        if ("layout/cmconfmobile_activity_bugreport2_0".equals(tag)) {
          return new CmconfmobileActivityBugreport2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_bugreport2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCHANGELAYOUT: {
        if ("layout/cmconfmobile_activity_changelayout_0".equals(tag)) {
          // Only the tag literal ties this case to the changelayout layout. The class constructed
          // here is TestImpl, so renaming that class does not change which tag is accepted.
          return new TestImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_changelayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCHANGENAME: {
        if ("layout/cmconfmobile_activity_changename_0".equals(tag)) {
          return new CmconfmobileActivityChangenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_changename is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCHATLIST: {
        if ("layout/cmconfmobile_activity_chatlist_0".equals(tag)) {
          return new ChattingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_chatlist is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCHATTARGETLIST: {
        if ("layout/cmconfmobile_activity_chattargetlist_0".equals(tag)) {
          return new ChattingTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_chattargetlist is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCONFLOCK: {
        if ("layout/cmconfmobile_activity_conflock_0".equals(tag)) {
          return new CmconfmobileActivityConflockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_conflock is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYCONFMAIN: {
        if ("layout/cmconfmobile_activity_confmain_0".equals(tag)) {
          return new ConfMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_confmain is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYFILELIST: {
        if ("layout/cmconfmobile_activity_filelist_0".equals(tag)) {
          return new FilelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_filelist is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYFILELISTORIGNALFILE: {
        if ("layout/cmconfmobile_activity_filelist_orignalfile_0".equals(tag)) {
          return new FilelistOriginaltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_filelist_orignalfile is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYHELP: {
        if ("layout/cmconfmobile_activity_help_0".equals(tag)) {
          return new CmconfmobileActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYINPUTPASSWORD: {
        if ("layout/cmconfmobile_activity_inputpassword_0".equals(tag)) {
          return new InputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_inputpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYLAUNCHWAITINGROOM: {
        if ("layout/cmconfmobile_activity_launch_waitingroom_0".equals(tag)) {
          return new WaitingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_launch_waitingroom is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYLOADING: {
        // This is the only tag in this class that begins with "layout-v23/" instead of "layout/",
        // and the InnerLayoutIdLookup entry for this layout uses the same prefix. A root tagged
        // "layout/cmconfmobile_activity_loading_0" would be rejected here with
        // IllegalArgumentException.
        if ("layout-v23/cmconfmobile_activity_loading_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYPREVIEW: {
        if ("layout/cmconfmobile_activity_preview_0".equals(tag)) {
          return new PreviewlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYSETDEVICE: {
        if ("layout/cmconfmobile_activity_setdevice_0".equals(tag)) {
          return new CmconfmobileActivitySetdeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_setdevice is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYSTTRANGUAGE: {
        if ("layout/cmconfmobile_activity_stt_ranguage_0".equals(tag)) {
          return new CmconfmobileActivitySttRanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_stt_ranguage is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEACTIVITYWHISPERLIST: {
        if ("layout/cmconfmobile_activity_whisperlist_0".equals(tag)) {
          return new CmconfmobileActivityWhisperlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_activity_whisperlist is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMATTENDANCE: {
        if ("layout/cmconfmobile_item_attendance_0".equals(tag)) {
          return new ItemAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMATTENDEE: {
        if ("layout/cmconfmobile_item_attendee_0".equals(tag)) {
          return new ItemAttendeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_attendee is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMCHAT: {
        if ("layout/cmconfmobile_item_chat_0".equals(tag)) {
          return new CmconfmobileItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMCHATANSWER: {
        if ("layout/cmconfmobile_item_chat_answer_0".equals(tag)) {
          return new CmconfmobileItemChatAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_chat_answer is invalid. Received: " + tag);
      }
      // Here the question layout (26) comes before the chat-list layout (27), which matches the
      // numbers rather than the constant declarations. Case order has no effect on which branch a
      // switch takes.
      case  LAYOUT_CMCONFMOBILEITEMCHATQUESTION: {
        if ("layout/cmconfmobile_item_chat_question_0".equals(tag)) {
          return new CmconfmobileItemChatQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_chat_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMCHATLIST: {
        if ("layout/cmconfmobile_item_chatlist_0".equals(tag)) {
          return new ItemChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_chatlist is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMCHATTARGET: {
        if ("layout/cmconfmobile_item_chattarget_0".equals(tag)) {
          return new ItemChatTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_chattarget is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMDRAWBTN: {
        if ("layout/cmconfmobile_item_drawbtn_0".equals(tag)) {
          return new DrawbtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_drawbtn is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMEMPTY: {
        if ("layout/cmconfmobile_item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMFILE: {
        if ("layout/cmconfmobile_item_file_0".equals(tag)) {
          return new ItemConfFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEITEMPREVIEW: {
        if ("layout/cmconfmobile_item_preview_0".equals(tag)) {
          return new ItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_item_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUATTENDEECONTROL: {
        if ("layout/cmconfmobile_menu_attendeecontrol_0".equals(tag)) {
          return new CmconfmobileViewAttendeecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_attendeecontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUCAM: {
        if ("layout/cmconfmobile_menu_cam_0".equals(tag)) {
          return new CmconfmobileMenuCamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_cam is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUCONFCONTROL: {
        if ("layout/cmconfmobile_menu_confcontrol_0".equals(tag)) {
          return new CmconfmobileMenuConfcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_confcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUCONFMODE: {
        if ("layout/cmconfmobile_menu_confmode_0".equals(tag)) {
          return new CmconfmobileMenuConfmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_confmode is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUFILE: {
        if ("layout/cmconfmobile_menu_file_0".equals(tag)) {
          return new CmconfmobileMenuFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_file is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUFILEDETAIL: {
        if ("layout/cmconfmobile_menu_filedetail_0".equals(tag)) {
          return new ConfFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_filedetail is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUPANELCONTROL: {
        if ("layout/cmconfmobile_menu_panelcontrol_0".equals(tag)) {
          return new CmconfmobileMenuPanelcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_panelcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUPIP: {
        if ("layout/cmconfmobile_menu_pip_0".equals(tag)) {
          return new CmconfmobileMenuPipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_pip is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUTEMPLATE: {
        if ("layout/cmconfmobile_menu_template_0".equals(tag)) {
          return new CmconfmobileMenuTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_template is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUTITLE: {
        if ("layout/cmconfmobile_menu_title_0".equals(tag)) {
          return new CmconfmobileMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUWAITINGALL: {
        if ("layout/cmconfmobile_menu_waitingall_0".equals(tag)) {
          return new CmconfmobileMenuWaitingallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_waitingall is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUWAITINGCONTROL: {
        if ("layout/cmconfmobile_menu_waitingcontrol_0".equals(tag)) {
          return new CmconfmobileMenuWaitingcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_waitingcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEMENUWEB: {
        if ("layout/cmconfmobile_menu_web_0".equals(tag)) {
          return new CmconfmobileMenuWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_menu_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPCHATTING: {
        if ("layout/cmconfmobile_popup_chatting_0".equals(tag)) {
          return new ViewChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_chatting is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPCHECKMIKE: {
        if ("layout/cmconfmobile_popup_checkmike_0".equals(tag)) {
          return new CheckmikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_checkmike is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPEXIT: {
        if ("layout/cmconfmobile_popup_exit_0".equals(tag)) {
          return new ExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPINPUTNAME: {
        if ("layout/cmconfmobile_popup_inputname_0".equals(tag)) {
          // SetNamePopupBindingImpl is the only class here imported from com.jalvifen.meetings
          // rather than com.jalvifen.cxel.databinding. Moving that class to another package means
          // changing its import as well as this case.
          return new SetNamePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_inputname is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPINPUTWEBURL: {
        if ("layout/cmconfmobile_popup_inputweburl_0".equals(tag)) {
          // This is the last case of the first block, internal id 50. A layout numbered 51 or
          // higher must get its case in internalGetViewDataBinding1; a case placed here would
          // never be reached, and getDataBinder would return null for it.
          return new WebInitPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_inputweburl is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an internalId that has no case. getDataBinder sends only ids 1 to
    // 50 here, and every one of those has a case above, so from that caller this line is not
    // reached.
    return null;
  }

  /**
   * Handles internal ids 51 to 68 with the same check-tag-then-construct pattern. getDataBinder
   * picks this method when (id - 1) / 50 equals 1, which also covers ids up to 100. Layouts
   * numbered 69 to 100 would therefore need their cases here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first whose (51 - 1) / 50 is 1. A case for it in
      // internalGetViewDataBinding0 would never be asked for.
      case  LAYOUT_CMCONFMOBILEPOPUPLOADING: {
        if ("layout/cmconfmobile_popup_loading_0".equals(tag)) {
          return new LoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPPASSWORD: {
        if ("layout/cmconfmobile_popup_password_0".equals(tag)) {
          return new PopupconfPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPRECORDCONSENT: {
        if ("layout/cmconfmobile_popup_recordconsent_0".equals(tag)) {
          return new RecordPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_recordconsent is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPSTT: {
        if ("layout/cmconfmobile_popup_stt_0".equals(tag)) {
          return new STTPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_stt is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEPOPUPTEMPLATE: {
        if ("layout/cmconfmobile_popup_template_0".equals(tag)) {
          return new PopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_template is invalid. Received: " + tag);
      }
      // The literal checked here must equal the InnerLayoutIdLookup key character for character,
      // "wispercall" spelling included. Otherwise getLayoutId and this check would disagree about
      // the same root view.
      case  LAYOUT_CMCONFMOBILEPOPUPWISPERCALL: {
        if ("layout/cmconfmobile_popup_wispercall_0".equals(tag)) {
          return new WhisperCalPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_popup_wispercall is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILERADIOBUTTONSTT: {
        if ("layout/cmconfmobile_radiobutton_stt_0".equals(tag)) {
          return new STTRadioImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_radiobutton_stt is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOASTCHAT: {
        if ("layout/cmconfmobile_toast_chat_0".equals(tag)) {
          return new ToastChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_toast_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOASTNORMAL: {
        if ("layout/cmconfmobile_toast_normal_0".equals(tag)) {
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_toast_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOOLCONFFILESHARE: {
        if ("layout/cmconfmobile_tool_conffileshare_0".equals(tag)) {
          return new FileShareTtoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_tool_conffileshare is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOOLDRAW: {
        if ("layout/cmconfmobile_tool_draw_0".equals(tag)) {
          return new ToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_tool_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOOLPTT: {
        if ("layout/cmconfmobile_tool_ptt_0".equals(tag)) {
          return new PTTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_tool_ptt is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILETOOLWEB: {
        if ("layout/cmconfmobile_tool_web_0".equals(tag)) {
          return new WebShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_tool_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEVIEWCHATTING: {
        if ("layout/cmconfmobile_view_chatting_0".equals(tag)) {
          return new CmconfmobileViewChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_view_chatting is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEVIEWDRAWTOOL: {
        if ("layout/cmconfmobile_view_drawtool_0".equals(tag)) {
          return new DrawToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_view_drawtool is invalid. Received: " + tag);
      }
      // As in every case, the view and component are passed straight to the binding constructor;
      // this method keeps no reference to the binding it returns.
      case  LAYOUT_CMCONFMOBILEVIEWMENU: {
        if ("layout/cmconfmobile_view_menu_0".equals(tag)) {
          return new CMConfMobileView_CustomMenuImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_view_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CMCONFMOBILEVIEWTOAST: {
        if ("layout/cmconfmobile_view_toast_0".equals(tag)) {
          return new CMConfToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_view_toast is invalid. Received: " + tag);
      }
      // Internal id 68, the last one registered. It still lies well inside this method's block,
      // which would accept ids up to 100.
      case  LAYOUT_CMCONFMOBILEVIEWWAITINGROOMCHATTING: {
        if ("layout/cmconfmobile_view_waitingroomchatting_0".equals(tag)) {
          return new AdminChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmconfmobile_view_waitingroomchatting is invalid. Received: " + tag);
      }
    }
    // As in the first block, null comes back only for ids outside 51 to 68, which getDataBinder
    // never sends here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It looks up the internal id, returns null at
   * once for a layout this table does not hold, requires a non-null tag, and then dispatches by
   * block. Example: a layoutId registered as 35 gives (35 - 1) / 50 = 0 and goes to the first
   * switch; one registered as 57 gives 56 / 50 = 1 and goes to the second.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId was never put into INTERNAL_LAYOUT_ID_LOOKUP. Every registered
    // layout maps to 1 or more, so the test below separates known from unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts may carry any tag or none without an exception.
      final Object tag = view.getTag();
      // A null tag stops here with RuntimeException. Otherwise it would reach a switch case and
      // end in the IllegalArgumentException path with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of 50: 1 to 50 give 0, and 51 to 100 give 1.
      // An id above 100 would give 2 or more, which has no case, so the method would fall through
      // and return null. A 101st layout would need a third switch method and a matching case here.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for an unknown layoutId, so callers must be ready for null as well as for the
    // exceptions thrown above.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. A null or empty array returns null before
   * any lookup is made. For a registered layout, the first view must carry a non-null tag or a
   * RuntimeException is thrown; the other views' tags are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown layoutId skips the tag check and goes
    // straight to the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a null element in that slot would throw NullPointerException
      // from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds multiple root views; only the tag is validated.
    return null;
  }

  /**
   * Goes from a root tag back to its layout resource: "layout/cmconfmobile_menu_cam_0" gives
   * R.layout.cmconfmobile_menu_cam. A null tag or a tag not in InnerLayoutIdLookup gives 0, so
   * callers test for 0 instead of catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the HashMap lookup means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is unboxed, because returning a missing entry
    // directly as an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a variable id: 7 gives "model" and 11 gives "viewmodel".
   * An id outside 0 to 11 gets null back from SparseArray.get rather than an exception, so callers
   * must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library. The list's initial capacity of 1 matches that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names under their numeric ids. Being a nested static class, its initializer
   * runs on the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve puts below; SparseArray grows if more are added, so the
     * number is only a sizing hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 holds "_all", and ids 1 to 11 hold the other names in alphabetical order.
      // convertBrIdToString returns whatever name is stored here for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "atv");
      sKeys.put(3, "command");
      sKeys.put(4, "currentconffile");
      sKeys.put(5, "info");
      sKeys.put(6, "infos");
      sKeys.put(7, "model");
      sKeys.put(8, "my");
      sKeys.put(9, "orginfos");
      sKeys.put(10, "userinfo");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. It is initialized on the first
   * getLayoutId call with a non-null tag. Its keys must match the literals in the two switch
   * methods exactly, since those cases accept only these strings for the same layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 68 is a sizing hint for the HashMap, which holds one entry per layout: the same 68
     * layouts that INTERNAL_LAYOUT_ID_LOOKUP numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys follow the form folder/layoutname_0, for example
      // "layout/cmconfmobile_activity_attendance_0" for R.layout.cmconfmobile_activity_attendance.
      // The folder is "layout" for every entry except the loading activity.
      sKeys.put("layout/cmconfmobile_activity_attendance_0", R.layout.cmconfmobile_activity_attendance);
      sKeys.put("layout/cmconfmobile_activity_attendeelist2_0", R.layout.cmconfmobile_activity_attendeelist2);
      sKeys.put("layout/cmconfmobile_activity_attendeelist_seminar_0", R.layout.cmconfmobile_activity_attendeelist_seminar);
      sKeys.put("layout/cmconfmobile_activity_attendeelist_waiting_0", R.layout.cmconfmobile_activity_attendeelist_waiting);
      sKeys.put("layout/cmconfmobile_activity_bugreport2_0", R.layout.cmconfmobile_activity_bugreport2);
      sKeys.put("layout/cmconfmobile_activity_changelayout_0", R.layout.cmconfmobile_activity_changelayout);
      sKeys.put("layout/cmconfmobile_activity_changename_0", R.layout.cmconfmobile_activity_changename);
      sKeys.put("layout/cmconfmobile_activity_chatlist_0", R.layout.cmconfmobile_activity_chatlist);
      sKeys.put("layout/cmconfmobile_activity_chattargetlist_0", R.layout.cmconfmobile_activity_chattargetlist);
      sKeys.put("layout/cmconfmobile_activity_conflock_0", R.layout.cmconfmobile_activity_conflock);
      sKeys.put("layout/cmconfmobile_activity_confmain_0", R.layout.cmconfmobile_activity_confmain);
      sKeys.put("layout/cmconfmobile_activity_filelist_0", R.layout.cmconfmobile_activity_filelist);
      sKeys.put("layout/cmconfmobile_activity_filelist_orignalfile_0", R.layout.cmconfmobile_activity_filelist_orignalfile);
      sKeys.put("layout/cmconfmobile_activity_help_0", R.layout.cmconfmobile_activity_help);
      sKeys.put("layout/cmconfmobile_activity_inputpassword_0", R.layout.cmconfmobile_activity_inputpassword);
      sKeys.put("layout/cmconfmobile_activity_launch_waitingroom_0", R.layout.cmconfmobile_activity_launch_waitingroom);
      // Keyed with "layout-v23/", the same prefix the loading case in internalGetViewDataBinding0
      // accepts. getLayoutId("layout/cmconfmobile_activity_loading_0") therefore returns 0.
      sKeys.put("layout-v23/cmconfmobile_activity_loading_0", R.layout.cmconfmobile_activity_loading);
      sKeys.put("layout/cmconfmobile_activity_preview_0", R.layout.cmconfmobile_activity_preview);
      sKeys.put("layout/cmconfmobile_activity_setdevice_0", R.layout.cmconfmobile_activity_setdevice);
      sKeys.put("layout/cmconfmobile_activity_stt_ranguage_0", R.layout.cmconfmobile_activity_stt_ranguage);
      sKeys.put("layout/cmconfmobile_activity_whisperlist_0", R.layout.cmconfmobile_activity_whisperlist);
      sKeys.put("layout/cmconfmobile_item_attendance_0", R.layout.cmconfmobile_item_attendance);
      sKeys.put("layout/cmconfmobile_item_attendee_0", R.layout.cmconfmobile_item_attendee);
      sKeys.put("layout/cmconfmobile_item_chat_0", R.layout.cmconfmobile_item_chat);
      sKeys.put("layout/cmconfmobile_item_chat_answer_0", R.layout.cmconfmobile_item_chat_answer);
      sKeys.put("layout/cmconfmobile_item_chat_question_0", R.layout.cmconfmobile_item_chat_question);
      sKeys.put("layout/cmconfmobile_item_chatlist_0", R.layout.cmconfmobile_item_chatlist);
      sKeys.put("layout/cmconfmobile_item_chattarget_0", R.layout.cmconfmobile_item_chattarget);
      sKeys.put("layout/cmconfmobile_item_drawbtn_0", R.layout.cmconfmobile_item_drawbtn);
      sKeys.put("layout/cmconfmobile_item_empty_0", R.layout.cmconfmobile_item_empty);
      sKeys.put("layout/cmconfmobile_item_file_0", R.layout.cmconfmobile_item_file);
      sKeys.put("layout/cmconfmobile_item_preview_0", R.layout.cmconfmobile_item_preview);
      sKeys.put("layout/cmconfmobile_menu_attendeecontrol_0", R.layout.cmconfmobile_menu_attendeecontrol);
      sKeys.put("layout/cmconfmobile_menu_cam_0", R.layout.cmconfmobile_menu_cam);
      sKeys.put("layout/cmconfmobile_menu_confcontrol_0", R.layout.cmconfmobile_menu_confcontrol);
      sKeys.put("layout/cmconfmobile_menu_confmode_0", R.layout.cmconfmobile_menu_confmode);
      sKeys.put("layout/cmconfmobile_menu_file_0", R.layout.cmconfmobile_menu_file);
      sKeys.put("layout/cmconfmobile_menu_filedetail_0", R.layout.cmconfmobile_menu_filedetail);
      sKeys.put("layout/cmconfmobile_menu_panelcontrol_0", R.layout.cmconfmobile_menu_panelcontrol);
      sKeys.put("layout/cmconfmobile_menu_pip_0", R.layout.cmconfmobile_menu_pip);
      sKeys.put("layout/cmconfmobile_menu_template_0", R.layout.cmconfmobile_menu_template);
      sKeys.put("layout/cmconfmobile_menu_title_0", R.layout.cmconfmobile_menu_title);
      sKeys.put("layout/cmconfmobile_menu_waitingall_0", R.layout.cmconfmobile_menu_waitingall);
      sKeys.put("layout/cmconfmobile_menu_waitingcontrol_0", R.layout.cmconfmobile_menu_waitingcontrol);
      sKeys.put("layout/cmconfmobile_menu_web_0", R.layout.cmconfmobile_menu_web);
      sKeys.put("layout/cmconfmobile_popup_chatting_0", R.layout.cmconfmobile_popup_chatting);
      sKeys.put("layout/cmconfmobile_popup_checkmike_0", R.layout.cmconfmobile_popup_checkmike);
      sKeys.put("layout/cmconfmobile_popup_exit_0", R.layout.cmconfmobile_popup_exit);
      sKeys.put("layout/cmconfmobile_popup_inputname_0", R.layout.cmconfmobile_popup_inputname);
      sKeys.put("layout/cmconfmobile_popup_inputweburl_0", R.layout.cmconfmobile_popup_inputweburl);
      // First key whose layout is numbered 51 and dispatched to the second switch method; the
      // order of puts here has no bearing on that split, which depends only on the internal
      // constants.
      sKeys.put("layout/cmconfmobile_popup_loading_0", R.layout.cmconfmobile_popup_loading);
      sKeys.put("layout/cmconfmobile_popup_password_0", R.layout.cmconfmobile_popup_password);
      sKeys.put("layout/cmconfmobile_popup_recordconsent_0", R.layout.cmconfmobile_popup_recordconsent);
      sKeys.put("layout/cmconfmobile_popup_stt_0", R.layout.cmconfmobile_popup_stt);
      sKeys.put("layout/cmconfmobile_popup_template_0", R.layout.cmconfmobile_popup_template);
      sKeys.put("layout/cmconfmobile_popup_wispercall_0", R.layout.cmconfmobile_popup_wispercall);
      sKeys.put("layout/cmconfmobile_radiobutton_stt_0", R.layout.cmconfmobile_radiobutton_stt);
      sKeys.put("layout/cmconfmobile_toast_chat_0", R.layout.cmconfmobile_toast_chat);
      sKeys.put("layout/cmconfmobile_toast_normal_0", R.layout.cmconfmobile_toast_normal);
      sKeys.put("layout/cmconfmobile_tool_conffileshare_0", R.layout.cmconfmobile_tool_conffileshare);
      sKeys.put("layout/cmconfmobile_tool_draw_0", R.layout.cmconfmobile_tool_draw);
      sKeys.put("layout/cmconfmobile_tool_ptt_0", R.layout.cmconfmobile_tool_ptt);
      sKeys.put("layout/cmconfmobile_tool_web_0", R.layout.cmconfmobile_tool_web);
      sKeys.put("layout/cmconfmobile_view_chatting_0", R.layout.cmconfmobile_view_chatting);
      sKeys.put("layout/cmconfmobile_view_drawtool_0", R.layout.cmconfmobile_view_drawtool);
      sKeys.put("layout/cmconfmobile_view_menu_0", R.layout.cmconfmobile_view_menu);
      sKeys.put("layout/cmconfmobile_view_toast_0", R.layout.cmconfmobile_view_toast);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching entry here can
      // still be bound through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/cmconfmobile_view_waitingroomchatting_0", R.layout.cmconfmobile_view_waitingroomchatting);
    }
  }
}
