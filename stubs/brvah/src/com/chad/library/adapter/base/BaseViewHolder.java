/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), which is not served. */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one row of a {@link BaseQuickAdapter}. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Unlike the library's holder, this one looks the view up on every call and keeps no cache of
     * views.
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }
}
