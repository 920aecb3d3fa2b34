/*
 * Data-binding adapters that turn conference state into what rows and buttons show: role icons and
 * name suffixes for attendees, raise-hand and microphone controls, chat badge counts, device and
 * file-type icons, and the presenter button label. Roles are not read only from the bound object;
 * presenter rights, the local user's id and lookups by user id come from CXLBridgeAPI. The
 * presenter label reads the CMConfCommand and CMConfViewModel singletons. The class keeps no
 * fields, so every value comes from the arguments or those calls at bind time.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLBridgeData.CXL_USER_AGENT_TYPE;

/**
 * Every adapter is static so the binding library can call it from layout attributes without an
 * instance.
 */
public class CMConfAdapterFunc {


    /**
     * 참석자 오른 쪽의 Host / Presenter icon
     * @param view
     * @param info
     */
    @BindingAdapter("SrcRightType")
    public static void SrcRightType(ImageView view, CXLWrapData.ConfUserInfo info) {
        // Presenter is tested before admin, so a user holding both rights gets the presenter icon.
        // The raised-hand icon appears only for a listener with bit 0x0008 of nState set who has
        // neither right.
        if (info.IsPresenter()) {
            view.setImageResource(R.drawable.ico_attendee_presneter);
        } else if (info.IsAdmin()) {
            view.setImageResource(R.drawable.ico_attendee_host);
        } else if (info.bListener && (info.nState & 0x0008) > 0) {
            view.setImageResource(R.drawable.ico_raise_hand_clicked);
        } else {
            // Resource id 0 clears the image, so a reused row does not keep an icon from the user
            // it showed before.
            view.setImageResource(0);
        }
    }

    @BindingAdapter("bindWhisperTitle")
    public static void bindWhisperTitle(TextView view, WhisperChatinfo whisperChatinfo) {
        // The name is read before the lookup so it can still be shown alone when the bridge has no
        // such user.
        String strName = whisperChatinfo.strUserName();


        // A null result ends the method with only the bare name set; colour and suffix are then
        // left as they were.
        CXLBridgeData.ICXLMsgData_ConfUserInfo confUserInfo = CXLBridgeAPI.getConfUserInfoById(whisperChatinfo.strUserID);
        if (confUserInfo == null) {
            view.setText(strName);
            return;
        }

        boolean bAdmin = confUserInfo.bCreator;
        // The presenter right is asked of the bridge by id rather than read from the user record.
        boolean bPresenter = CXLBridgeAPI.isPresenterRight(confUserInfo.strID);
        boolean bMe = confUserInfo.strID.equals(CXLBridgeAPI.getMyConfUserId());

        int nColor = Color.BLACK;

        boolean bFirstWord = false;

        // The suffix is built only if the user holds a role or is the local user. For example, a
        // presenter who is also the local user gets name + "(" + Presenter text + ", " + My text +
        // ")", drawn in the presenter colour. An admin who is someone else gets name + "(" + Admin
        // text + ")" in black.
        if (bAdmin || bPresenter || bMe) {
            strName += "(";

            // Presenter and admin exclude each other here, so at most one role word is written.
            if (bPresenter) {
                strName += CMConfMobileApp.GetString(R.string.Presenter);
                // Opaque ARGB colour used only for presenters; admins and the user alone keep
                // black.
                nColor = 0xff00a0e9;
                bFirstWord = true;
            } else if (bAdmin) {
                strName += CMConfMobileApp.GetString(R.string.Admin);
                bFirstWord = true;
            }

            if (bMe) {
                // bFirstWord adds the separator only when a role word came first, so the local
                // user with no role gets "(" + My text + ")" with no leading comma.
                if (bFirstWord)
                    strName += ", ";

                strName += CMConfMobileApp.GetString(R.string.My);
            }

            strName += ")";
        }
        view.setText(strName);
        view.setTextColor(nColor);
    }
    @BindingAdapter("bindName")
    public static void bindName(TextView view, CXLWrapData.ConfUserInfo info) {
        // Same rules as bindWhisperTitle, but the role flag and id come straight from the bound
        // record with no lookup. strID must not be null, since equals is called on it.
        String strName = info.strName();
        boolean bAdmin = info.bCreater;
        boolean bPresenter = CXLBridgeAPI.isPresenterRight(info.strID);
        boolean bMe = info.strID.equals(CXLBridgeAPI.getMyConfUserId());

        int nColor = Color.BLACK;

        boolean bFirstWord = false;

        if (bAdmin || bPresenter || bMe) {
            strName += "(";

            if (bPresenter) {
                strName += CMConfMobileApp.GetString(R.string.Presenter);
                nColor = 0xff00a0e9;
                bFirstWord = true;
            } else if (bAdmin) {
                strName += CMConfMobileApp.GetString(R.string.Admin);
                bFirstWord = true;
            }

            if (bMe) {
                if (bFirstWord)
                    strName += ", ";

                strName += CMConfMobileApp.GetString(R.string.My);
            }

            strName += ")";
        }
        view.setText(strName);
        view.setTextColor(nColor);
    }

