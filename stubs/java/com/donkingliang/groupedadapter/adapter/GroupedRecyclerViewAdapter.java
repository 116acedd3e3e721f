package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for donkingliang GroupedRecyclerViewAdapter (not served by any registry): lays out each group
 * as an optional header, its children and an optional footer, in one flat RecyclerView list. With
 * showEmptyView(true) and no items it shows getEmptyView instead. Obfuscated name the app uses:
 * K = getFooterViewType.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_EMPTY = -1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    protected Context mContext;
    /** RecyclerView view type -> (item kind, subclass view type), packed into one long. */
    private final List<Long> viewTypes = new ArrayList<>();
    private boolean showEmptyView;
    private OnChildClickListener onChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    /** getFooterViewType */
    public int K(int groupPosition) {
        return 0;
    }

    /** The view shown when the list is empty and showEmptyView(true) was called; fills the list by default. */
    public View getEmptyView(ViewGroup parent) {
        View view = new FrameLayout(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showEmptyView(boolean show) {
        if (show != showEmptyView) {
            showEmptyView = show;
            notifyDataSetChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int position = 0;
        for (int g = 0; g < groupPosition; g++) {
            position += groupItemCount(g);
        }
        if (groupPosition < getGroupCount() && childPosition < getChildrenCount(groupPosition)) {
            notifyItemChanged(position + (hasHeader(groupPosition) ? 1 : 0) + childPosition);
        }
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    private int groupItemCount(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    private int dataCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += groupItemCount(g);
        }
        return count;
    }

    /** {kind, group, child} for an adapter position; kind is TYPE_EMPTY for the empty view. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int count = groupItemCount(g);
            if (position < start + count) {
                int offset = position - start;
                if (hasHeader(g) && offset == 0) return new int[]{TYPE_HEADER, g, -1};
                if (hasFooter(g) && offset == count - 1) return new int[]{TYPE_FOOTER, g, -1};
                return new int[]{TYPE_CHILD, g, offset - (hasHeader(g) ? 1 : 0)};
            }
            start += count;
        }
        return new int[]{TYPE_EMPTY, -1, -1};
    }

    /** TYPE_HEADER, TYPE_FOOTER, TYPE_CHILD or TYPE_EMPTY for an adapter position. */
    public int judgeType(int position) {
        return locate(position)[0];
    }

    /** The group an adapter position belongs to, or -1. */
    public int getGroupPositionForPosition(int position) {
        return locate(position)[1];
    }

    @Override
    public int getItemCount() {
        int count = dataCount();
        return count == 0 && showEmptyView ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_EMPTY) return TYPE_EMPTY;
        // Children always get sub-type 0 here, so getChildLayout is only ever asked for 0, unlike
        // the library's adapter, which lets a subclass pick each child's type through
        // getChildViewType.
        int subType = at[0] == TYPE_HEADER ? getHeaderViewType(at[1]) : at[0] == TYPE_FOOTER ? K(at[1]) : 0;
        long key = ((long) at[0] << 32) | (subType & 0xffffffffL);
        int viewType = viewTypes.indexOf(key);
        if (viewType < 0) {
            viewTypes.add(key);
            viewType = viewTypes.size() - 1;
        }
        return viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        long key = viewTypes.get(viewType);
        int kind = (int) (key >> 32);
        int subType = (int) key;
        int layout = kind == TYPE_HEADER ? getHeaderLayout(subType)
                : kind == TYPE_FOOTER ? getFooterLayout(subType) : getChildLayout(subType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_CHILD) {
            if (onChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getBindingAdapterPosition();
                    if (current == RecyclerView.NO_POSITION || onChildClickListener == null) return;
                    int[] now = locate(current);
                    if (now[0] == TYPE_CHILD) {
                        onChildClickListener.onChildClick(this, holder, now[1], now[2]);
                    }
                });
            }
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
