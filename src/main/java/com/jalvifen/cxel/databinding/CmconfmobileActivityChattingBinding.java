/*
 * Holds direct references to the chat screen's views so callers need not search by id. inflate
 * creates the layout, adds it to a parent only when asked, and hands the root to bind. bind looks
 * up each of the 16 views in a fixed order inside a labelled block. If every view is found it
 * builds the binding; otherwise it throws a NullPointerException that names the first missing id.
 * There is no data model and no mutable state: every field is final once construction finishes.
 */
package com.jalvifen.cxel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvifen.cxel.CMConfMobileBaseRecyclerView;
import com.jalvifen.cxel.R;

public final class CmconfmobileActivityChattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonNewMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final LinearLayout layoutSelectMode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CMConfMobileBaseRecyclerView listChat;

  @NonNull
  public final TextView textViewNewMessage;

  @NonNull
  public final TextView textViewSend;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewChatFrame;

  @NonNull
  public final LinearLayout viewNewMessage;

  @NonNull
  public final View viewQuestionFrame;

  @NonNull
  public final LinearLayout viewSendFrame;

  /**
   * Only bind calls this, after it has found every view, so each field of a built instance is
   * non-null.
   */
  private CmconfmobileActivityChattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonNewMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView imageViewChat,
      @NonNull ImageView imageViewQuestion, @NonNull LinearLayout layoutSelectMode,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull CMConfMobileBaseRecyclerView listChat, @NonNull TextView textViewNewMessage,
      @NonNull TextView textViewSend, @NonNull TextView textViewTitle, @NonNull View viewChatFrame,
      @NonNull LinearLayout viewNewMessage, @NonNull View viewQuestionFrame,
      @NonNull LinearLayout viewSendFrame) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNewMessage = buttonNewMessage;
    this.editTextMessage = editTextMessage;
    this.imageViewChat = imageViewChat;
    this.imageViewQuestion = imageViewQuestion;
    this.layoutSelectMode = layoutSelectMode;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.listChat = listChat;
    this.textViewNewMessage = textViewNewMessage;
    this.textViewSend = textViewSend;
    this.textViewTitle = textViewTitle;
    this.viewChatFrame = viewChatFrame;
    this.viewNewMessage = viewNewMessage;
    this.viewQuestionFrame = viewQuestionFrame;
    this.viewSendFrame = viewSendFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, the view that callers place into an activity or parent.
    return rootView;
  }

  @NonNull
  public static CmconfmobileActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params of the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmconfmobileActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view by hand. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.cmconfmobile_activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root has just been inflated, so a layout without one of the ids
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static CmconfmobileActivityChattingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonClose;
      // Each lookup searches the whole hierarchy under rootView. If a view is null, the code
      // breaks out with id still holding that view's id.
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNewMessage;
      ImageButton buttonNewMessage = rootView.findViewById(id);
      if (buttonNewMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageViewChat;
      ImageView imageViewChat = rootView.findViewById(id);
      if (imageViewChat == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = rootView.findViewById(id);
      if (imageViewQuestion == null) {
        break missingId;
      }

      id = R.id.layoutSelectMode;
      LinearLayout layoutSelectMode = rootView.findViewById(id);
      if (layoutSelectMode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listChat;
      CMConfMobileBaseRecyclerView listChat = rootView.findViewById(id);
      if (listChat == null) {
        break missingId;
      }

      id = R.id.textViewNewMessage;
      TextView textViewNewMessage = rootView.findViewById(id);
      if (textViewNewMessage == null) {
        break missingId;
      }

      id = R.id.textViewSend;
      TextView textViewSend = rootView.findViewById(id);
      if (textViewSend == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewChatFrame;
      View viewChatFrame = rootView.findViewById(id);
      if (viewChatFrame == null) {
        break missingId;
      }

      id = R.id.viewNewMessage;
      LinearLayout viewNewMessage = rootView.findViewById(id);
      if (viewNewMessage == null) {
        break missingId;
      }

      id = R.id.viewQuestionFrame;
      View viewQuestionFrame = rootView.findViewById(id);
      if (viewQuestionFrame == null) {
        break missingId;
      }

      id = R.id.viewSendFrame;
      LinearLayout viewSendFrame = rootView.findViewById(id);
      if (viewSendFrame == null) {
        break missingId;
      }

      // Reached only when all 16 lookups have succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new CmconfmobileActivityChattingBinding((ConstraintLayout) rootView, buttonClose,
          buttonNewMessage, editTextMessage, imageViewChat, imageViewQuestion, layoutSelectMode,
          linearLayout, linearLayout2, listChat, textViewNewMessage, textViewSend, textViewTitle,
          viewChatFrame, viewNewMessage, viewQuestionFrame, viewSendFrame);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
