/*
 * Wraps bridge conference data in Android data-binding observables so the UI can track users,
 * files and whisper chats. The two keyed map types hold user and file records and count them by
 * filters; the group filters read CMConfViewModel's current group room index on every pass.
 * ConfUserInfo derives roles from bits in nRight and device on/off states from the bridge fields.
 * ConfFileInfo moves an observable percentage with CountDownTimers: SetPercent climbs toward 70,
 * StopTimer pins it at 70 and hands over to setCompleteTimer, which finishes at 100 and raises
 * bComplete. Both record types create their callback registry only when the first listener is
 * added.
 */
package com.jalvifen.cxel;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.PropertyChangeRegistry;

import com.jalvifen.cxel.component.ObservableLinkedMap;
import com.jalvifen.cxel.component.ObservableLinkedOrderedMap;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLBridgeData.CXL_DEVICE_STATE;
import com.jalvifen.cxl.CXLBridgeData.CXL_RIGHT_TYPE;

public class CXLWrapData {
    /**
     * Keyed by a string id, with insertion order giving the index used by getAt.
     */
    public static class ObservableConfFilelist  extends ObservableLinkedMap<String,CXLWrapData.ConfFileInfo>  {
    	
    	/**
    	 * Counts files whose nGroupRoomIndex equals the view model's current group room index; an
    	 * empty map gives 0.
    	 */
    	public int GetCurrentGroupSize() {
    		
    	int nSize=0;
    	
    	for (int i = 0; i < this.size(); i++) {
    	CXLWrapData.ConfFileInfo Info = this.getAt(i);
    	if (Info.nGroupRoomIndex  == CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get()) 
    	nSize++;
    	}
    	return nSize;
    	}
    	
    	
    }
    
    
    public static class ObservableConfFile  extends ObservableField<ConfFileInfo> {
    };
	//////////////////////////
	public static class ConfUserInfo extends CXLBridgeData.ICXLMsgData_ConfUserInfo  implements Observable
	{
		
	    /**
	     * Set by the bridge-data constructor when this user's id matches the view model's
	     * strCreatorID.
	     */
	    public boolean bCreater=false;       
	    
	    /**
	     * Looks the display name up by strID in the meeting options on each call, instead of
	     * returning the stored strName field.
	     */
	    public String strName() {
	    	return CMConfViewModel.getViewModel().m_MeetingsOptionInfo.getPasswordNameById(strID);
	    }
	    
		public boolean IsPresenter()
		{
			
			return (nRight&CXL_RIGHT_TYPE.PRESENTER)>0;
		}
		
		public boolean IsPresenterorAdmin()
		{
			
			// True when the PRESENTER bit of nRight is set or the bCreator flag is true.
			return (nRight&CXL_RIGHT_TYPE.PRESENTER)>0 || bCreator ;
		}
		
	    public boolean IsAdmin()
		{
			return this.bCreator;
		}
		
		public boolean IsCreator()
		{
			return (nRight&CXL_RIGHT_TYPE.MASTER)>0;
		}
		public boolean IsSpeaker()	{ return (nRight&CXL_RIGHT_TYPE.SPEAKER)>0; }
		public  boolean IsSpeakerOn()
	    {
	        return (nSpeakerState==CXL_DEVICE_STATE.ON);
	    }
		
	    public  boolean IsMikeOn()
	    {
	        return (nMikeState==CXL_DEVICE_STATE.ON);
	    }
	    
	    public  boolean IsCameraOn()
	    {
	        return (nCameraState==CXL_DEVICE_STATE.ON);
	    }
		
		/**
		 * Copies the bridge record, then compares ids against the view model; dt.strID must be
		 * non-null only in the sense that strCreatorID.equals accepts null and yields false.
		 */
		public ConfUserInfo(CXLBridgeData.ICXLMsgData_ConfUserInfo dt) {
				super(dt);
				
				if (CMConfViewModel.getViewModel().strCreatorID.equals(dt.strID))
					bCreater=true;
				
				}
		
		/**
		 * Builds a bare record whose id also serves as its name, with no rights and no creator
		 * check.
		 */
		public ConfUserInfo(String strUserID) {
			this.strID=strUserID;
			this.strName=strUserID;
		}
		/**
		 * Created on the first addOnPropertyChangedCallback, and not serialized because it is
		 * transient.
		 */
		@Nullable
		private transient PropertyChangeRegistry mCallbacks;
		
