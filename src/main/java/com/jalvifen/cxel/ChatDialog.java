/*
 * Shows a full-screen dimmed chat dialog that runs in one of two modes chosen by nChatType: 0 for
 * conference chat to everyone or one target, 1 for waiting-room chat. The constructor wraps the
 * shared chat list; onCreate then builds the binding and adapter, tracks scrolling, swaps the send
 * icon, jumps to the latest message and runs InitUI. setGroupChatList picks a conversation, clears
 * its unread count and refreshes matching rows. setChatTarget and setChatAllowRole both end in
 * updateChatState, which enables the message box from the target's validity and nChatRole. Because
 * binding and adt exist only after onCreate, calls that touch the adapter need the dialog shown
 * first.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.component.ObservableArrayListEx;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLBridgeData.CXL_CHAT_ALLOWED_STATE;

class ChatDialog extends Dialog {
	
	public ChatDialog(Context context) {
		super(context);
	}


	
	public void InitUI()
	{
		// The question button is shown in seminar mode whatever nChatType is.
		if(CXLBridgeAPI.IsSeminarActived())
		   binding.questionbtn.setVisibility(View.VISIBLE);
		
		switch (nChatType) {
			
		case 0:
			if(CXLBridgeAPI.IsSeminarActived() && CXLBridgeAPI.isListener()) {
				binding.chatborder.setVisibility(View.VISIBLE);
				binding.titleSeminar.setVisibility(View.VISIBLE);
				binding.titleNormal.setVisibility(View.GONE);
				
			}
			else
			{
				// bShowSystem starts true, so this first toggle turns system messages off in the
				// adapter.
				onShowSysMsg();
				binding.titleNormal.setVisibility(View.VISIBLE);
				binding.tbBorderTitle.setText(CMConfMobileApp.GetString(R.string.Chat_All_Attd));
				binding.imgDownArrow.setVisibility(View.VISIBLE);
				
			}
			break;
			
		// Waiting-room mode hides the target border and the chat list, and disables the target
		// selector.
		case 1:
			binding.tbTitle.setText(CMConfMobileApp.GetString(R.string.Chat_Admin));
			binding.chatborder.setVisibility(View.GONE);
			binding.layoutChatList.setVisibility(View.GONE);
			binding.layoutTargetTitle.setEnabled(false);
			binding.layoutTargetTitle.setClickable(false);
			
			break;
		}
		
		
	}
	
	
	
	/**
	 * Any nonzero value blocks waiting-room sending in sendMessage, which shows a toast instead.
	 */
	public  int nChatState=0;
	/**
	 * True while the last row is fully visible; the scroll listener and onClickLastMsg keep it
	 * current.
	 */
	public boolean bLast=true;
	
	public ViewChattingBinding binding;
	public ObservableBoolean bShowSystem =new ObservableBoolean(true);
	public ObservableBoolean bQuestion =new ObservableBoolean(false);
	public ChatListAdapter adt;
	
	public String strWaitRoomIndex="";
	public String strGroupId="";
	public String strTargetId="";
	
	
	
	public void showWhisperList() {

		Activity activity = CMConfMobileApp.GetCurrentActivity();

		Intent intent1 = new Intent(activity, CMConfMobileActivity_WhisperChatList.class);
		// The transition is set on the current activity before startActivity launches the whisper
		// list.
		activity.overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
		activity.startActivity(intent1);

	}

	public void showWhisperUserList() {

		Activity activity = CMConfMobileApp.GetCurrentActivity();


		Intent intent1 = new Intent(activity, CMConfMobileActivity_ChatTargetList.class);
		activity.overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
		activity.startActivity(intent1);
	}



	/**
	 * UNKNOWN counts as allowed in IsChatChatAllow until setChatAllowRole changes it.
	 */
	private  int nChatRole=CXL_CHAT_ALLOWED_STATE.UNKNOWN;
	private  int nChatType=0;
	public ChatInfoList infos;

	public  ChatDialog(Context context, ObservableArrayListEx<Chatinfo> chatList,int ChatType) {
		super(context);
    	
    	// ChatInfoList gets a back-reference to this dialog along with the list it wraps.
    	infos=new ChatInfoList(chatList,this);
    	nChatType=ChatType;
    }
	
	public void sendMessage(EditText editText) {
		
		String strMsg = editText.getText().toString();
		// Empty input is dropped without touching the text box.
		if (strMsg.length() < 1)
			return;
		
		switch (nChatType) {
		case 0:
				CXLBridgeData.ICXLMsgData_ChatMessage msg=new CXLBridgeData.ICXLMsgData_ChatMessage();
				msg.strMessage=strMsg;
				msg.strType="";
				// The "question" type is added only while question mode is on; otherwise the type
				// stays empty.
				if(bQuestion.get())
					msg.strType="question";

				if(strTargetId.equals(""))
					CXLBridgeAPI.sendChatMessage(msg);
				else
					CXLBridgeAPI.sendChatMessage(msg, strTargetId);
			break;

			case 1:
				//대기실 메세지 보내기
				if(strWaitRoomIndex.isEmpty())
					break;
				// When sending is blocked the typed text is kept, because this returns before the
				// box is cleared.
				if(nChatState!=0)
				{
					CMConfCommand.getCommand().OnShowToastMessage(CMConfMobileApp.GetString(R.string.Wating_Room_OnlyAdminChat),Toast.LENGTH_SHORT);
					return;
				}
				if( CXLBridgeAPI.SendWaitingRoomChat(strWaitRoomIndex, strMsg)==0)
					editText.setText("");
				break;
		}

		// Reached after either mode's switch branch, including a waiting-room message with no room
		// index, so the box is cleared in those cases too.
		editText.setText("");
	}
	
	public void setChatTarget()
	{
		// A specific user is named only while still in the user map and in a group this user can
		// reach; otherwise the empty-border text appears.
		if(!strTargetId.equals("#@ALL") && !strTargetId.equals(""))
		{	
			if(! IsValidChatUser())
			{
				binding.tbBorderTitle.setText(CMConfMobileApp.GetString(R.string.Chat_Border_Empty));
				binding.tbTitle.setText(CMConfMobileApp.GetString(R.string.Chat_Border_Empty));
			}
			else
			{
				CXLWrapData.ConfUserInfo Info=CMConfViewModel.getViewModel().m_MapConfUserList.get(strTargetId);
				binding.tbBorderTitle.setText(CMConfMobileApp.GetString(R.string.Chat_Border_Title, Info.strName()));
				binding.tbTitle.setText(CMConfMobileApp.GetString(R.string.Chat_Border_Title, Info.strName()));
			}
		}
		else
		{	
			// Only this everyone branch checks the binding before writing to it.
			if(binding.tbBorderTitle==null)
				return;

			binding.tbBorderTitle.setText(CMConfMobileApp.GetString(R.string.Chat_All_Attd));
			binding.tbTitle.setText(CMConfMobileApp.GetString(R.string.Chat_All_Attd));
			strTargetId="";
		}
		
		updateChatState();
		
	
	}
	
	public  boolean IsValidChatUser()	{
		if(!CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(strTargetId))
			return  false;

		// Also requires the target's group room index to pass the view model's IsMyGroup.
		return CMConfViewModel.getViewModel().IsMyGroup(CMConfViewModel.getViewModel().m_MapConfUserList.get(strTargetId).nGroupRoomIndex);
	}
	
	public  void  updateChatState()
	{
		if(binding==null)
			return;
		
		// Because && binds tighter than ||, input is disabled when a specific target is invalid,
		// or when the role forbids chat for any target.
		if ((!strTargetId.equals("") && !strTargetId.equals("#@ALL")) && (! IsValidChatUser() ) || !IsChatChatAllow())
		{
			binding.tbMessage.setHint(CMConfMobileApp.GetString(R.string.Chat_Enter_Message_Not_Allow));
			binding.tbMessage.setEnabled(false);
			
		}else
		{
			binding.tbMessage.setHint(CMConfMobileApp.GetString(R.string.Chat_Enter_Message));
			binding.tbMessage.setEnabled(true);
			
		}
	}
	
	public  boolean IsChatChatAllow()
	{
		// BANNED refuses every target, PUBLIC allows only the everyone target, and MANAGER allows
		// only a known user who is presenter or creator. UNKNOWN, PUBLIC_AND_PRIVATE and any other
		// value allow chat.
		if(nChatRole==CXL_CHAT_ALLOWED_STATE.UNKNOWN)
			return true;
		
		if(nChatRole==CXL_CHAT_ALLOWED_STATE.BANNED)
			return false;
		
		if(nChatRole==CXL_CHAT_ALLOWED_STATE.PUBLIC_AND_PRIVATE)
			return true;
		
		if(nChatRole==CXL_CHAT_ALLOWED_STATE.PUBLIC)
		{
			if(strTargetId.equals("") || strTargetId.equals("#@ALL"))
				return true;
			else
				return false;
		}else if(nChatRole==CXL_CHAT_ALLOWED_STATE.MANAGER)
		{
			if (!CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(strTargetId)) return false;
			CXLWrapData.ConfUserInfo conf=CMConfViewModel.getViewModel().m_MapConfUserList.get(strTargetId);

			return  conf.IsPresenterorAdmin();
		}
			
		
			
		return true;
	}
	
	public  void setChatAllowRole(int nRole)
	{
		this.nChatRole=nRole;
		updateChatState();
	}
	
	
	public void setGroupChatList(String strUserID,String nIndex)
	{
		// The raw index, which may be null, is kept so rows tagged with it are refreshed along
		// with the normalized id.
		String strOrgIndex=nIndex;

		if (nIndex==null)
			nIndex="";

		// 1:1 에서 group index 는 as user id 임.
		if(nIndex.equals("") && !strUserID.equals("#@ALL") )
			nIndex=strUserID;

		// This return only happens when strUserID is itself empty. For example, a null index with
		// user "u1" becomes "u1", while a null index with user "" stays "" and returns here.
		if (nIndex.equals("") && !strUserID.equals("#@ALL") ) return;
	
		if(CMConfViewModel.getViewModel().m_MapChatReadState.containsKey(nIndex))
		{
			// The unread count is reset only for conversations already tracked, and the badge is
			// recomputed from the whole map.
			CMConfViewModel.getViewModel().m_MapChatReadState.put(nIndex, 0);
			CMConfViewModel.getViewModel().m_nChatBadgeCount.set(CMConfViewModel.getViewModel().getChatunreadCount());
		}
		
		strGroupId=nIndex;
		strTargetId=strUserID;  	
    	
		setChatTarget();
		
		// The adapter must receive the new filter before the row refresh below so redrawn rows use
		// it.
		adt.SetShowSystem(bShowSystem.get());
		adt.strGroupID=nIndex;
		adt.strUserID=strUserID;
		
		for (int i=0; i<infos.list.size(); i++)
			if(infos.list.get(i).strGroupId.equals(strOrgIndex) || infos.list.get(i).strGroupId.equals(nIndex))
				adt.notifyItemChanged(i);

		// Scrolling is skipped on an empty list, where lastPos would be -1.
		int lastPos=infos.list.size()-1;
		if(lastPos<0)
			return;
		
		 binding.listview.scrollToPosition(lastPos);
		 
		 
		      
	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	 	
        binding = ViewChattingBinding.inflate(getLayoutInflater());
        View view =binding.getRoot();  
        setContentView(view);
     
        // A new LayoutParams replaces the window's own attributes, giving a 0.8 dim behind a
        // transparent, full-screen dialog.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount=0.8f;
		getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Animation slide_in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
		binding.main.startAnimation(slide_in);
       
        binding.setCommand(CMConfCommand.getCommand());
        binding.setInfos(infos);
        binding.setModel(CMConfViewModel.getViewModel());
        binding.setAtv(this);
        binding.listview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickView();
			}
		});
        
		// The adapter shares infos.list, so the index loops elsewhere in this class line up with
		// adapter positions.
		adt=new ChatListAdapter(infos.list);
        adt.padrent=this;
        binding.listview.setAdapter(adt);
        
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
		drawable.getPaint().setColor(Color.TRANSPARENT);
		binding.imagelast.setBackground(drawable);
		binding.imagelast.setClipToOutline(true);
		
		binding.tbMessage.addTextChangedListener(new TextWatcher() {
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    @Override
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if(binding.tbMessage == null)
		    		return;
		    	
		    	// Swaps the send icon between its plain and enabled images as the box empties or
		    	// gains text.
		    	if(binding.tbMessage.length() == 0)
		    	{
		    		if(binding.btnSend != null)
		    			binding.btnSend.setImageResource(R.drawable.btn_chat_send);
		    	}
		    	else
		    	{
		    		if(binding.btnSend != null)
		    			binding.btnSend.setImageResource(R.drawable.btn_chat_send_enabled);
		    	}
		    }

		    @Override
		    public void afterTextChanged(Editable s) {
		    }
		});
        // The layout manager must be installed here before onClickLastMsg scrolls, and InitUI runs
        // last because it uses both binding and adt.
        onSetLastPos();
        onClickLastMsg();
        InitUI();
       
    }
	
	
    
    
    public void setQuestion(boolean b)
	{
        bQuestion.set(b);
        // Keeps the adapter's copy in step with the observable used by sendMessage.
        adt.bQuestion=b;
	}
    
    public void onShowSysMsg()
    {
    	bShowSystem.set(!bShowSystem.get());
    	
    	adt.SetShowSystem(bShowSystem.get());
    	// Only system rows are redrawn, since only their visibility depends on the flag.
    	for (int i=0; i<infos.list.size(); i++)
    	{
    		if(infos.list.get(i).bSystem)
    			adt.notifyItemChanged(i);
    	}
    }
    public void onClickLastMsg()
    {
    	
 	   // Hides the new-message indicator and marks the view as at the bottom before scrolling, so
 	   // the state holds even for an empty list.
 	   binding.downmsg.setVisibility(View.GONE);
	   bLast=true;
	   int lastPos=infos.list.size()-1;
	   if(lastPos<0)
		   return;
	   
	   binding.listview.smoothScrollToPosition(lastPos);
	      
    }
    
    public  void onClickView()
    {
   	 // Uses the current activity's input service to hide the keyboard tied to the message box.
   	 InputMethodManager imm = (InputMethodManager)
   			CMConfMobileApp.GetCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
   	 imm.hideSoftInputFromWindow(binding.tbMessage.getWindowToken(), 0);
    }
   
   
    public void HidePopup()
    {
	   // 채팅창 닫기
	   
	   ChatDialog.this.dismiss();
   }
    
  
    public  void onSetLastPos()
    {
    	RecyclerView recyclerView = binding.listview;
    	
    	  // Installs the smooth-scrolling manager only when none is set; the cast below assumes
    	  // any existing manager is of that type.
    	  if (recyclerView.getLayoutManager() == null) {
    		  recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(recyclerView.getContext()));
    	  }
    	  
          LinearLayoutManagerWithSmoothScroller layoutManager = (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
          layoutManager.setOrientation(RecyclerView.VERTICAL);
          recyclerView.setLayoutManager(layoutManager);
          
          recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManagerWithSmoothScroller linearLayoutManager = (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
                int pastVisibleItems = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // At the bottom when the last fully visible position is the adapter's final index,
                // for example 9 with 10 items; otherwise bLast clears and the indicator is left as
                // it is.
                if (pastVisibleItems == recyclerView.getAdapter().getItemCount() - 1) {
                	bLast=true;
                	binding.downmsg.setVisibility(View.GONE);
                } else {
                	bLast=false;
                    
                }
            }
        });
          
          

    }   

}
