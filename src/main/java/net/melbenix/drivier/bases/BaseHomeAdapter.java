/*
 * Base for list adapters that keep their rows in mDatas and call notifyDataSetChanged after each
 * change; subclasses supply getView. The constructor and setList both swap null for a new empty
 * list, so mDatas is never null.
 */
package net.melbenix.drivier.bases;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter 基类：持有数据列表，增删后刷新
 */
public abstract class BaseHomeAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;

    public BaseHomeAdapter(Context context) {
        this(null, context);
    }

    public BaseHomeAdapter(List<T> datas, Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so addList, clear and removePosition also change
        // that list.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * 替换数据，null 视为空列表
     */
    public void setList(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addList(List<T> datas) {
        if (datas != null) {
            // A null batch adds nothing but still triggers a refresh.
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void removePosition(int position) {
        // Positions out of range are ignored and no refresh happens.
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public int getSize() {
        return mDatas.size();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * 越界返回 null（列表带头部时调用方传 position - 1）
     */
    @Override
    public T getItem(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so the ids of later rows shift when a row is removed.
        return position;
    }
}