		  @Override
		    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		        // Only the lazy creation is done under the lock; add, remove and notify then act
		        // on the registry outside it.
		        synchronized (this) {
		            if (mCallbacks == null) {
		                mCallbacks = new PropertyChangeRegistry();
		            }
		        }
		        mCallbacks.add(callback);
		    }

		    /**
		     * Removes a listener that was previously added via
		     * {@link #addOnPropertyChangedCallback(OnPropertyChangedCallback)}.
		     *
		     * @param callback The listener to remove.
		     */
		    @Override
		    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		        synchronized (this) {
		            if (mCallbacks == null) {
		                return;
		            }
		        }
		        mCallbacks.remove(callback);
		    }

		    /**
		     * Notifies listeners that all properties of this instance have changed.
		     */
		    public void notifyChange(Object strUserID) {
		        // The argument is ignored; like the no-argument overload it sends property id 0,
		        // which data binding treats as every property changed.
		        synchronized (this) {
		            if (mCallbacks == null) {
		                return;
		            }
		        }
		        mCallbacks.notifyCallbacks(this, 0, null);
		    }

		    /**
		     * Notifies listeners that all properties of this instance have changed.
		     */
		    public void notifyChange() {
		        synchronized (this) {
		            if (mCallbacks == null) {
		                return;
		            }
		        }
		        mCallbacks.notifyCallbacks(this, 0, null);
		    }
		
	}

    // 사용자 리스트 맵
	public static class ObservableConfUserlist extends ObservableLinkedMap<String,ConfUserInfo>{

		/**
		 * Counts users who are not listeners, so GetPanelSize plus GetListnerSize always equals
		 * size().
		 */
		public int GetPanelSize() {
			
			int nSize=0;
			for (int i = 0; i < this.size(); i++) {
				CXLWrapData.ConfUserInfo Info = this.getAt(i);
				if (!Info.bListener)
				nSize++;
				
				}
			return nSize;
		}
		
		public int GetCurrentGroupSize() {
			
		int nSize=0;
		
		for (int i = 0; i < this.size(); i++) {
		CXLWrapData.ConfUserInfo Info = this.getAt(i);
		if (Info.nGroupRoomIndex == CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get()) 
		nSize++;
		}
		return nSize;
		}
		
		public int GetRequestSize() {//요청응답을 위한 보류자 수
			int nSize=0;
			
			for (int i = 0; i < this.size(); i++) {
			CXLWrapData.ConfUserInfo Info = this.getAt(i);
			// Counts users whose nState has the 0x08 bit set.
			if ((Info.nState&0x08) >0) 
			nSize++;
			}
			return nSize;
			}
		
		public int GetListnerSize() {
		
		int nSize=0;
		
		for (int i = 0; i < this.size(); i++) {
		CXLWrapData.ConfUserInfo Info = this.getAt(i);
		if (Info.bListener) 
		nSize++;
		}

		return nSize;
		}
		
		/**
		 * Returns the full map size with no filtering; JoinWaitingSize below does the same.
		 */
		public int GetWaitingSize() {
		
			
		int nSize=this.size();
		
		return nSize;
		}
		
		public int JoinWaitingSize() {
			
			
			int nSize=this.size();
			
			return nSize;
			}
		
		
		
		public void Put(String strUserID,ConfUserInfo dt)
		{
			this.put(strUserID, dt);
		}
		
		public void Remove(String strUserID)
		{
			// Checks the key first, so removing an absent id does nothing.
			if (this.indexOfKey(strUserID) > -1)
			this.removeAt(strUserID);
		}
		
		
		private int index=0;
	//테스트	
		public void add() {
			
			
			// Keys are built as "user0" followed by the counter, so index 12 gives "user012".
			String uu= "user0"+index;
			Put(uu,new CXLWrapData.ConfUserInfo(uu));
			
			index++;
		}
		public void remove() {
			
			// Decrements before building the key, so it removes the most recently added user;
			// calling it more times than add drives index below zero.
			index--;
			String uu= "user0"+index;
			Remove(uu);
			
		}
	};

