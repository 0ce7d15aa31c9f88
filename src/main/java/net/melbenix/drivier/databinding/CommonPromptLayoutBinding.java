/*
 * Keeps typed references to an inflated common_prompt_layout strip: its root LinearLayout and the
 * prompt TextView. All inflate and bind paths reach the constructor. The constructor maps the
 * views in one mapBindings pass and marks the binding dirty. Unlike most layouts here, the root
 * itself is exposed as a public field. No variables exist, so executeBindings only clears the
 * dirty flag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for common_prompt_layout, the prompt strip (for instance the count of new orders). The
 * root keeps the id of the include that hosts it (lin_prompt).
 */
public class CommonPromptLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the prompt text needs an id entry; the root always takes slot 0.
        sViewsWithIds.put(R.id.txt_prompt, 1);
    }

    // views
    public final LinearLayout linPrompt;
    public final TextView txtPrompt;

    /**
     * Every bit starts set, so the binding is pending from construction; invalidateAll later
     * narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public CommonPromptLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: linPrompt at 0 and txt_prompt at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linPrompt = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it is mapped, so calling bind() on linPrompt again
        // throws.
        this.linPrompt.setTag(null);
        this.txtPrompt = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings; calling this repeatedly before it runs still
        // leaves just the one flag bit set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Done under the lock so that hasPendingBindings and invalidateAll see a consistent
            // flag.
            mDirtyFlags = 0;
        }
    }

    public static CommonPromptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonPromptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and maps the root's layout tag to this
        // class.
        return DataBindingUtil.<CommonPromptLayoutBinding>inflate(inflater, R.layout.common_prompt_layout, root, attachToRoot, bindingComponent);
    }

    public static CommonPromptLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonPromptLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks the tag in bind().
        return bind(inflater.inflate(R.layout.common_prompt_layout, null, false), bindingComponent);
    }

    public static CommonPromptLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonPromptLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not a freshly inflated common_prompt_layout root fails here with a
        // RuntimeException showing its tag.
        if (!"layout/common_prompt_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonPromptLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