    @BindingAdapter("bindNameEx")
    public static void bindNameEx(TextView view, CXLWrapData.ConfUserInfo info) {
        boolean bAdmin = info.bCreater;
        boolean bPresenter = CXLBridgeAPI.isPresenterRight(info.strID);
        boolean bMe = info.strID.equals(CXLBridgeAPI.getMyConfUserId());

        // Starts empty rather than from the name, so only the bracketed suffix is shown. A user
        // with no role who is not the local user ends up with empty text.
        String strName = "";
        int nColor = Color.BLACK;

        boolean bFirstWord = false;

        if (bAdmin || bPresenter || bMe) {
            strName += "(";

            if (bPresenter) {
                strName += CMConfMobileApp.GetString(R.string.Presenter);
                nColor = 0xff00a0e9;
                bFirstWord = true;
            } else if (bAdmin) {
                strName += CMConfMobileApp.GetString(R.string.Admin);
                bFirstWord = true;
            }

            if (bMe) {
                if (bFirstWord)
                    strName += ", ";

                strName += CMConfMobileApp.GetString(R.string.My);
            }

            strName += ")";
        }
        view.setText(strName);
        view.setTextColor(nColor);
    }

    @BindingAdapter("ChatBadge")
    public static void ChatBadge(TextView view, int m_nChatBadgeCount) {
        // Counts of 99 and above show as "99+", so 98 is the largest exact number; negative values
        // are shown as they are.
        if (m_nChatBadgeCount == 0)
            view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);

