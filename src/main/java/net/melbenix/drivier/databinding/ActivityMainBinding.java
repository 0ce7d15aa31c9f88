/*
 * Binds the activity_main layout, whose root LinearLayout holds a DrawerLayout that includes a
 * content layout and a drawer layout, each with its own nested binding. The constructor maps the
 * tree into four slots; no views are looked up by id, so every field comes from the root, the
 * drawer or an include. The dirty flags use bit 0x1 for a change reported by the content binding,
 * 0x2 for the drawer binding and 0x4 for a full invalidation. executeBindings clears the flags and
 * then runs the content binding before the drawer binding. The static inflate and bind methods
 * create instances after a root-tag check.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final DrawerLayout drawer;
    public final LinearLayout linMain;
    public final LayoutMainDrawBinding llMainDraw;
    public final LayoutMainContentBinding llPagerMain;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the DrawerLayout, 2 the content binding and 3
        // the drawer binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view in slot 1; the parallel arrays pair
        // layout_main_content with slot 2 and layout_main_draw with slot 3.
        sIncludes.setIncludes(1, new String[] { "layout_main_content", "layout_main_draw" }, new int[] { 2, 3 }, new int[] { R.layout.layout_main_content, R.layout.layout_main_draw });
        // A null table means no view is bound by id alone, so every slot is filled from the root,
        // the drawer or the includes.
        sViewsWithIds = null;
    }

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 counts the observed local fields: 0 is the content binding and 1 is the drawer
        // binding.
        super(bindingComponent, root, 2);
        // mapBindings fills the four slots according to the include table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        (this.drawer = (DrawerLayout)bindings[1]).setTag((Object)null);
        (this.linMain = (LinearLayout)bindings[0]).setTag((Object)null);
        this.llMainDraw = (LayoutMainDrawBinding)bindings[3];
        this.llPagerMain = (LayoutMainContentBinding)bindings[2];
        // Attaches this binding to the root view so the view can be traced back to it.
        this.setRootTag(root);
        // Called last because it reaches into llPagerMain and llMainDraw, which must already be
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind; assigning it clears any pending bits from the nested
            // bindings, which the full rebind covers.
            this.mDirtyFlags = 4L;
        }
        // Both nested bindings are invalidated, the content first and then the drawer, before a
        // single rebind request.
        this.llPagerMain.invalidateAll();
        this.llMainDraw.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A rebind is pending if this binding's flags are set or either nested binding still has
        // work.
        return this.llPagerMain.hasPendingBindings() || this.llMainDraw.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is rejected with false, so setting a variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeLlPagerMain = false;
        // Local field 0 is the content binding and 1 the drawer binding; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0: {
                onChangeLlPagerMain = this.onChangeLlPagerMain((LayoutMainContentBinding)object, fieldId);
                break;
            }
            case 1: {
                onChangeLlPagerMain = this.onChangeLlMainDraw((LayoutMainDrawBinding)object, fieldId);
                break;
            }
        }
        return onChangeLlPagerMain;
    }

    /**
     * Field id 0 from the content binding sets bit 0x1 and returns true; any other field id
     * returns false with the flags unchanged.
     */
    private boolean onChangeLlPagerMain(final LayoutMainContentBinding llPagerMain, final int fieldId) {
        boolean b = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            default: {
                b = false;
                return b;
            }
        }
    }

    /**
     * Field id 0 from the drawer binding sets bit 0x2; for example, changes from both nested
     * bindings before a rebind leave the flags at 0x3.
     */
    private boolean onChangeLlMainDraw(final LayoutMainDrawBinding llMainDraw, final int fieldId) {
        boolean b = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
            default: {
                b = false;
                return b;
            }
        }
    }
    /**
     * Set to -1 by the field initializer before the constructor body runs; the constructor's
     * invalidateAll then sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Swapping the flags to zero under the lock lets a change made during the rebind set
            // fresh bits instead of being erased.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only rebind work is forwarding to the two nested bindings, content first and then
        // drawer.
        this.llPagerMain.executePendingBindings();
        this.llMainDraw.executePendingBindings();
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_main_0; any other tag, or none, throws a
        // RuntimeException that reports the tag actually found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
