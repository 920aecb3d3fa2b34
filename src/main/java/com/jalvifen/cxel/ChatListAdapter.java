/*
 * Feeds the shared chat list into a RecyclerView and picks one of four row layouts per message.
 * getItemViewType filters the list. Type 1 is a blank row for system messages while bShowSystem is
 * false and for messages outside strGroupID. Type 2 is used for answers and type 3 for questions.
 * Type 4 is the normal chat row. onBindViewHolder hands the item to the matching holder's data
 * binding, and blank rows get no data. Every row forwards a click to padrent.onClickView.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.component.ObservableArrayListEx;

class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ObservableArrayListEx<Chatinfo> list;
    /**
     * Read on every getItemViewType call. Changing it affects only rows created or rebound
     * afterwards.
     */
    public boolean bShowSystem = true;
    public boolean bQuestion = false;
    /**
     * Group whose messages are drawn. Any other group's message becomes a blank row, and the empty
     * default matches only messages whose group is also empty.
     */
    public String strGroupID = "";
    /**
     * A system message whose strUserID equals this value is drawn as a normal chat row, provided
     * bShowSystem is true.
     */
    public String strUserID = "";
    /**
     * Must be set before the first row is created, because every row's click listener calls it.
     */
    public ChatDialog padrent;

    public ChatListAdapter(ObservableArrayListEx<Chatinfo> list) {
        this.list = list;
    }

    public void SetShowSystem(boolean show) {
        bShowSystem = show;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Create a new view, which defines the UI of the list item
        if (viewType == 1) {
            ItemEmptyBinding binding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank rows still forward taps, so tapping an empty area of the list reaches
                    // the parent just as a real row does.
                    padrent.onClickView();
                }
            });

            return new EmptyViewHolder(binding);
        } else if (viewType == 2) {
            CmconfmobileItemChatAnswerBinding binding = CmconfmobileItemChatAnswerBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            // A transparent oval outline combined with clipToOutline below crops the avatar image
            // to a circle without painting any background colour.
            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(Color.TRANSPARENT);
            binding.imgview.setBackground(drawable);

            binding.imgview.setClipToOutline(true);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    padrent.onClickView();
                }
            });

            return new AnswerViewHolder(binding);
        } else if (viewType == 3) {
            CmconfmobileItemChatQuestionBinding binding = CmconfmobileItemChatQuestionBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    padrent.onClickView();
                }
            });
            return new QuestionViewHolder(binding);
        } else {
            CmconfmobileItemChatBinding binding = CmconfmobileItemChatBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(Color.TRANSPARENT);
            binding.imgview.setBackground(drawable);

            binding.imgview.setClipToOutline(true);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    padrent.onClickView();
                }
            });

            return new ChatViewHolder(binding);
        }
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Get element from your dataset at this position and replace the contents
        // of the view with that element
        if (holder instanceof ChatViewHolder) {
            // Position indexes the shared list directly, so adapter positions must stay aligned
            // with list indexes.
            Chatinfo item = list.get(position);
            ((ChatViewHolder) holder).bind(item);
        } else if (holder instanceof AnswerViewHolder) {
            Chatinfo item = list.get(position);
            ((AnswerViewHolder) holder).bind(item);
        } else if (holder instanceof QuestionViewHolder) {
            Chatinfo item = list.get(position);
            ((QuestionViewHolder) holder).bind(item);
        }

    }

    /**
     * The argument is used only for its size. It reports one insertion at the last index, so it
     * fits a single append to the end.
     */
    public void SetItem(ObservableArrayListEx<Chatinfo> list) {
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first match wins. For example, a system message from another
        // user, with bShowSystem true, in group strGroupID and with type "answer", skips the first
        // two tests and returns 2. The same message from a different group returns 1.
        if (list.get(position).bSystem && !bShowSystem)
            return 1;
        else if (list.get(position).bSystem && list.get(position).strUserID.equals(strUserID)) {
            return 4;
        }
        else if (!list.get(position).strGroupId.equals(strGroupID))
            return 1;
        else if (list.get(position).strType.equals("answer"))
            return 2;
        else if (list.get(position).strType.equals("question"))
            return 3;
        else
            return 4;

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ChatViewHolder extends RecyclerView.ViewHolder {
        CmconfmobileItemChatBinding binding;

        public ChatViewHolder(CmconfmobileItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Chatinfo info) {
            // Sets the binding variable only. The layout expressions pick up the change on the
            // binding's next pending pass.
            binding.setVariable(BR.info, info);
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        CmconfmobileItemChatQuestionBinding binding;

        public QuestionViewHolder(CmconfmobileItemChatQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Chatinfo info) {
            binding.setVariable(BR.info, info);
        }
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        CmconfmobileItemChatAnswerBinding binding;

        public AnswerViewHolder(CmconfmobileItemChatAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Chatinfo info) {
            binding.setVariable(BR.info, info);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        ItemEmptyBinding binding;

        public EmptyViewHolder(ItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
