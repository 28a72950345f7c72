// Stand-in for AndroidX data binding's ViewDataBinding (maps a layout's tagged and id'd views into slots and runs
// the generated bindings).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The binding that includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    /** Root view of the bound layout. */
    protected final View mRoot;

    private boolean mRebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs the bindings once on the next pass of the view's message queue. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mRebindPending) {
            return;
        }
        mRebindPending = true;
        mRoot.post(new Runnable() {
            @Override
            public void run() {
                mRebindPending = false;
                executePendingBindings();
            }
        });
    }

    public void executePendingBindings() {
        executeBindings();
    }

    /**
     * The root tagged "layout/..." is slot 0, a view tagged "binding_N" is slot N, a view whose id is
     * in idMap goes to that slot, and a layout included under slot k becomes a nested binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
                                          IncludedLayouts includes, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        mapBindings(bindingComponent, root, bindings, includes, idMap, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray idMap, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout/")) {
            index = 0;
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (idMap != null && view.getId() != View.NO_ID) {
            index = idMap.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            int include = -1;
            if (layouts != null && child.getTag() instanceof String) {
                for (int j = 0; j < layouts.length; j++) {
                    if (child.getTag().equals("layout/" + layouts[j] + "_0")) {
                        include = j;
                    }
                }
            }
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, idMap, false);
            }
        }
    }

    /** The layouts included under each slot, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