        String chatCount = "99+";
        if (m_nChatBadgeCount < 99) {
            // For example, 5 shows "5", while 99 and 250 both skip this branch and keep "99+".
            chatCount = String.valueOf(m_nChatBadgeCount);
        }
        view.setText(chatCount);
    }
    /**
     * 참석자 화면 중간의 icon
     *
     * @param view
     * @param nUserAgentType
     */
    @BindingAdapter("SrcAgentType")
    public static void SrcAgentType(ImageView view, int nUserAgentType) {

        // MOBILE and ANDROID share one icon. Any value not listed falls back to the PC icon.
        switch (nUserAgentType) {
            case CXL_USER_AGENT_TYPE.PC:
                view.setImageResource(R.drawable.ico_attendee_pc);
                break;
            case CXL_USER_AGENT_TYPE.MOBILE:
                view.setImageResource(R.drawable.ico_attendee_android);
                break;
            case CXL_USER_AGENT_TYPE.IOS:
                view.setImageResource(R.drawable.ico_attendee_apple);
                break;
            case CXL_USER_AGENT_TYPE.ANDROID:
                view.setImageResource(R.drawable.ico_attendee_android);
                break;
            case CXL_USER_AGENT_TYPE.CODEC:
                view.setImageResource(R.drawable.ico_attendee_device);
                break;
            default:
                view.setImageResource(R.drawable.ico_attendee_pc);
                break;
        }
    }


    @BindingAdapter("fileType")
    public static void fileType(ImageView imageFile,String strFileExtension){
        int id = R.drawable.cxconfmobile_icon_doc;
        // Matching is exact and case-sensitive, so "pdf" in lower case gets the default document
        // icon. The argument must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (strFileExtension) {
            case "DOC":
            case "WORD":
            case "DOCX":
            case "WORDX":
                id = R.drawable.cxconfmobile_icon_word;
                break;
            case "PPT":
            case "PPTX":
                id = R.drawable.cxconfmobile_icon_powerpoint;
                break;
            case "XLS":
            case "XLSX":
                id = R.drawable.cxconfmobile_icon_excel;
                break;
            case "PDF":
                id = R.drawable.cxconfmobile_icon_pdf;
                break;
            // Image extensions are listed but map to the same document icon as the default.
            case "PNG":
            case "JPEG":
            case "JPG":
            case "GIF":
                id = R.drawable.cxconfmobile_icon_doc;
                break;
        }
        imageFile.setImageResource(id);
    }



    /**
     * 하단의 버튼
     * @param textPresenter
     * @param nPresenterMode
     */
    @BindingAdapter("textPresenter")
    public static void textPresenter(TextView textPresenter, int nPresenterMode) {
        // The start label stays when the user holds no presenter right and nobody is presenting.
        String text = CMConfMobileApp.GetString(R.string.Presenter_start);

        // The user's own presenter state is checked first, so an active presenter sees the stop
        // label rather than release or request.
        if (CMConfCommand.getCommand().IsPresenter()) {
            text = CMConfMobileApp.GetString(R.string.Presenter_stop);
        } else if (CMConfCommand.getCommand().IsPresenting()) {
            // While someone else presents, the label depends on whether the creator can take over
            // the presenter right.
            boolean isPresenterMode = CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isEnableAcquireRightToPresentByCreator();
            if (isPresenterMode)
                text = CMConfMobileApp.GetString(R.string.Presenter_release);
            else
                text = CMConfMobileApp.GetString(R.string.Presenter_request);
        }

        textPresenter.setText(text);
    }


    @BindingAdapter("ImageRequestSpeaker")
    public static void ImageRequestSpeaker(ImageView view, CXLWrapData.ConfUserInfo info) {
        // A speaker always shows the disabled hand, whatever bit 0x0008 holds.
        if (info.IsSpeaker()) {
            // The checks run in the same order as TextRequestSpeaker and BackgroundRequestSpeaker,
            // so icon, label and background always describe the same state.
            view.setImageResource(R.drawable.ico_raise_hand_disabled);
        } else if ((info.nState & 0x0008) > 0) {
            view.setImageResource(R.drawable.ico_raise_hand_clicked);
        } else {
            view.setImageResource(R.drawable.ico_raise_hand_normal);
        }
    }

    @BindingAdapter("TextRequestSpeaker")
    public static void TextRequestSpeaker(TextView view, CXLWrapData.ConfUserInfo info) {
        if (info.IsSpeaker()) {
            // A speaker keeps the request label but in the disabled colour. Only a pending
            // request, with bit 0x0008 set, switches the text to the cancel label.
            view.setTextColor(view.getResources().getColor(R.color.requestTextDisable));
            view.setText(CMConfMobileApp.GetString(R.string.Request_spekaing_right));
        } else if ((info.nState & 0x0008) > 0) {
            view.setTextColor(0xffffffff);
            view.setText(CMConfMobileApp.GetString(R.string.Request_cancel));
        } else {
            view.setTextColor(0xffffffff);
            view.setText(CMConfMobileApp.GetString(R.string.Request_spekaing_right));
        }
    }

    @BindingAdapter("BackgroundRequestSpeaker")
    public static void BackgroundRequestSpeaker(LinearLayout view, CXLWrapData.ConfUserInfo info) {
        if (info.IsSpeaker()) {
            // A speaker and a pending request share the normal shape; only a user with neither
            // gets the disabled shape.
            view.setBackgroundResource(R.drawable.cxconfmobile_shape_round_rect_requestright_normal);
        } else if ((info.nState & 0x0008) > 0) {
            view.setBackgroundResource(R.drawable.cxconfmobile_shape_round_rect_requestright_normal);
        } else {
            view.setBackgroundResource(R.drawable.cxconfmobile_shape_round_rect_requestright_disable);
        }
    }

    /**
     * User의 참석 상태. 0:Normal, 1:Block(IP), 2:Block(Password)
     *
     * @param view
     * @param nType
     */
    @BindingAdapter("ImageRequestSpeaker")
    public static void ImageRequestSpeaker(ImageView view, int nType) {
        // Values other than 0, 1 and 2 leave the current image unchanged, because there is no
        // default case.
        switch (nType) {
            case 0:
                view.setImageResource(0);
                break;
            case 1:
                view.setImageResource(R.drawable.ico_block);
                break;
            case 2:
                view.setImageResource(R.drawable.ico_menu_pasword);
                break;
        }
    }

    @BindingAdapter("imageMikeState")
    public static void imageMikeState(ImageView view, CXLWrapData.ConfUserInfo myInfo) {
        int res = R.drawable.ico_ask_unmute;
        // Anyone who is not a speaker sees the ask-to-unmute icon; speakers see the current mic
        // state.
        if (myInfo.IsSpeaker() == true)
            res = myInfo.IsMikeOn() ? R.drawable.cxconfmobile_btn_mic_on : R.drawable.cxconfmobile_btn_mic_off;
        view.setImageResource(res);
    }

    @BindingAdapter("textMikeState")
    public static void textMikeState(TextView view, CXLWrapData.ConfUserInfo myInfo) {
        String res = CMConfMobileApp.GetString(R.string.Request_spekaing_right);
        // The label names the action a tap would take, so it is the opposite of the current state:
        // a live microphone shows the Mike_off text, while imageMikeState shows the on icon for
        // it.
        if (myInfo.IsSpeaker() == true)
            res = myInfo.IsMikeOn() ? CMConfMobileApp.GetString(R.string.Mike_off) : CMConfMobileApp.GetString(R.string.Mike_on);

        view.setText(res);
    }

    @BindingAdapter("imageSelected")
    public static void imageSeletedDraw(ImageView imageView, int nSelected) {
        // The int is used as a drawable resource id, not as a width or a selection flag.
        imageView.setImageResource(nSelected);
    }

    @BindingAdapter("image")
    public static void image(ImageView view, int color) {
        // The int is applied as an ARGB tint through setColorFilter, which uses SRC_ATOP blending,
        // rather than as a resource id.
        view.setColorFilter(color);
    }

    @BindingAdapter("imageSelectedWidth")
    public static void imageSeletedWidth(ImageView imageView, int width) {
        imageView.setImageResource(width);
    }
}