/////////////////////

	public static  class ObservableChatMap extends ObservableLinkedOrderedMap<String ,WhisperChatinfo>
	{

	}
	
	///////////////////////////////


	public static class ConfFileInfo extends CXLBridgeData.ICXLMsgData_ConfFileInfo  implements Observable
	{
		/**
		 * Progress value bound by the UI, starting at 0 and advanced by the timers below.
		 */
		public ObservableInt nPercent =new ObservableInt(0);
		public ObservableBoolean bComplete;
		private CountDownTimer timer;


		/**
		 * Empty record with no timer running and a page count of 0.
		 */
		public ConfFileInfo() {
			bComplete =new ObservableBoolean(false);
			this.nTotalPageNum=0;
		}

		/**
		 * A record from the bridge is treated as already complete, so no timer is started.
		 */
		public ConfFileInfo(CXLBridgeData.ICXLMsgData_ConfFileInfo dt) {
			super(dt);
			bComplete =new ObservableBoolean(false);
			bComplete.set(true);
		}
		
		/**
		 * When bComplete is false the progress timer starts at once; otherwise the record is
		 * marked complete with nPercent left at 0.
		 */
		public ConfFileInfo(CXLBridgeData.ICXLMsgData_ConfFileInfo dt,boolean bComplete)
		{
			 super(dt);
			 this.bComplete =new ObservableBoolean(false);
			  if(!bComplete)
			 {
				 SetPercent();
			 }
			 else
			 this.bComplete.set(true);
			 
		}
		
		/**
		 * A title-only record always starts the progress timer.
		 */
		public ConfFileInfo(String strTitle )
		{
			this.bComplete =new ObservableBoolean(false);
			this.strTitle=strTitle;
			  SetPercent();
		}
       
		public int nTotalPageNum()
		{
			return this.nTotalPageNum;
		}
		
     
		 
		/**
		 * Relies on a timer already set by SetPercent or setCompleteTimer; it jumps the value to
		 * 70 before the finishing run.
		 */
		public void StopTimer()
		{
			this.timer.cancel();
			nPercent.set(70);
			setCompleteTimer();
		}
		public void setCompleteTimer()
		{
			 // 3000 ms at 100 ms ticks gives about 30 ticks, raising 70 to about 100; onFinish
			 // then sets 100 exactly and flags completion.
			 timer= new CountDownTimer(3000, 100) {
				    public void onTick(long millisUntilFinished) {
				   
				    nPercent.set(nPercent.get()+1);
				    }
				    public void onFinish() {
				    	nPercent.set(100);
				    	bComplete.set(true);
				    }
				};
				timer.start();
		}
		
		
		 public void SetPercent()
		    {
		    	
		    	// 5000 ms at 50 ms ticks gives about 100 ticks, enough to reach the 70 cap from 0;
		    	// onFinish leaves the value and bComplete untouched.
		    	timer = new CountDownTimer(5000, 50) {
				     public void onTick(long millisUntilFinished) {
				   
				    nPercent.set(nPercent.get()<=70?nPercent.get()+1:70);
				     }
				     public void onFinish() {
				     }
				  };
				 timer.start();
				 
		    }
		
		
		/**
		 * Same lazy registry pattern as ConfUserInfo, kept per file record.
		 */
		@Nullable
		private transient PropertyChangeRegistry mCallbacks;
		
		  @Override
		    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		        synchronized (this) {
		            if (mCallbacks == null) {
		                mCallbacks = new PropertyChangeRegistry();
		            }
		        }
		        mCallbacks.add(callback);
		    }

		    /**
		     * Removes a listener that was previously added via
		     * {@link #addOnPropertyChangedCallback(OnPropertyChangedCallback)}.
		     *
		     * @param callback The listener to remove.
		     */
		    @Override
		    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		        synchronized (this) {
		            if (mCallbacks == null) {
		                return;
		            }
		        }
		        mCallbacks.remove(callback);
		    }

		    /**
		     * Notifies listeners that all properties of this instance have changed.
		     */
		    
		    public void notifyChange() {
		        synchronized (this) {
		            if (mCallbacks == null) {
		                return;
		            }
		        }
		        mCallbacks.notifyCallbacks(this, 0, null);
		    }
		
		
	}
	

}
