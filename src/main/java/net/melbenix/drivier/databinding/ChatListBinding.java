/*
 * Binds the chat_list layout: a root AutoLinearLayout, an included top_info_toast binding exposed
 * as llTopInfo, two text views and a FrameLayout for the conversation list. The static tables put
 * the include in slot 1 and the id-mapped views in slots 2 to 4. The constructor reads them from
 * the array mapBindings fills. The include is observed as local field 0, so a change it reports
 * sets flag bit 1, while invalidateAll sets bit 2. executeBindings clears both and forwards to the
 * include.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import net.melbenix.drivier.R;

public class ChatListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final FrameLayout conversationlist;
    public final TopInfoToastBinding llTopInfo;
    private final AutoLinearLayout mboundView0;
    public final TextView tvKefu;
    public final TextView tvTest;

    static {
        // Five slots: 0 is the root, 1 the included top_info_toast, and 2 to 4 the id-mapped
        // views.
        sIncludes = new IncludedLayouts(5);
        // The include sits inside the root view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"top_info_toast"}, new int[]{1}, new int[]{R.layout.top_info_toast});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test, 2);
        sViewsWithIds.put(R.id.tv_kefu, 3);
        sViewsWithIds.put(R.id.conversationlist, 4);
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observed local field 0, which onFieldChange maps to llTopInfo.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.conversationlist = (FrameLayout) bindings[4];
        this.llTopInfo = (TopInfoToastBinding) bindings[1];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Clears the layout tag checked in bind before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvKefu = (TextView) bindings[3];
        this.tvTest = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; bit value 1 records include changes.
            this.mDirtyFlags = 2;
        }
        // The include has separate flags, so it is invalidated here too.
        this.llTopInfo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending even when this binding's flags are 0.
        if (this.llTopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLlTopInfo((TopInfoToastBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlTopInfo(TopInfoToastBinding LlTopInfo, int fieldId) {
        // A field-0 change from the include sets bit 1; any other field id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps an existing invalidate-all bit: 2 becomes 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass only runs the include's bindings.
        this.llTopInfo.executePendingBindings();
    }

    public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChatListBinding) DataBindingUtil.inflate(inflater, R.layout.chat_list, root, attachToRoot, bindingComponent);
    }

    public static ChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then requires the chat_list tag in bind.
        return bind(inflater.inflate(R.layout.chat_list, null, false), bindingComponent);
    }

    public static ChatListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only layout/chat_list_0 is accepted; any other or null tag throws, and the message names
        // the tag that was found.
        if ("layout/chat_list_0".equals(view.getTag())) {
            return new ChatListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
