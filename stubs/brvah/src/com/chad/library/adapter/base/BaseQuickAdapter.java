/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), which is not served. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row is the layout given to the constructor, filled by
 * {@link #convert}. While the list is empty it shows the empty view (if one is set); with a
 * load-more listener and load-more enabled, a footer row follows the data and asks for the next
 * page when it comes into view (again on tap after a failure).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 0x10000555;
    private static final int TYPE_LOAD_MORE = 0x10000333;
    private static final int LOAD_IDLE = 0, LOADING = 1, LOAD_FAILED = 2, LOAD_END = 3;
    /** The footer's text view (a list may wrap the row it is in, e.g. SwipeRecyclerView). */
    private static final int FOOTER_ID = View.generateViewId();

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private RecyclerView recyclerView;
    private int emptyLayoutResId;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row with notifyDataSetChanged, unlike the library, which notifies only the
     * inserted row.
     */
    public void addData(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row as well, where the library notifies only the removed row.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView view) {
        recyclerView = view;
        mContext = view.getContext();
        view.setAdapter(this);
    }

    /** The layout shown as the only row while the data is empty. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The listener only takes effect when the adapter next notifies a change, because only then is
     * the footer row counted.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView view) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadState = LOAD_IDLE;
        if (recyclerView == null) recyclerView = view;
    }

    public void setEnableLoadMore(boolean enable) {
        if (loadMoreEnabled == enable) return;
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** Whether the load-more footer is on (read as the property isEnableLoadMore). */
    public boolean isEnableLoadMore() {
        return loadMoreEnabled;
    }

    /** This page arrived: the footer may ask for the next one. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** No more pages. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    public void loadMoreFail() {
        setLoadState(LOAD_FAILED);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    private boolean hasFooter() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) return emptyLayoutResId != 0 ? 1 : 0;
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) return TYPE_EMPTY;
        return position == mData.size() ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == TYPE_EMPTY) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inflater.inflate(emptyLayoutResId, box, true);
            view = box;
        } else if (viewType == TYPE_LOAD_MORE) {
            // The footer is a plain TextView with fixed texts, not the library's load-more view
            // and layouts.
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setId(FOOTER_ID);
            view = footer;
        } else {
            view = inflater.inflate(mLayoutResId, parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) return;
        if (type == TYPE_LOAD_MORE) {
            bindFooter(holder.itemView.findViewById(FOOTER_ID));
            return;
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(this, v, p);
            });
        }
        convert(holder, mData.get(position));
    }

    private void bindFooter(TextView footer) {
        footer.setOnClickListener(null);
        switch (loadState) {
            case LOAD_END:
                footer.setText("没有更多了");
                break;
            case LOAD_FAILED:
                footer.setText("加载失败，点击重试");
                // A tap only sets the state back to idle and redraws the footer, and that rebind
                // is what asks for the page again.
                footer.setOnClickListener(v -> setLoadState(LOAD_IDLE));
                break;
            case LOADING:
                footer.setText("正在加载...");
                break;
            default:
                footer.setText("正在加载...");
                // the footer came into view: ask for the next page once the layout is done
                loadState = LOADING;
                // The request is posted, not called in the bind, so the listener runs after the
                // layout pass and not during it.
                footer.post(this::requestMore);
        }
    }

    private void requestMore() {
        if (hasFooter() && loadState == LOADING) loadMoreListener.onLoadMoreRequested();
    }
}
