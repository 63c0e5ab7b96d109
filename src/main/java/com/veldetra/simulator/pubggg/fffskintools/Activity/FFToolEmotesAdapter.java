/*
 * Shows a list of Model items as rows inflated from adapter_emotes, each displaying the item's
 * drawable. Tapping a row starts the detail activity for a result with request code 10, passing
 * "RARE EMOTES" and that item's video path. A null list entry still takes a row, but its detail
 * layout is hidden. The list is kept by reference, so the row count follows its current size.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.fffskintools.Model.Model;

import java.util.List;

public class FFToolEmotesAdapter extends RecyclerView.Adapter<FFToolEmotesAdapter.ViewHolder> {

    Activity activity;
    Context context;
    List<Model> mData;

    public FFToolEmotesAdapter(Activity activity, Context context, List<Model> mData) {
        this.activity = activity;
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_emotes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null entry skips the image and the click listener, so its row has nothing to tap.
        if (mData.get(position) != null) {

            holder.ll_detail.setVisibility(View.VISIBLE);

            // The value from getDrawablepath is used as a drawable resource id.
            holder.iv_rare_emotes.setImageDrawable(context.getResources().getDrawable(mData.get(position).getDrawablepath()));

            // The context passed to the constructor must be an Activity, because the click handler
            // casts it to one before starting the screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).startActivityForResult(new Intent(context, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "RARE EMOTES").putExtra("video", mData.get(position).getVideopath()), 10);
                }
            });
        } else {
            // GONE also removes the layout's space, so a null row collapses.
            holder.ll_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_rare_emotes;
        LinearLayout ll_detail;

        /**
         * Looks up both views once per holder, so each bind reuses them.
         */
        public ViewHolder(View view) {
            super(view);
            iv_rare_emotes = view.findViewById(R.id.iv_rare_emotes);
            ll_detail = view.findViewById(R.id.ll_detail);


        }
    }
}
