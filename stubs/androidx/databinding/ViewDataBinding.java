// Stand-in for AndroidX data binding's ViewDataBinding (maps a layout's tagged and id'd views into slots and runs
// the generated bindings).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The binding that includes this one, or null. */
    public ViewDataBinding i;

    /** Root view of the bound layout. */
    protected final View mRoot;

    private boolean mRebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** executeBindings. */
    public abstract void a();

    /** hasPendingBindings. */
    public abstract boolean d();

    /** invalidateAll. */
    public abstract void e();

    /** requestRebind: runs the bindings once on the next pass of the view's message queue. */
    public void f() {
        if (i != null) {
            i.f();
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
                b();
            }
        });
    }

    /** executePendingBindings. */
    public void b() {
        a();
    }

    /**
     * mapBindings: the root tagged "layout/..." is slot 0, a view tagged "binding_N" is slot N, a view whose id is
     * in idMap goes to that slot, and a layout included under slot k becomes a nested binding.
     */
    protected static Object[] a(h.l.d bindingComponent, View root, int count, c includes, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        mapBindings(bindingComponent, root, bindings, includes, idMap, true);
        return bindings;
    }

    private static void mapBindings(h.l.d bindingComponent, View view, Object[] bindings, c includes,
                                    SparseIntArray idMap, boolean isRoot) {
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
                    bindings[slot] = h.l.e.bind(bindingComponent, child, includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, idMap, false);
            }
        }
    }

    /** IncludedLayouts: the layouts included under each slot, their slots and layout ids. */
    public static class c {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public c(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
